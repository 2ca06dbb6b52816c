/*
 * Supplies a view pager with three fixed pages (inventory, sale, report), built once in the
 * constructor and titled from string resources in the same order. The pages are chained: the
 * report page goes into the sale page, and the sale page into the inventory page, along with this
 * adapter as its add-stock listener. Add-stock requests are passed on to the stored listener, and
 * product selection and the commands dialog are sent to the inventory page.
 */
package com.valbevia.spgtechnologies.spglibros.ui;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valbevia.spgtechnologies.spglibros.R;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;
import com.valbevia.spgtechnologies.spglibros.ui.component.UpdatableFragment;
import com.valbevia.spgtechnologies.spglibros.ui.inventory.InventoryFragment;
import com.valbevia.spgtechnologies.spglibros.ui.sale.ReportFragment;
import com.valbevia.spgtechnologies.spglibros.ui.sale.SaleFragment;

class PagerAdapter extends FragmentStatePagerAdapter implements InventoryFragment.OnAddStock{

    /**
     * Index matches fragmentNames: 0 is inventory, 1 is sale, 2 is report.
     */
    private UpdatableFragment[] fragments;
    private String[] fragmentNames;
    /**
     * Replaceable through the setter; while null, AddStock does nothing.
     */
    InventoryFragment.OnAddStock onAddStock;

    UpdatableFragment inventoryFragment;
    UpdatableFragment saleFragment;


    public InventoryFragment.OnAddStock getOnAddStock() {
        return onAddStock;
    }

    public void setOnAddStock(InventoryFragment.OnAddStock onAddStock) {
        this.onAddStock = onAddStock;
    }


    public PagerAdapter(FragmentManager fragmentManager, Resources resources, InventoryFragment.OnAddStock onAddStock) {
        super(fragmentManager);

        this.onAddStock = onAddStock;

        // Built in reverse page order because each fragment takes the one built before it.
        ReportFragment reportFragment = new ReportFragment();
        saleFragment = new SaleFragment(reportFragment);
        inventoryFragment = new InventoryFragment(saleFragment,this);

        fragments = new UpdatableFragment[]{
                inventoryFragment,
                saleFragment,
                reportFragment};
        fragmentNames = new String[]{
                resources.getString(R.string.inventory),
                resources.getString(R.string.lbl_basket),
                resources.getString(R.string.lbl_quotation)};
    }

    @Override
    public Fragment getItem(int num) {
        // Hands back the same instances built in the constructor instead of creating new ones; an
        // index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return fragments[num];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentNames[position];
    }

    public void update(int position) {
        // For example, update(1) refreshes the sale page.
        fragments[position].update();
    }

    @Override
    public void AddStock(int id) {
        if(onAddStock!=null) {
            // Requests are passed on only when the listener is a MainActivity; otherwise they are
            // silently dropped.
            if (onAddStock instanceof MainActivity) {
                onAddStock.AddStock(id);
            }
        }
    }

    public void selectPresentationProduct(int productId,Product product, String presentation, int id, boolean quantity){
        // The check guards the cast, since the field is typed as UpdatableFragment.
        if (inventoryFragment instanceof InventoryFragment){
            InventoryFragment fragment = (InventoryFragment) inventoryFragment;
            fragment.OnSelectedProduct(productId,product,presentation,id,quantity);
        }
    }

    public void showCommands(){
        if (inventoryFragment instanceof InventoryFragment){
            InventoryFragment fragment = (InventoryFragment) inventoryFragment;
            fragment.showCommandsDialog();
        }
    }

}

/*
 * Keeps the basket as a static list shared with the inventory and quotation pages, and shows it as
 * a plain list with its total. update rebuilds the list adapter from the basket each time. It then
 * always refreshes the quotation page, even when this page has no view yet.
 */
package com.valbevia.spgtechnologies.spglibros.ui.sale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valbevia.spgtechnologies.spglibros.R;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;
import com.valbevia.spgtechnologies.spglibros.ui.component.UpdatableFragment;
import com.valbevia.spgtechnologies.spglibros.utils.UtilsMoney;

import java.util.ArrayList;
import java.util.List;

/**
 * The Basket page: the selected products with their prices, and the total.
 */
public class SaleFragment extends UpdatableFragment {

    /** The basket: products selected on the Inventory page, shown here and on the Quotation page. */
    public static final List<Product> basket = new ArrayList<Product>();

    /**
     * Given at construction and refreshed at the end of every update.
     */
    private final ReportFragment reportFragment;

    public SaleFragment(ReportFragment reportFragment) {
        this.reportFragment = reportFragment;
    }

    /**
     * Adds the float prices as doubles: 12.5 plus 9.99f gives 22.489999771118164, which formats as
     * "$22.49". An empty basket gives 0.
     */
    public static double getTotal() {
        double total = 0;
        for (Product product : basket) {
            total += product.getPrecio1();
        }
        return total;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sale, container, false);
    }

    /**
     * Shows the basket when the view exists, then updates the quotation.
     */
    @Override
    public void update() {
        View view = getView();
        if (view != null) {
            List<String> lines = new ArrayList<String>();
            for (Product product : basket) {
                // Each line reads like "Rayuela - $12.50".
                lines.add(product.getDescrip() + " - " + UtilsMoney.getFormatPrice(product.getPrecio1()));
            }
            ((ListView) view.findViewById(R.id.basket_list)).setAdapter(
                    new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, lines));
            ((TextView) view.findViewById(R.id.basket_total)).setText(
                    getString(R.string.lbl_total, UtilsMoney.getFormatPrice(getTotal())));
        }
        // Sits outside the view check, so the quotation follows the basket even before this page
        // has been shown.
        reportFragment.update();
    }
}

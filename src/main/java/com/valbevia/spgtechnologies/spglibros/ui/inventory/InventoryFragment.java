/*
 * Shows the stored products in a RecyclerView through ProductAdapter and narrows them with the
 * adapter's filter as the search box changes. update rebuilds the adapter from ProductRepo; it
 * runs from onViewCreated, so the adapter exists before any text can reach the watcher. When the
 * adapter reports a selection, the product goes into SaleFragment.basket and the sale page is
 * refreshed, which refreshes the quotation too. The commands dialog either clears the search or
 * asks the host, through OnAddStock, to raise the stock of the last selected product.
 */
package com.valbevia.spgtechnologies.spglibros.ui.inventory;

import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.valbevia.spgtechnologies.spglibros.R;
import com.valbevia.spgtechnologies.spglibros.database.repo.ProductRepo;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;
import com.valbevia.spgtechnologies.spglibros.ui.component.UpdatableFragment;
import com.valbevia.spgtechnologies.spglibros.ui.inventory.filter.ProductAdapter;
import com.valbevia.spgtechnologies.spglibros.ui.sale.SaleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Inventory page: a search box over the stored products. A selected product goes into the
 * basket.
 */
public class InventoryFragment extends UpdatableFragment implements ProductAdapter.OnSelectProduct {

    /**
     * Implemented by the host; MainActivity raises the stored stock for the given product id.
     */
    public interface OnAddStock {
        void AddStock(int id);
    }

    /**
     * The Basket page, refreshed after every selection.
     */
    private final UpdatableFragment saleFragment;
    private final OnAddStock onAddStock;
    private ProductAdapter adapter;
    private EditText searchBox;
    // The last selected product, the one the commands act on.
    private Product selectedProduct;

    public InventoryFragment(UpdatableFragment saleFragment, OnAddStock onAddStock) {
        this.saleFragment = saleFragment;
        this.onAddStock = onAddStock;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inventory, container, false);
        ((RecyclerView) view.findViewById(R.id.product_list)).setLayoutManager(new LinearLayoutManager(getContext()));
        searchBox = view.findViewById(R.id.search_box);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the empty text set by clearSearchBox, filters the
                // adapter's full list again. android.widget.Filter works off the main thread and
                // publishes its results on it, so the rows change a little later.
                adapter.getFilter().filter(s);
            }
        });
        return view;
    }

    /**
     * Reloads the stored products, keeping the search in the box.
     */
    @Override
    public void update() {
        View view = getView();
        // Before onCreateView has run, or after the view is gone, there is no list to fill, so
        // nothing is loaded.
        if (view == null) {
            return;
        }
        // A fresh adapter on each update picks up rows added or changed since the last load, such
        // as a raised stock.
        adapter = new ProductAdapter(getContext(),
                new ArrayList<Product>((List<Product>) new ProductRepo(getContext()).findAll()),
                new HashMap<String, Float>(), this,
                PreferenceManager.getDefaultSharedPreferences(getContext()));
        ((RecyclerView) view.findViewById(R.id.product_list)).setAdapter(adapter);
        // Reapplies the typed search to the new adapter; with an empty box the full list stays.
        if (searchBox.length() > 0) {
            adapter.getFilter().filter(searchBox.getText());
        }
    }

    @Override
    public void OnSelectedProduct(int id, Product articulo, String description, int position, boolean bPresentation) {
        // The same product object is added once per selection, so selecting it twice lists it
        // twice and counts its price twice.
        SaleFragment.basket.add(articulo);
        selectedProduct = articulo;
        // SaleFragment.update also refreshes the quotation page.
        saleFragment.update();
    }

    @Override
    public void OnClearSearchBox(boolean clear) {
        if (clear) {
            clearSearchBox();
        }
    }

    /**
     * Empties the search box once the current layout pass is over: ProductAdapter calls this while
     * the list binds a row, and the search that the change starts updates the list.
     */
    public void clearSearchBox() {
        searchBox.post(new Runnable() {
            @Override
            public void run() {
                searchBox.setText("");
            }
        });
    }

    public void showCommandsDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.action_commands)
                .setItems(R.array.inventory_commands, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 1 of the command list clears the search; any other index acts on
                        // the last selected product.
                        if (which == 1) {
                            clearSearchBox();
                        } else if (selectedProduct == null) {
                            // No product has been selected since this fragment was made.
                            Toast.makeText(getContext(), R.string.msg_select_product_first, Toast.LENGTH_SHORT).show();
                        } else {
                            onAddStock.AddStock(selectedProduct.getId());
                        }
                    }
                })
                .show();
    }
}

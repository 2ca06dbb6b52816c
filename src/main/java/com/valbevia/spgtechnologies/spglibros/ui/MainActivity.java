/*
 * Hosts the three pages in a ViewPager fed by PagerAdapter. onCreate must first set up
 * DatabaseManager and hand its helper to LanguageController, and only then inflate the layout and
 * attach the adapter. Each page selection asks the adapter to refresh that page. The menu opens
 * PrefsActivity or the adapter's commands. InventoryFragment calls back into AddStock, which
 * changes a stored product through ProductRepo.
 */
package com.valbevia.spgtechnologies.spglibros.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.valbevia.spgtechnologies.spglibros.R;
import com.valbevia.spgtechnologies.spglibros.database.db.DatabaseManager;
import com.valbevia.spgtechnologies.spglibros.database.repo.ProductRepo;
import com.valbevia.spgtechnologies.spglibros.domain.LanguageController;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;
import com.valbevia.spgtechnologies.spglibros.ui.inventory.InventoryFragment;
import com.valbevia.spgtechnologies.spglibros.ui.preferences.PrefsActivity;

/**
 * The main screen: the Inventory, Basket and Quotation pages, each refreshed when it is shown.
 */
public class MainActivity extends AppCompatActivity implements InventoryFragment.OnAddStock {

    private PagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getInstance, which returns null until init has run.
        DatabaseManager.init(this);
        LanguageController.setDatabase(DatabaseManager.getInstance().getHelper());
        setContentView(R.layout.activity_main);

        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), getResources(), this);
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // ViewPager sends no selection event for the page shown first, so that page is
                // filled by UpdatableFragment.onViewCreated instead.
                pagerAdapter.update(position);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, PrefsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_commands) {
            pagerAdapter.showCommands();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Raises the stored stock of the product by one and shows the new stock.
     */
    @Override
    public void AddStock(int id) {
        ProductRepo productRepo = new ProductRepo(this);
        // The id must name a stored row; findById returns null for a missing one, as DataTest
        // shows.
        Product product = (Product) productRepo.findById(id);
        // A stock of 3.0 becomes 4.0. The change reaches the database only through the update that
        // follows.
        product.setExistencia(product.getExistencia() + 1);
        productRepo.update(product);
        Toast.makeText(this, getString(R.string.msg_new_stock, product.getExistencia()), Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes its arguments to the adapter unchanged.
     */
    public void OnSelectedProduct(int productId, Product product, String presentation, int id, boolean quantity) {
        pagerAdapter.selectPresentationProduct(productId, product, presentation, id, quantity);
    }
}

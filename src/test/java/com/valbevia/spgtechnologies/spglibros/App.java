/*
 * Gives the tests one way to drive the app as a user does. store writes a product through
 * ProductRepo, and start goes through the splash into MainActivity. The other helpers turn pages,
 * type into the search box and read the rows and texts shown. Each reader idles the main looper
 * first, so posted work and filtering have finished before a view is read.
 */
package com.valbevia.spgtechnologies.spglibros;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valbevia.spgtechnologies.spglibros.database.repo.ProductRepo;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;
import com.valbevia.spgtechnologies.spglibros.ui.MainActivity;
import com.valbevia.spgtechnologies.spglibros.ui.sale.SaleFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Test helper: starts the app as a user does and reads what its screens show. */
final class App {

    static Product store(String descrip, String author, String articulo, double price) {
        Product product = new Product(descrip, articulo, price);
        product.setAuthor(author);
        // create fills the generated id into the returned product, so callers can look it up
        // later.
        new ProductRepo(RuntimeEnvironment.getApplication()).create(product);
        return product;
    }

    /** Launches SplashScreenActivity and returns the MainActivity it starts. */
    static MainActivity start() throws InterruptedException {
        // The basket is static and can still hold products from an earlier test, so every start
        // empties it.
        SaleFragment.basket.clear();
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        Intent started = null;
        // Polls every 50 ms for at most 100 tries, about five seconds, and stops at the first
        // started intent.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            started = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash started nothing", started);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void showPage(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position, false);
        idle();
    }

    static EditText searchBox(MainActivity main) {
        return (EditText) main.findViewById(R.id.search_box);
    }

    static RecyclerView productList(MainActivity main) {
        return (RecyclerView) main.findViewById(R.id.product_list);
    }

    /** Types into the search box (Robolectric filters at once) and returns the rows shown. */
    static List<String> search(MainActivity main, String text) {
        // The text change reaches InventoryFragment's watcher, which starts the filter.
        searchBox(main).setText(text);
        return rows(main);
    }

    /** Each shown row as "description | author | article - price". */
    static List<String> rows(MainActivity main) {
        idle();
        RecyclerView list = productList(main);
        List<String> rows = new ArrayList<>();
        // Only the rows the RecyclerView has laid out count, so rows below the visible area are
        // not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tv_name) + " | " + text(row, R.id.tv_author) + " | " + text(row, R.id.tv_comodin));
        }
        return rows;
    }

    static String text(View view, int id) {
        // The id must name a TextView inside view; otherwise this throws.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}

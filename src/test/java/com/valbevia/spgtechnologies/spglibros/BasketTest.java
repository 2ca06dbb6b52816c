/*
 * Checks that selecting products on the Inventory page fills the Basket page's list and total and
 * the Quotation page's text. Also checks that an empty basket shows zero totals on both pages.
 */
package com.valbevia.spgtechnologies.spglibros;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.valbevia.spgtechnologies.spglibros.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7, J8: the Basket and Quotation pages over the products selected on the Inventory page. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    @Test
    public void basketAndQuotationListTheSelectedProductsAndTheirTotal() throws Exception {
        App.store("Rayuela", "Cortázar, Julio", "978-1", 12.5);
        App.store("Ficciones", "Borges, Jorge Luis", "978-2", 9.99);
        MainActivity main = App.start();
        // Rows follow the stored order here, so the clicks select Rayuela and then Ficciones, the
        // order in which both pages list them.
        App.productList(main).getChildAt(0).performClick();
        App.productList(main).getChildAt(1).performClick();

        App.showPage(main, 1);
        ListView basket = (ListView) main.findViewById(R.id.basket_list);
        assertEquals(2, basket.getAdapter().getCount());
        assertEquals("Rayuela - $12.50", basket.getAdapter().getItem(0));
        assertEquals("Ficciones - $9.99", basket.getAdapter().getItem(1));
        // 12.5 plus 9.99 stored as a float comes to 22.48999..., shown rounded as $22.49.
        assertEquals("Total: $22.49", App.text(main.getWindow().getDecorView(), R.id.basket_total));

        App.showPage(main, 2);
        assertEquals("978-1  Rayuela  $12.50\n978-2  Ficciones  $9.99\nTotal: $22.49",
                App.text(main.getWindow().getDecorView(), R.id.quotation_text));
    }

    @Test
    public void emptyBasketShowsAZeroTotal() throws Exception {
        MainActivity main = App.start();
        // With the Quotation page shown, the Basket page next to it keeps its view, because
        // ViewPager keeps one page on each side by default. Its total can therefore still be read.
        App.showPage(main, 2);
        assertEquals("Total: $0.00", App.text(main.getWindow().getDecorView(), R.id.basket_total));
        assertEquals("Total: $0.00", App.text(main.getWindow().getDecorView(), R.id.quotation_text));
    }
}

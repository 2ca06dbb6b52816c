/*
 * Checks under Robolectric how the inventory page lists, searches and selects three stored
 * products: a novel with accented text, an atlas with no author, and a pack flagged as a
 * presentation. The @Before method stores them before each test. Each test then starts the main
 * screen through App and compares row text, search results or the static SaleFragment.basket.
 * Autoselection is switched on by a shared preference written before the screen starts.
 */
package com.valbevia.spgtechnologies.spglibros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.valbevia.spgtechnologies.spglibros.database.repo.ProductRepo;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;
import com.valbevia.spgtechnologies.spglibros.ui.MainActivity;
import com.valbevia.spgtechnologies.spglibros.ui.sale.SaleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** J3 to J6: the inventory rows, the search, autoselection and selection by tapping. */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

    /**
     * Kept so that basket entries can be matched against the id each product got when stored.
     */
    private Product novel;
    private Product atlas;
    private Product pack;

    @Before
    public void storeProducts() {
        novel = App.store("Crónica de una muerte anunciada", "García Márquez, Gabriel", "978-0307", 19.99);
        atlas = App.store("Atlas escolar", null, "ATL-01", 7);
        pack = App.store("Caja de lápices", "Escolar", "PACK (12)", 3);
        // The presentation flag is set after storing, so the product is saved again through
        // ProductRepo.update for the screen to read it.
        pack.setPresentation(true);
        new ProductRepo(RuntimeEnvironment.getApplication()).update(pack);
    }

    @Test
    public void rowShowsDescriptionAuthorAndArticleWithPrice() throws Exception {
        MainActivity main = App.start();
        // Rows keep storage order, each "description | author | article - $price" with two
        // decimals: the atlas's null author leaves an empty field, and its price 7 prints as
        // $7.00.
        assertEquals(Arrays.asList(
                "Crónica de una muerte anunciada | García Márquez, Gabriel | 978-0307 - $19.99",
                "Atlas escolar |  | ATL-01 - $7.00",
                "Caja de lápices | Escolar | PACK (12) - $3.00"), App.rows(main));
    }

    @Test
    public void searchMatchesWordsInAnyOrderWithoutAccentsAndArticleParts() throws Exception {
        MainActivity main = App.start();
        assertTrue(App.search(main, "marquez garcia").get(0).startsWith("Crónica"));
        assertTrue(App.search(main, "cronica").get(0).startsWith("Crónica"));
        // "tl-0" sits inside "ATL-01", so article text matches on a part of the word, not only
        // from its start.
        assertTrue(App.search(main, "tl-0").get(0).startsWith("Atlas"));
        // Every word of the query must match: "zzz" matches no product, so the whole search
        // returns nothing.
        assertEquals(0, App.search(main, "muerte garcia zzz").size());
        assertEquals(3, App.search(main, "").size());
    }

    @Test
    public void presentationIsFoundOnlyByAWholeWordOfItsArticle() throws Exception {
        MainActivity main = App.start();
        // "escolar" is the pack's author and the atlas's description: only the atlas is kept.
        assertTrue(App.search(main, "escolar").get(0).startsWith("Atlas"));
        assertTrue(App.search(main, "12").get(0).startsWith("Caja de lápices"));
        // "12" is a whole word of "PACK (12)" but "2" is only part of one, so the presentation is
        // not found by it.
        assertEquals(0, App.search(main, "2").size());
        assertTrue(App.search(main, "pack (12").get(0).startsWith("Caja de lápices"));
    }

    @Test
    public void autoselectionTakesOnlyTheExactArticleAndClearsTheSearch() throws Exception {
        // Committed before App.start so the setting is already stored when the screen reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pos_autoselection", true).commit();
        MainActivity main = App.start();
        // "ATL" is only part of the article "ATL-01", not all of it, so nothing is autoselected
        // and the list shows no rows.
        assertEquals(0, App.search(main, "ATL").size());
        assertEquals(Collections.emptyList(), SaleFragment.basket);

        // "atl-01" equals the article apart from case: the atlas goes into the basket and the box
        // is emptied, so all three rows show again.
        assertEquals(3, App.search(main, "atl-01").size());
        assertEquals("", App.searchBox(main).getText().toString());
        assertEquals(1, SaleFragment.basket.size());
        assertEquals(atlas.getId(), SaleFragment.basket.get(0).getId());
    }

    @Test
    public void tappingARowPutsItsProductIntoTheBasket() throws Exception {
        MainActivity main = App.start();
        // Child 0 is the novel's row because it was stored first.
        App.productList(main).getChildAt(0).performClick();
        assertEquals(1, SaleFragment.basket.size());
        assertEquals(novel.getId(), SaleFragment.basket.get(0).getId());
    }
}

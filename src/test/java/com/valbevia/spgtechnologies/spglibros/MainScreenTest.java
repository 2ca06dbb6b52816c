/*
 * Drives the app's start and main screen under Robolectric: the splash delay, the three pager
 * pages, the settings menu and the commands dialog. Tests start screens through App or Robolectric
 * and then check started intents, page titles, stored stock and toast text. The command tests
 * share one helper. It opens the commands menu item, clicks an entry of the latest AlertDialog by
 * position, and calls App.idle before asserting. Position 0 adds stock to the selected product and
 * position 1 clears the search box.
 */
package com.valbevia.spgtechnologies.spglibros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import com.valbevia.spgtechnologies.spglibros.database.repo.ProductRepo;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;
import com.valbevia.spgtechnologies.spglibros.ui.MainActivity;
import com.valbevia.spgtechnologies.spglibros.ui.preferences.PrefsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J1, J2, J9, J10, J11: the start, the pages, the commands and the settings. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void splashOpensMainScreenAfterItsDelayAndCloses() throws Exception {
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // A splash that the user leaves within the delay opens nothing.
        SplashScreenActivity left = Robolectric.buildActivity(SplashScreenActivity.class).setup().pause().stop().destroy().get();
        // A real wait; it must outlast the splash delay for the first splash to record its started
        // intent.
        Thread.sleep(2500);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void threeTitledPagesAndInventoryRefreshesWhenShown() throws Exception {
        MainActivity main = App.start();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Inventory", pager.getAdapter().getPageTitle(0));
        assertEquals("Basket", pager.getAdapter().getPageTitle(1));
        assertEquals("Quotation", pager.getAdapter().getPageTitle(2));
        // Nothing is stored yet, so the inventory starts empty.
        assertEquals(0, App.rows(main).size());

        App.store("Rayuela", "Cortázar, Julio", "978-1", 12.5);
        // The product is stored after the screen started, so only leaving page 0 and showing it
        // again makes the new row appear.
        App.showPage(main, 1);
        App.showPage(main, 0);
        assertEquals(1, App.rows(main).size());
    }

    @Test
    public void settingsShowAutoselectionButNotValidateInventory() throws Exception {
        MainActivity main = App.start();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PrefsActivity.class.getName(), started.getComponent().getClassName());

        PreferenceActivity prefs = Robolectric.buildActivity(PrefsActivity.class, started).setup().get();
        assertNotNull(prefs.findPreference(main.getString(R.string.pref_key_pos_autoselection)));
        // The validate-inventory key exists as a string resource, but the settings screen must not
        // offer that preference.
        assertNull(prefs.findPreference(main.getString(R.string.pref_key_pos_validate_inventory)));
    }

    @Test
    public void addStockCommandRaisesStoredStockOfSelectedProduct() throws Exception {
        Product product = App.store("Rayuela", "Cortázar, Julio", "978-1", 12.5);
        // Stock 3 is saved before the screen starts, so the command has a known value to raise.
        product.setExistencia(3);
        ProductRepo repo = new ProductRepo(RuntimeEnvironment.getApplication());
        repo.update(product);
        MainActivity main = App.start();
        // Tapping the only row selects the product the command acts on.
        App.productList(main).getChildAt(0).performClick();

        command(main, 0);
        // Read back from the repository: one unit is added, 3 becomes 4, and the toast shows the
        // float as "4.0".
        assertEquals(4f, ((Product) repo.findById(product.getId())).getExistencia(), 0f);
        assertEquals("New stock: 4.0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addStockWithoutSelectionAsksForOneAndClearSearchEmptiesTheBox() throws Exception {
        Product product = App.store("Rayuela", "Cortázar, Julio", "978-1", 12.5);
        MainActivity main = App.start();
        // No row was tapped, so the command only asks for a selection and the stored stock stays
        // at 0.
        command(main, 0);
        assertEquals("Select a product first", ShadowToast.getTextOfLatestToast());
        assertEquals(0f, ((Product) new ProductRepo(main).findById(product.getId())).getExistencia(), 0f);

        // A query that matches nothing leaves text in the box for the clear command to remove.
        App.search(main, "nothing like it");
        command(main, 1);
        assertEquals("", App.searchBox(main).getText().toString());
    }

    private static void command(MainActivity main, int item) {
        shadowOf(main).clickMenuItem(R.id.action_commands);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The click passes the same number as position and id, and a null view, since only the
        // position picks the command.
        dialog.getListView().performItemClick(null, item, item);
        App.idle();
    }
}

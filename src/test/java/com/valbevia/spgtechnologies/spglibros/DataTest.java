/*
 * Exercises product storage through ProductRepo, from create to delete, then checks that the
 * helper maps the other data classes. A second test reads and writes the language through
 * LanguageController after MainActivity has set up its database.
 */
package com.valbevia.spgtechnologies.spglibros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.valbevia.spgtechnologies.spglibros.database.db.DatabaseHelper;
import com.valbevia.spgtechnologies.spglibros.database.db.DatabaseManager;
import com.valbevia.spgtechnologies.spglibros.database.model.Link;
import com.valbevia.spgtechnologies.spglibros.database.model.SettingsApp;
import com.valbevia.spgtechnologies.spglibros.database.model.SuggestionBook;
import com.valbevia.spgtechnologies.spglibros.database.model.Value;
import com.valbevia.spgtechnologies.spglibros.database.model.ValueTable;
import com.valbevia.spgtechnologies.spglibros.database.repo.ProductRepo;
import com.valbevia.spgtechnologies.spglibros.domain.LanguageController;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;
import com.valbevia.spgtechnologies.spglibros.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12 to J15: product storage, the language setting and the tables made with the database. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    @Test
    public void productRepoCreatesFindsUpdatesAndDeletes() throws Exception {
        ProductRepo repo = new ProductRepo(RuntimeEnvironment.getApplication());
        Product withAuthor = App.store("Rayuela", "Cortázar, Julio", "978-1", 12.5);
        // No author is stored for this product, and the int price 7 widens to 7.0.
        Product withoutAuthor = App.store("Atlas", null, "ATL-01", 7);

        Product found = (Product) repo.findById(withoutAuthor.getId());
        assertEquals("Atlas", found.getName());
        assertEquals("ATL-01", found.getBarcode());
        // 7.0 is exact as a float, so no tolerance is needed.
        assertEquals(7.0, found.getUnitPrice(), 0.0);
        // A null author reads back as empty text through getAuthor.
        assertEquals("", found.getAuthor());
        assertEquals(String.valueOf(withoutAuthor.getId()), found.toMap().get("id"));
        assertEquals("Cortázar, Julio", ((Product) repo.findById(withAuthor.getId())).getAuthor());
        assertEquals(2, repo.findAll().size());

        found.setName("Atlas escolar");
        repo.update(found);
        assertEquals("Atlas escolar", ((Product) repo.findById(found.getId())).getName());

        repo.delete(found);
        assertNull(repo.findById(found.getId()));
        // deleteById returns the number of rows removed: 1 the first time, and 0 once the row is
        // gone.
        assertEquals(1, repo.deleteById(withAuthor.getId()));
        assertEquals(0, repo.deleteById(withAuthor.getId()));
        assertEquals(0, repo.findAll().size());
        // The link table is made with the database, and the other data classes still map.
        DatabaseHelper helper = DatabaseManager.getInstance().getHelper();
        // countOf runs a query on the link table, so it fails unless the table was made with the
        // database; zero rows means the table starts empty.
        assertEquals(0, helper.getDao(Link.class).countOf());
        // getDao builds a DAO from each class's annotations, so this checks the mapping, not the
        // tables.
        for (Class<?> table : new Class<?>[] {SettingsApp.class, SuggestionBook.class, Value.class, ValueTable.class}) {
            assertNotNull(helper.getDao(table));
        }
        // Building the clause checks that ID_REMOTE names a mapped column; the query is never run.
        helper.getDao(SettingsApp.class).queryBuilder().where().eq(SettingsApp.ID_REMOTE, 1);
    }

    @Test
    public void languageIsEnglishOnFirstReadThenWhatWasSet() {
        // Setting up MainActivity hands the database helper to LanguageController before the
        // controller is used.
        Robolectric.buildActivity(MainActivity.class).setup();
        LanguageController languages = LanguageController.getInstance();
        // With nothing set yet, the language reads as en.
        assertEquals("en", languages.getLanguage());
        languages.setLanguage("es");
        assertEquals("es", languages.getLanguage());
        // A value containing a single quote must be stored and read back unchanged.
        languages.setLanguage("l'it");
        assertEquals("l'it", languages.getLanguage());
    }
}

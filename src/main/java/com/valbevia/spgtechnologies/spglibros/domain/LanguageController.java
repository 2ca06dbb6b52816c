/*
 * Keeps the app language in the LANGUAGE table through one lazily created instance. The static
 * Database must be supplied through setDatabase before setLanguage or getLanguage is called.
 * getLanguage writes the default "en" the first time it finds the table empty.
 */
package com.valbevia.spgtechnologies.spglibros.domain;

import android.content.ContentValues;

import com.valbevia.spgtechnologies.spglibros.techicalservices.Database;
import com.valbevia.spgtechnologies.spglibros.techicalservices.DatabaseContents;

import java.util.List;

public class LanguageController {
    
    private static final String DEFAULT_LANGUAGE = "en";
    private static LanguageController instance;
    private static Database database;

    private LanguageController() {}
    
    public static LanguageController getInstance() {
        if (instance == null) {
            instance = new LanguageController();
        }
        return instance;
    }

    public static void setDatabase(Database db) {
        database = db;
    }

    public void setLanguage(String language) {
        // Escape single quotes so the value stays a literal
        String escaped = String.valueOf(language).replace("'", "''");
        // The statement has no WHERE clause, so it overwrites every row; on an empty table it
        // changes nothing until getLanguage inserts the first row.
        database.execute("UPDATE " + DatabaseContents.LANGUAGE + " SET language = '" + escaped + "'");
    }

    public String getLanguage() {
        List<Object> data = database.select("SELECT * FROM " + DatabaseContents.LANGUAGE);
        if (data.isEmpty()) {
            ContentValues values = new ContentValues();
            values.put("language", DEFAULT_LANGUAGE);
            database.insert(DatabaseContents.LANGUAGE.toString(), values);
            return DEFAULT_LANGUAGE;
        }
        // Only the first row is read; each row arrives as ContentValues keyed by column name.
        return ((ContentValues)data.get(0)).getAsString("language");
    }

}

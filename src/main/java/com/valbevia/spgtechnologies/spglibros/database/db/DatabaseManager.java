/*
 * Keeps one static DatabaseManager holding a DatabaseHelper built on the application context.
 * Callers run init first, as MainActivity does in onCreate, and then reach the helper through
 * getInstance().getHelper().
 */
package com.valbevia.spgtechnologies.spglibros.database.db;

import android.content.Context;

/**
 * Holds the one DatabaseHelper of the app. init must run before getInstance.
 */
public class DatabaseManager {

    private static DatabaseManager instance;
    private final Context context;
    private final DatabaseHelper helper;

    private DatabaseManager(Context context) {
        this.context = context;
        helper = new DatabaseHelper(context);
    }

    /**
     * Makes the helper on the first call of the app; later calls keep it.
     */
    public static void init(Context context) {
        Context application = context.getApplicationContext();
        // A different application context replaces the manager and its helper, so a new
        // application gets a helper built on its own context.
        if (instance == null || instance.context != application) {
            instance = new DatabaseManager(application);
        }
    }

    /**
     * Null until init has run.
     */
    public static DatabaseManager getInstance() {
        return instance;
    }

    public DatabaseHelper getHelper() {
        return helper;
    }
}

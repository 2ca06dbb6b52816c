package com.valbevia.spgtechnologies.spglibros.database.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.valbevia.spgtechnologies.spglibros.database.model.Link;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;
import com.valbevia.spgtechnologies.spglibros.techicalservices.Database;
import com.valbevia.spgtechnologies.spglibros.techicalservices.DatabaseContents;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Database connection helper class using OrmLite
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper implements Database {

    // Name of the database file
    private static final String DATABASE_NAME = "androidPOS.db";
    // any time you make changes to your database objects, you may have to increase the database version
    private static final int DATABASE_VERSION = 1;
    // the DAO object we use to access the Product table
    private Dao<Product, Integer> productItemDao = null;

    /**
     * Raising DATABASE_VERSION makes existing installs run onUpgrade the next time the database is
     * opened.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
       try {

            // This runs only when the database file does not exist yet. A SQLException is printed
            // and onCreate still returns normally.
            TableUtils.createTableIfNotExists(connectionSource, Link.class);
            TableUtils.createTableIfNotExists(connectionSource, Product.class);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + DatabaseContents.LANGUAGE + " (language TEXT)");

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The third argument ignores errors, so a missing table does not throw.
            TableUtils.dropTable(connectionSource, Product.class, true);
            onCreate(db, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        try {

            List<String> allSql = new ArrayList<String>();
            for (String sql : allSql) {
                db.execSQL(sql);

            }
        } catch (android.database.SQLException e) {
            // The error is rethrown unchecked, so a failed upgrade does not continue silently.
            Log.e(DatabaseHelper.class.getName(), "exception during onUpgrade", e);
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns the Database Access Object (DAO) for the Product class. It will create it or just give the cached
     * value.
     */
    public Dao<Product, Integer> getProductItemDao() {
        // The DAO is cached after the first success. If getDao throws, null is returned and the
        // next call tries again.
        if (productItemDao == null) {
            try {
                productItemDao = getDao(Product.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return productItemDao;
    }

    @Override
    public void execute(String sql) {
        getWritableDatabase().execSQL(sql);
    }

    @Override
    public List<Object> select(String sql) {
        List<Object> rows = new ArrayList<Object>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    @Override
    public long insert(String table, ContentValues values) {
        return getWritableDatabase().insert(table, null, values);
    }
}

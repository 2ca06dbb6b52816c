/*
 * Declares raw SQL access: execute runs a statement, select returns rows as a list, and insert
 * adds one row of values to the named table.
 */
package com.valbevia.spgtechnologies.spglibros.techicalservices;

import android.content.ContentValues;

import java.util.List;

/**
 * Plain SQL access to the app's database.
 */
public interface Database {

    void execute(String sql);

    /**
     * Each row of the result is a ContentValues keyed by column name.
     */
    List<Object> select(String sql);

    long insert(String table, ContentValues values);
}

/*
 * Implements Crud for Product by passing each call to the Product DAO held by the shared
 * DatabaseHelper. Every method catches SQLException, prints the stack trace and returns -1 for
 * count-returning calls or null for lookups instead of throwing. Callers must therefore check for
 * these sentinel values.
 */
package com.valbevia.spgtechnologies.spglibros.database.repo;

import android.content.Context;

import com.valbevia.spgtechnologies.spglibros.database.db.DatabaseHelper;
import com.valbevia.spgtechnologies.spglibros.database.db.DatabaseManager;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;

import java.sql.SQLException;
import java.util.List;

public class ProductRepo implements Crud {

    private DatabaseHelper helper;

    /**
     * DatabaseManager.init must run with a Context before getInstance so the manager has a helper
     * to return; the helper is then kept for the repo's lifetime.
     */
    public ProductRepo(Context context) {
        DatabaseManager.init(context);
        helper = DatabaseManager.getInstance().getHelper();
    }

    @Override
    public int create(Object object) {
        // The cast throws ClassCastException for a non-Product argument, and it is not caught
        // because only SQLException is handled.
        Product product = (Product) object;
        try{
            // The DAO returns the number of rows inserted, so -1 marks a SQL failure and is
            // distinct from a result of 0 rows.
            return helper.getProductItemDao().create(product);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int update(Object object) {
        Product product = (Product) object;
        try{
            return helper.getProductItemDao().update(product);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int delete(Object object) {
        Product product = (Product) object;
        try{
            return helper.getProductItemDao().delete(product);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public Object findById(int id) {
        try{
            // queryForId also returns null when no row has this id, so a null result can mean
            // either a missing row or a failure.
            return helper.getProductItemDao().queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public List<?> findAll() {
        // list stays null if the query fails, so callers must tell null (error) apart from an
        // empty list (no products).
        List<Product> list = null;
        try{
            list = helper.getProductItemDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * This method is outside the Crud interface, so it can only be called through a ProductRepo
     * reference.
     */
    public int deleteById(int id) {
        try{
            return helper.getProductItemDao().deleteById(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }
}

/*
 * Defines the generic create/update/delete/find contract that repositories such as ProductRepo
 * implement for untyped objects.
 */
package com.valbevia.spgtechnologies.spglibros.database.repo;

import java.util.List;

interface Crud {
    public int create(Object object);

    public int update(Object object);

    public int delete(Object object);

    public Object findById(int id);

    public List<?> findAll();
}

/*
 * Lists the tables reached through Database; LANGUAGE is the only one.
 */
package com.valbevia.spgtechnologies.spglibros.techicalservices;

/**
 * The tables used through Database; each constant's toString is its table name.
 */
public enum DatabaseContents {
    LANGUAGE
}

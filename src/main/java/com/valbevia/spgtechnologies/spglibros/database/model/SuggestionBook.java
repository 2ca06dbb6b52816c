/*
 * Maps a pairing of a product with a suggested product to the ORMLite table value_table, together
 * with a text value, synchronisation and audit stamps, and sync flags. The id, product and value
 * setters return this, so they can be chained; the synchronisation and audit setters return void.
 * The constants give column names, and ID_VALUE_TABLE holds the name of the generated id column.
 */
package com.valbevia.spgtechnologies.spglibros.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * ORMLite takes value_table as the table name instead of deriving it from the class name, so
 * queries must use value_table.
 */
@DatabaseTable(tableName = "value_table")
public class SuggestionBook {

    /**
     * Its value matches the field id_sugestion_table, which is the column ORMLite creates for the
     * generated id.
     */
    public static final String ID_VALUE_TABLE = "id_sugestion_table";
    public static final String ID_PRODUCT = "id_product";
    public static String VALUE = "value";

    public static String ID_SYNCHRONIZATION = "id_synchronization";
    public static String DATE_SYNCHRONIZATION = "date_synchronization";
    public static final String ID_USER_CREATION = "id_user_creation";
    public static final String DATE_CREATION = "date_creation";
    public static final String ID_USER_MODIFIED = "id_user_modified";
    public static final String DATE_MODIFIED = "date_modified";
    public static final String STATUS_SYNC = "status_sync";

    public static final String ID_PRODUCT_SUGGESTED = "id_product_suggested";

    public static final String ID_REMOTE               = "idRemote";

    /** Pending insertion field. */
    public static final String PENDING_INSERTION = "pendingInsertion";

    /**
     * The database assigns this id on insert, and ORMLite writes it back after create, so an
     * unsaved object reads 0.
     */
    @DatabaseField(generatedId = true)
    int id_sugestion_table;

    @DatabaseField
    public int id_product;

    @DatabaseField
    public int id_product_suggested;

    @DatabaseField
    String value;

    /** Id Synchronization field.*/
    @DatabaseField(defaultValue = "2")
    int id_synchronization;

    /** Date Synchronization field. */
    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd HH:mm:ss")
    Date date_synchronization;

    /** Id user creation field. */
    @DatabaseField
    public int id_user_creation;

    /** Date creation field. */
    @DatabaseField
    public Date date_creation;

    /** Id user modified field. */
    @DatabaseField
    public int id_user_modified;

    /** Date modified field. */
    @DatabaseField
    public Date date_modified;

    /** Status sync field. */
    @DatabaseField (canBeNull = false, defaultValue = "0")
    int status_sync;

    /** Id remote field. */
    @DatabaseField
    int idRemote;

    /** Pending insertion field. */
    @DatabaseField (canBeNull = false, defaultValue = "0")
    int pendingInsertion;

    /** Default constructor. **/
    public SuggestionBook() {

    }

    public int getIdSugestionTable() {
        return id_sugestion_table;

    }

    public SuggestionBook setIdSugestionTable(int idSugestionTable) {
        this.id_sugestion_table = idSugestionTable;
        return this;
    }


    public int getIdProduct() {
        return id_product;

    }

    /**
     * Returns this, so a row can be built in one expression, for example new
     * SuggestionBook().setIdProduct(3).setIdProductSuggested(7).
     */
    public SuggestionBook setIdProduct(int idProduct) {
        this.id_product = idProduct;
        return this;
    }


    public int getIdProductSuggested() {
        return id_product_suggested;
    }

    public SuggestionBook setIdProductSuggested(int idProductSuggested) {
        this.id_product_suggested = idProductSuggested;
        return this;
    }

    public String getValue() {
        return value;

    }

    public SuggestionBook setValue(String value) {
        this.value = value;
        return this;
    }

    /**
     * Unlike the setters above, this setter and the ones below return void, so a chain has to end
     * before any of them.
     */
    public void setIdSynchronization(int id_synchronization) {
        this.id_synchronization = id_synchronization;
    }

    /**
     * The column default is 2, but a newly constructed object reads 0 here until the field is set
     * or loaded.
     */
    public int getIdSynchronization() {
        return id_synchronization;

    }

    public void setIdUserCreation(int id_user_creation) {
        this.id_user_creation = id_user_creation;
    }

    public int getIdUserCreation() {
        return id_user_creation;

    }

    /**
     * date_creation has no DATE_STRING type, so ORMLite stores it with its default Date mapping,
     * unlike date_synchronization, which is stored as formatted text.
     */
    public void setDateCreation(Date date_creation) {
        this.date_creation = date_creation;
    }

    public Date getDateCreation() {
        return date_creation;

    }

    public void setIdUserModified(int id_user_modified) {
        this.id_user_modified = id_user_modified;
    }

    public int getIdUserModified() {
        return id_user_modified;

    }

    public void setDateModified(Date date_modified) {
        this.date_modified = date_modified;
    }

    public Date getDateModified() {
        return date_modified;

    }

}

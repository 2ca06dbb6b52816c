/*
 * Maps one stored value to a database row through ORMLite annotations. The same value can sit in
 * any of several typed columns: text, int, float, double, boolean, date, a second text column and
 * an image blob. Next to these are sync bookkeeping columns (remote id, status, pending-insertion
 * flag, sync id and date) and creation/modification audit columns. The public static strings give
 * the column names for building queries. The getters and setters only read and write fields, with
 * no conversion or checks between the columns.
 */
package com.valbevia.spgtechnologies.spglibros.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

public class Value {

    /**
     * ORMLite assigns this key on insert, so leave it unset on new objects; after create the
     * generated id is written back into the field.
     */
    @DatabaseField(generatedId = true)
    int id_value;

    /* Synchronization Variables */
    @DatabaseField
    int idRemote;


    /**
     * Declared non-null with a schema default of 0, which matches the Java default for an int, so
     * an untouched status is stored as 0.
     */
    @DatabaseField(canBeNull = false, defaultValue = "0")
    int status;

    /**
     * Same non-null, default-0 rule as status; the class gives the numbers no meaning, so callers
     * decide what a nonzero flag signals.
     */
    @DatabaseField(canBeNull = false, defaultValue = "0" )
    int pendingInsertion;


    @DatabaseField
    String hash;

    /**
     * BYTE_ARRAY stores the raw bytes as a blob column rather than converting them to text.
     */
    @DatabaseField(dataType = DataType.BYTE_ARRAY)
    byte[] img;

    @DatabaseField
    String value_string;
    @DatabaseField
    int value_int;
    @DatabaseField
    float value_float;
    @DatabaseField
    double value_double;
    @DatabaseField
    boolean value_boolean;
    /**
     * DATE_STRING stores the Date as text in 24-hour "yyyy-MM-dd HH:mm:ss" form, so milliseconds
     * are lost on save. Because the fields run from year down to second, sorting these strings as
     * text also sorts them by time.
     */
    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd HH:mm:ss")
    Date value_date;


    @DatabaseField
    String value;

    /**
     * The schema default here is 2, unlike the 0 defaults on the other numeric columns.
     */
    @DatabaseField(defaultValue = "2")
    int id_synchronization;

    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd HH:mm:ss")
    Date date_synchronization;

    @DatabaseField(defaultValue = "0")
    int id_user_creation;

    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd HH:mm:ss")
    Date date_creation;

    /**
     * No default is declared for this column, unlike id_user_creation.
     */
    @DatabaseField
    int id_user_modified;

    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd HH:mm:ss")
    Date date_modified;

    /**
     * No columnName is given on any field, so ORMLite uses the Java field names as column names;
     * these strings must match those field names exactly for queries built with them to work.
     */
    public static final String ID_REMOTE = "idRemote";
    public static final String STATUS = "status";
    public static final String PENDING_INSERTION = "pendingInsertion";

    public static String HASH = "hash";
    public static String IMG = "img";
    public static String VALUE_STRING = "value_string";
    public static String VALUE_INT = "value_int";
    public static String VALUE_FLOAT = "value_float";
    public static String VALUE_DOUBLE = "value_double";
    public static String VALUE_BOOLEAN = "value_boolean";
    public static String VALUE_DATE = "value_date";
    public static String VALUE = "value";

    public static String ID_VALUE = "id_value";
    public static String ID_SYNCHRONIZATION = "id_synchronization";
    public static String ID_USER_CREATION = "id_user_creation";
    public static String DATE_CREATION = "date_creation";
    public static String ID_USER_MODIFIED = "id_user_modified";
    public static String DATE_MODIFIED = "date_modified";



    public String getHash() { return hash; }
    public void setHash(String hash) { this.hash = hash;}

    public byte[] getImg() { return img; }
    public void setImg(byte[] img) { this.img = img;}



    /**
     * Each typed column has its own independent accessor pair; setting one typed value does not
     * clear or update the others.
     */
    public String getValueString() {
        return value_string;
    }
    public void setValueString(String value_string) {
        this.value_string = value_string;
    }

    public int getValue_int() {
        return value_int;
    }
    public void setValue_int(int value_int) {
        this.value_int = value_int;
    }

    public float getValue_float() {
        return value_float;
    }
    public void setValue_float(float value_float) {
        this.value_float = value_float;
    }

    public double getValue_double() {
        return value_double;
    }
    public void setValue_double(double value_double) {
        this.value_double = value_double;
    }

    public boolean isValue_boolean() {
        return value_boolean;
    }
    public void setValue_boolean(boolean value_boolean) {
        this.value_boolean = value_boolean;
    }

    public Date getValue_date() {
        return value_date;
    }
    public void setValue_date(Date value_date) {
        this.value_date = value_date;
    }


    /**
     * value is its own text column, separate from value_string, and nothing here keeps the two in
     * step.
     */
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }

    public int getIdSynchronization() {
        return id_synchronization;
    }
    public void setIdSynchronization(int id_synchronization) {
        this.id_synchronization = id_synchronization;
    }

    public Date getDateSynchronization() {
        return date_synchronization;
    }
    public void setDate_synchronization(Date date_synchronization) {
        this.date_synchronization = date_synchronization;
    }

    public int getIdUserCreation() {
        return id_user_creation;
    }
    public void setIdUserCreation(int id_user_creation) {
        this.id_user_creation = id_user_creation;
    }

    public Date getDateCreation() {
        return date_creation;
    }
    public void setDateCreation(Date date_creation) {
        this.date_creation = date_creation;
    }

    public int getIdUserModified(){
        return id_user_modified;
    }
    public void setIdUserModified(int id_user_modified){
        this.id_user_modified = id_user_modified;
    }

    public Date getDateModified() {
        return date_modified;
    }
    public void setDateModified(Date date_modified) {
        this.date_modified = date_modified;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIdRemote() {
        return idRemote;
    }

    public void setIdRemote(int idRemote) {
        this.idRemote = idRemote;
    }

    public int getPendingInsertion() {
        return pendingInsertion;
    }

    public void setPendingInsertion(int pendingInsertion) {
        this.pendingInsertion = pendingInsertion;
    }
}

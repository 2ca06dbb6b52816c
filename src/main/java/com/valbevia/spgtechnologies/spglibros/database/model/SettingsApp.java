/*
 * Holds one row of application settings as an ORMLite-mapped object: contact details, status, lock
 * and limit settings with counters, image bytes, a hash, a set of typed value slots, and creation,
 * modification and synchronisation stamps. The string constants name the columns and match the
 * field names, since no field sets its own columnName. Code outside this package reaches the
 * fields through the accessors. Some fields have two accessor pairs in different naming styles
 * that share one field, so a write through either name is seen by both.
 */
package com.valbevia.spgtechnologies.spglibros.database.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

public class SettingsApp implements Parcelable {

    /** Id android pos pro field. */
    public static String ID_ANDROID_POS_PRO = "id_android_pos_pro";

    /** Id settings app field. */
    public static String ID_SETTINGS_APP = "id_settings_app";

    /** Name field. */
    public static String NAME = "name";

    /** Last name field. */
    public static String LAST_NAME = "last_name";

    /** Email field. */
    public static String EMAIL = "e_mail";

    /** Phone field. */
    public static String PHONE = "phone";

    /** Id status field. */
    public static String ID_STATUS = "id_status";

    /** New version available field. */
    public static String NEW_VERSION_AVAILABLE = "new_version_available";

    /** Locked field. */
    public static String LOCKED = "locked";

    /** Locked status field. */
    public static String LOCKED_STATUS = "locked_status";

    /** Locked observations field. */
    public static String LOCKED_OBS = "locked_obs";

    /** Max connections field. */
    public static String MAX_CONNECTIONS = "max_connections";

    /** Limited field. */
    public static String LIMITED = "limited";

    /** Limit sales field. */
    public static String LIMIT_SALES = "limit_sales";

    /** Rfc field. */
    public static String RFC = "rfc";
    /** Image field. */
    public static String IMG = "img";
    /** Hash field. */
    public static String HASH = "hash";
    /** Value field. */
    public static String VALUE = "value";
    /** Id Synchronization field. */
    public static String ID_SYNCHRONIZATION  = "id_synchronization";
    /** Date Synchronization field. */
    public static String DATE_SYNCHRONIZATION  = "date_synchronization";
    /** Id user creation field. */
    public static String ID_USER_CREATION  = "id_user_creation";
    /** Date creation field. */
    public static String DATE_CREATION  = "date_creation";
    /** Id user modified field. */
    public static String ID_USER_MODIFIED  = "id_user_modified";
    /** Date modified field. */
    public static String DATE_MODIFIED  = "date_modified";
    /** Value string field. */
    public static String VALUE_STRING  = "value_string";
    /** Value int field. */
    public static String VALUE_INT  = "value_int";
    /** Value float field. */
    public static String VALUE_FLOAT  = "value_float";
    /** Value double field. */
    public static String VALUE_DOUBLE  = "value_double";
    /** Value boolean field. */
    public static String VALUE_BOOLEAN  = "value_boolean";
    /** Value date field. */
    public static String VALUE_DATE  = "value_date";

    /** Status field. */
    public static final String STATUS = "status";
    /** Id Remote field. */
    public static final String ID_REMOTE = "idRemote";
    /** Pending Insertion field. */
    public static final String PENDING_INSERTION = "pendingInsertion";

    /** Id settings app field. */
    @DatabaseField(generatedId = true)
    int id_settings_app;

    /** Name field. */
    @DatabaseField
    String name;

    /** Last name field. */
    @DatabaseField
    String last_name;

    /** Email field. */
    @DatabaseField
    String e_mail;

    /** Phone field. */
    @DatabaseField
    String phone;

    /** Id status field. */
    @DatabaseField(defaultValue = "1")
    int id_status;

    /** New version available field. */
    @DatabaseField(defaultValue = "false")
    boolean new_version_available;

    /** Locked field. */
    @DatabaseField(defaultValue = "true")
    boolean locked;

    /** Locked status field. */
    @DatabaseField(defaultValue = "1")
    int locked_status;

    /** Locked observations field. */
    @DatabaseField
    String locked_obs;

    /** Max connections field. */
    @DatabaseField(defaultValue = "5")
    int max_connections;

    /** Limited field. */
    @DatabaseField(defaultValue = "true")
    boolean limited;

    /** Limit sales field. */
    @DatabaseField(defaultValue = "5")
    int limit_sales;

    /** Rfc field. */
    @DatabaseField
    String rfc;
    /** Hash field. */
    @DatabaseField
    String hash;
    /** Image field. */
    @DatabaseField(dataType = DataType.BYTE_ARRAY)
    byte[] img;
    /** Value field. */
    @DatabaseField
    String value;
    /** Id Synchronization field. */
    @DatabaseField(defaultValue = "2")
    int id_synchronization;
    /** Date Synchronization field. */
    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd HH:mm:ss")
    Date date_synchronization;
    /** Id user creation field. */
    @DatabaseField(defaultValue = "0")
    int id_user_creation;
    /** Date creation field. */
    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd HH:mm:ss")
    Date date_creation;
    /** Id user modified field. */
    @DatabaseField
    int id_user_modified;
    /** Date modified field. */
    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd HH:mm:ss")
    Date date_modified;

    /** Value string field. */
    @DatabaseField
    String value_string;
    /** Value int field. */
    @DatabaseField
    int value_int;
    /** Value float field. */
    @DatabaseField
    float value_float;
    /** Value double field. */
    @DatabaseField
    double value_double;
    /** Value boolean field. */
    @DatabaseField
    boolean value_boolean;
    /** Value date field. */
    @DatabaseField(dataType = DataType.DATE_STRING, format = "yyyy-MM-dd HH:mm:ss")
    Date value_date;

    /** Status field. */
    @DatabaseField(canBeNull = false, defaultValue = "0")
    int status;

    /**
     * A new object holds 0 here until it is set through setIdRemote or loaded from a row.
     */
    @DatabaseField
    int idRemote;

    /**
     * canBeNull = false puts NOT NULL on the column, and defaultValue "0" gives it a column
     * default, so a row inserted by raw SQL that leaves it out still meets the constraint.
     */
    @DatabaseField(canBeNull = false, defaultValue = "0")
    int pendingInsertion;

    /**
     * Returning 0 means the object carries no file descriptors that need special handling when
     * parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * There is no setter; the id comes from generatedId and ORMLite writes it back after create,
     * so it reads 0 on an object not yet stored.
     */
    public int getIdSettingsApp() {
        return id_settings_app;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return last_name;
    }

    public void setLastName(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail() {
        return e_mail;
    }

    /**
     * The field and the EMAIL constant both use e_mail, so the column is e_mail even though the
     * accessors say Email.
     */
    public void setEmail(String email) {
        this.e_mail = email;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRFC(String rfc) {
        this.rfc = rfc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Reads the same field as getIdStatus; setId_status is the one setter for it.
     */
    public int getId_status() {
        return id_status;
    }


    /**
     * Shares new_version_available with isNewVersionAvailable, setNew_version_available and
     * setNewVersionAvailable, so a write through either setter is seen by both getters.
     */
    public boolean isNew_version_available() {
        return new_version_available;
    }

    public void setNew_version_available(boolean new_version_available) {
        this.new_version_available = new_version_available;
    }

    /**
     * Java starts locked as false on new SettingsApp(); the defaultValue "true" belongs to the
     * column definition, so a row inserted by raw SQL that omits the column reads back true.
     */
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getLocked_status() {
        return locked_status;
    }

    public void setLocked_status(int locked_status) {
        this.locked_status = locked_status;
    }

    public String getLocked_obs() {
        return locked_obs;
    }

    public void setLocked_obs(String locked_obs) {
        this.locked_obs = locked_obs;
    }

    /**
     * Same field as getMaxConnections; setMax_connections and setMaxConnections both write it. The
     * column default is 5, but a new object holds 0 until it is set or loaded.
     */
    public int getMax_connections() {
        return max_connections;
    }

    public void setMax_connections(int max_connections) {
        this.max_connections = max_connections;
    }

    public boolean isLimited() {
        return limited;
    }

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    /**
     * Like max_connections, this has a column default of 5, while a newly constructed object holds
     * 0.
     */
    public int getLimit_sales() {
        return limit_sales;
    }

    public void setLimit_sales(int limit_sales) {
        this.limit_sales = limit_sales;
    }

    public int getIdStatus() {
        return id_status;
    }

    public void setId_status(int id_status) {
        this.id_status = id_status;
    }

    public boolean isNewVersionAvailable() {
        return new_version_available;
    }

    public void setNewVersionAvailable(boolean newVersionAvailable) {
        new_version_available = newVersionAvailable;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its bytes changes this object's
     * image.
     */
    public byte[] getImg() {
        return img;
    }

    /**
     * Keeps the caller's array reference; later changes the caller makes to that array show up
     * here.
     */
    public void setImg(byte[] img) {
        this.img = img;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getMaxConnections() {
        return max_connections;
    }

    public void setMaxConnections(int max_connections) {
        this.max_connections = max_connections;
    }

    /**
     * value_string, value_int, value_float, value_double, value_boolean and value_date are
     * separate typed slots with their own columns; setting one leaves the others unchanged.
     */
    public String getValueString() {
        return value_string;
    }

    public void setValueString(String value_string) {
        this.value_string = value_string;
    }

    public int getValueInt() {
        return value_int;
    }

    public void setValueInt(int value_int) {
        this.value_int = value_int;
    }

    public float getValueFloat() {
        return value_float;
    }

    public void setValueFloat(float value_float) {
        this.value_float = value_float;
    }

    public double getValueDouble() {
        return value_double;
    }

    public void setValueDouble(double value_double) {
        this.value_double = value_double;
    }

    public boolean isValueBoolean() {
        return value_boolean;
    }

    public void setValueBoolean(boolean value_boolean) {
        this.value_boolean = value_boolean;
    }

    /**
     * Stored as text in the pattern yyyy-MM-dd HH:mm:ss, so after a database round trip the
     * milliseconds are zero; for example, a time ending in .750 seconds comes back ending in .000.
     */
    public Date getValueDate() {
        return value_date;
    }

    public void setValueDate(Date value_date) {
        this.value_date = value_date;
    }

    /**
     * The column default is 2, but a new object reads 0 here until the field is set or loaded.
     */
    public int getIdSynchronization() {
        return id_synchronization;
    }

    public void setIdSynchronization(int id_synchronization) {
        this.id_synchronization = id_synchronization;
    }

    /**
     * The getter is camel case, while its setter is named setDate_synchronization; the column is
     * text in the same pattern as value_date.
     */
    public Date getDateSynchronization() {
        return date_synchronization;
    }

    public void setDate_synchronization(Date date_synchronization) {
        this.date_synchronization = date_synchronization;
    }

    /**
     * id_user_creation has a column default of 0, while id_user_modified has none.
     */
    public int getIdUserCreation() {
        return id_user_creation;
    }

    public void setIdUserCreation(int idUserCreation) {
        id_user_creation = idUserCreation;
    }

    public Date getDateCreation() {
        return date_creation;
    }

    public void setDateCreation(Date dateCreation) {
        date_creation = dateCreation;
    }

    public int getIdUserModified() {
        return id_user_modified;
    }

    public void setIdUserModified(int idUserModified) {
        id_user_modified = idUserModified;
    }

    public Date getDateModified() {
        return date_modified;
    }

    public void setDateModified(Date dateModified) {
        date_modified = dateModified;
    }

    /**
     * status is NOT NULL with default 0, the same as pendingInsertion.
     */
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

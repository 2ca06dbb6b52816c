/*
 * Maps a stored product row for ORMLite: each field marked @DatabaseField is a column, while
 * autoselect and listVisibility live only in memory. The public constructors and setters fill only
 * descrip, articulo, precio1, author and a few flags, and setUnitPrice turns the double price into
 * the float column. toMap gives a string view of the main fields. The string constants hold the
 * column names for building queries. ORMLite builds rows through the package-private no-argument
 * constructor and writes the generated id back on create.
 */
package com.valbevia.spgtechnologies.spglibros.domain.inventory;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Product {

    /**
     * Zero on a plain object and -1 from the public constructors; after ProductRepo.create the
     * field holds the generated key, which DataTest relies on when it looks the row up again.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    String descrip;
    @DatabaseField
    String articulo;
    @DatabaseField
    int curso;
    @DatabaseField
    String linea;
    @DatabaseField
    String marca;
    @DatabaseField
    float costo_std;
    @DatabaseField
    float costo;
    @DatabaseField
    float costo_u;
    @DatabaseField
    float precio1;
    @DatabaseField
    float precio2;
    @DatabaseField
    float precio3;
    @DatabaseField
    float precio4;
    @DatabaseField
    float precio5;
    @DatabaseField
    float precio6;
    @DatabaseField
    float precio7;
    @DatabaseField
    float precio8;
    @DatabaseField
    float precio9;
    @DatabaseField
    float precio10;
    @DatabaseField
    String impuesto;
    /**
     * Stock count that MainActivity.AddStock raises by one. As a float it keeps whole numbers
     * exact only up to 16,777,216.
     */
    @DatabaseField
    float existencia;
    @DatabaseField
    float minimo;
    @DatabaseField
    float maximo;
    @DatabaseField
    float por_surt;
    @DatabaseField
    float por_recib;
    @DatabaseField
    int kit;
    @DatabaseField
    int serie;
    @DatabaseField
    int lote;
    @DatabaseField
    String unidad;
    @DatabaseField
    String imagen;
    @DatabaseField
    String observ;
    @DatabaseField
    String url;
    @DatabaseField
    String usuario;
    @DatabaseField
    String usuhora;
    @DatabaseField
    Date usufecha;
    @DatabaseField
    int invent;
    @DatabaseField
    int paraventa;
    @DatabaseField
    String author;
    @DatabaseField
    boolean presentation;

    /** Set by the search filter on an exact article match; not a column. */
    boolean autoselect;
    /** Not a column. */
    boolean listVisibility;

    /** Code field name. */
    public static final String ARTICULO = "articulo";
    /** Name field name. */
    public static final String DESCRIP = "descrip";
    /** Curso field name. */
    public static final String Curso = "curso";
    /** Linea del producto. */
    public static final String LINEA = "linea";
    /** Marca del producto. */
    public static final String MARCA = "marca";
    /** Costo del producto con costo estandar. */
    public static final String COSTO_STD = "costo_std";
    /** Costo de producto. */
    public static final String COSTO = "costo";
    /** Costo por unidad. */
    public static final String COSTO_U = "costo_u";
    /**Precio 1 del producto. **/
    public static final String PRECIO1  = "precio1";
    /**
     * PRECIO2 to PRECIO10 name the columns precio2 to precio10, in the same pattern as PRECIO1.
     */
    public static final String PRECIO2 ="precio2";
    public static final String PRECIO3 = "precio3";
    public static final String PRECIO4 = "precio4";
    public static final String PRECIO5 = "precio5";
    public static final String PRECIO6 = "precio6";
    public static final String PRECIO7 = "precio7";
    public static final String PRECIO8 = "precio8";
    public static final String PRECIO9 = "precio9";
    public static final String PRECIO10 = "precio10";
    /** Impuesto del producto. */
    public static final String IMPUESTO = "impuesto";
    /** Existencia del producto. */
    public static final String EXISTENCIA = "existencia";
    /** Minimo del producto. */
    public static final String MINIMO = "minimo";
    /** Maximo del producto. */
    public static final String MAXIMO = "maximo";
    /** Por surtir del producto. */
    public static final String POR_SURT = "por_surt";
    /** Por recibir del producto. */
    public static final String POR_RECIB = "por_recib";
    /** Kit del producto. */
    public static final String KIT = "kit";
    /** Serie del producto. */
    public static final String SERIE= "serie";
    /** Lote del producto. */
    public static final String LOTE= "lote";

    /**
     * UNIDAD to PARAVENTA name the remaining columns. Each string equals its field name, which
     * ORMLite uses as the column name by default.
     */
    public static final String UNIDAD = "unidad";

    public static final String IMAGEN = "imagen";

    public static final String OBSERV = "observ";

    public static final String URL = "url";

    public static final String USUARIO = "usuario";

    public static final String USUFECHA = "usufecha";

    public static final String USUHORA = "usuhora";

    public static final String INVENT = "invent";

    public static final String PARAVENTA = "paraventa";


    /**
     * A byte[] field needs this data type for ORMLite to store it as a byte-array column.
     */
    @DatabaseField(dataType = DataType.BYTE_ARRAY)
    byte[] img;

    /**
     * This is the id given to objects built through the three-argument constructor.
     */
    public static final int UNDEFINED_ID = -1;

    /** For ORMLite, which fills the fields from a row. */
    Product() {
    }

    /**
     * Only id, descrip, articulo and precio1 are set. Every other column keeps its Java default
     * (0, 0.0f or null).
     */
    public Product(int id, String name, String barcode, double unitPrice) {
        // Goes through the setters, so the price is rounded to the float column exactly as a later
        // setUnitPrice call would round it.
        this.id = id;
        setName(name);
        setBarcode(barcode);
        setUnitPrice(unitPrice);

    }

    public Product(String name, String barcode, double unitPrice) {
        // The object holds UNDEFINED_ID until it is created in the database, where the generated
        // id replaces it.
        this(UNDEFINED_ID, name, barcode, unitPrice);

    }


    /**
     * Same value as getDescrip, because the name is stored in the descrip column.
     */
    public String getName() {
        return descrip;
    }
    public void setName(String name) {
        this.descrip = name;

    }

    /**
     * The barcode is stored in the articulo column, so getBarcode and getArticulo read the same
     * value.
     */
    public void setBarcode(String barcode) {
        this.articulo = barcode;

    }

    public void setUnitPrice(double unitPrice) {
        // The value goes through its decimal text, so the float is the one nearest the printed
        // double: 19.99 becomes 19.99f. A float keeps about 7 significant digits, so 123456.789
        // becomes 123456.79. NaN and Infinity pass through unchanged.
        this.precio1 = Float.parseFloat(String.valueOf(unitPrice));

    }

    public int getId() {
        return id;

    }


    public String getBarcode() {
        return articulo;

    }

    /**
     * The stored float is widened, so 19.99 set here reads back as 19.989999771118164.
     */
    public double getUnitPrice() {
        return precio1;

    }

    /**
     * The keys mix a column name ("descrip") with property names ("barcode", "unitPrice"). All
     * values are strings, and a null name or barcode is stored as a null value. An object from the
     * three-argument constructor gives "id" = "-1".
     */
    public Map<String, String> toMap() {
        Map<String, String> product = new HashMap<>();
        product.put("id", this.id + "");
        product.put("descrip", this.descrip);
        product.put("barcode", this.articulo);
        // precio1 + "" prints the float itself, so a price set as 19.99 gives "19.99" here while
        // getUnitPrice gives the widened 19.989999771118164. A price of 12.5 gives "12.5".
        product.put("unitPrice", this.precio1 + "");
        return product;

    }

    public String getArticulo() {
        return articulo;
    }

    public String getDescrip() {
        return descrip;
    }

    /**
     * Raw float price, summed by SaleFragment.getTotal and formatted by UtilsMoney.
     */
    public float getPrecio1() {
        return precio1;
    }

    /**
     * Empty text when the product has no author, so the search can still read it.
     */
    public String getAuthor() {
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public boolean isPresentation() {
        return presentation;
    }

    public void setPresentation(boolean presentation) {
        this.presentation = presentation;
    }

    public boolean isAutoselect() {
        return autoselect;
    }

    public void setAutoselect(boolean autoselect) {
        this.autoselect = autoselect;
    }

    public void setListVisibility(boolean listVisibility) {
        this.listVisibility = listVisibility;
    }

    public float getExistencia() {
        return existencia;
    }

    /**
     * MainActivity.AddStock reads the stock, adds one and writes the product back through
     * ProductRepo.update. The new value is stored only after that update.
     */
    public void setExistencia(float existencia) {
        this.existencia = existencia;
    }

}

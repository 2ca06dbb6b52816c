/*
 * Declares the ORMLite entity stored in the table link: an item row with text fields, three cost
 * values, ten price columns, stock quantities with minimum and maximum, int flags, a change date
 * and time, an image as bytes, and a generated id. Each string constant holds the column name of
 * the matching field, for use when building queries or raw SQL. The fields are package-private and
 * have no accessors, so they are read and written by code in this package or by ORMLite through
 * reflection.
 */
package com.valbevia.spgtechnologies.spglibros.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * ORMLite uses this table name instead of one derived from the class; DatabaseHelper.onCreate
 * creates the table with createTableIfNotExists.
 */
@DatabaseTable(tableName = "link")
public class Link{

    public static final String Curso = "curso";
    public static final String ARTICULO = "articulo";
    public static final String DESCRIP = "descrip";
    public static final String LINEA = "linea";
    public static final String MARCA = "marca";
    public static final String COSTO_STD = "costo_std";
    public static final String COSTO = "costo";
    public static final String COSTO_U = "costo_u";
    public static final String PRECIO1  = "precio1";
    public static final String PRECIO2 ="precio2";
    public static final String PRECIO3 = "precio3";
    public static final String PRECIO4 = "precio4";
    public static final String PRECIO5 = "precio5";
    public static final String PRECIO6 = "precio6";
    public static final String PRECIO7 = "precio7";
    public static final String PRECIO8 = "precio8";
    public static final String PRECIO9 = "precio9";
    public static final String PRECIO10 = "precio10";
    public static final String IMPUESTO = "impuesto";
    public static final String EXISTENCIA = "existencia";
    public static final String MINIMO = "minimo";
    public static final String MAXIMO = "maximo";
    public static final String POR_SURT = "por_surt";
    public static final String POR_RECIB = "por_recib";
    public static final String KIT = "kit";
    public static final String SERIE= "serie";
    public static final String LOTE= "lote";
    public static final String UNIDAD = "unidad";
    public static final String IMAGEN = "imagen";
    public static final String OBSERV = "observ";
    public static final String URL = "url";
    public static final String USUARIO = "usuario";
    public static final String USUFECHA = "usufecha";
    public static final String USUHORA = "usuhora";
    public static final String INVENT = "invent";
    public static final String PARAVENTA = "paraventa";

    @DatabaseField
    int curso;
    @DatabaseField
    String articulo;
    @DatabaseField
    String descrip;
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
    /**
     * The date of the last change is a Date column, while the time of day is kept separately as
     * text in usuhora.
     */
    @DatabaseField
    Date usufecha;
    @DatabaseField
    int invent;
    @DatabaseField
    int paraventa;
    /**
     * ORMLite needs BYTE_ARRAY stated for a byte[] field; unlike the other fields, this column has
     * no name constant above.
     */
    @DatabaseField(dataType = DataType.BYTE_ARRAY)
    byte[] img;
    /**
     * The database assigns this id on insert, and ORMLite writes the new value back into the field
     * after create, so an unsaved object holds 0.
     */
    @DatabaseField(generatedId = true)
    private int _id;
}

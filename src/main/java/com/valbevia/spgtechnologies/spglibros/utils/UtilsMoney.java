/*
 * Formats the prices shown on the basket and quotation pages. Locale.US keeps a comma for
 * thousands and a dot for decimals whatever the device's language.
 */
package com.valbevia.spgtechnologies.spglibros.utils;

import java.util.Locale;

public class UtilsMoney {

    /**
     * The price with two decimals and a currency sign, for example "$1,234.50".
     */
    public static String getFormatPrice(double price) {
        return String.format(Locale.US, "$%,.2f", price);
    }
}

package com.zalrator.utils;

import java.util.Locale;

/**
 * Formats prices as plain numbers; the currency label is added by the layouts.
 */
public class PriceFormatter {

    /**
     * Three decimals with a point, e.g. "7.5" gives "7.500". Text that is not a number is
     * returned unchanged.
     */
    public static String _formatPriceWithoutOMR(String price) {
        try {
            return String.format(Locale.ENGLISH, "%.3f", Double.parseDouble(price));
        } catch (NumberFormatException e) {
            return price;
        }
    }
}

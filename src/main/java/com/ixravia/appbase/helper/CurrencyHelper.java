package com.ixravia.appbase.helper;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * Contains helper methods for money amounts
 */
public class CurrencyHelper {

    /**
     * Euro, the currency the apps' amounts are in
     */
    private static final String DEFAULT_CURRENCY_CODE = "EUR";

    /**
     * Formats the amount in the currency, laid out for the default locale. A null amount is shown
     * as zero.
     */
    public static String getString(Double amount, Currency currency) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
        numberFormat.setCurrency(currency);
        return numberFormat.format(amount != null ? amount : 0d);
    }

    public static Currency getDefaultCurrency() {
        return Currency.getInstance(DEFAULT_CURRENCY_CODE);
    }
}

package com.gartania.asbm.base.utils;

import java.text.DecimalFormat;

public class CalculationUtil {

    /**
     * dividend / divisor as a percentage with at most two decimals, for example 6 and 8 give
     * "75%" and 2 and 3 give "66.67%". A zero divisor gives "0%".
     */
    public static String division2Percentage(int dividend, int divisor) {
        if (divisor == 0) {
            return "0%";
        }
        return new DecimalFormat("0.##").format(dividend * 100.0 / divisor) + "%";
    }
}

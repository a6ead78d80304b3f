/*
 * Small BigDecimal helpers for two-decimal text, percentages and null handling. Every helper
 * except null2Zero rejects null through Preconditions with a NullPointerException.
 */
package com.ixtavan.caesar.utils;

import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MathUtils {
    public static final String formatPoint2Str(BigDecimal value) {
        Preconditions.checkNotNull(value);
        // The pattern always shows two decimals and uses half-even rounding: 0.10001 gives 0.10,
        // 2.345 gives 2.34, 2.355 gives 2.36. The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    public static final BigDecimal getPercentValue(BigDecimal value) {
        Preconditions.checkNotNull(value);
        // For example 0.25 becomes 25.00, because the product keeps the scale of value.
        return value.multiply(new BigDecimal(100));
    }

    public static final BigDecimal null2Zero(BigDecimal value) {
        if (value == null) {
            return new BigDecimal(0);
        }
        return value;
    }

    public static final BigDecimal getDiffPercent(BigDecimal value) {
        Preconditions.checkNotNull(value);
        // For example 0.3 gives 0.7, the remainder of a fraction of one.
        return new BigDecimal(1).subtract(value);
    }

    public static void main(String[] args) {
        System.out.println(formatPoint2Str(new BigDecimal("0.10001")));
    }
}

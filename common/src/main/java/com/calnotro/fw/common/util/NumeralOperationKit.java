/*
 * Adds, subtracts or multiplies doubles through BigDecimals built from Double.toString, so 0.1 +
 * 0.2 gives 0.3 rather than 0.30000000000000004. The exact result is converted back to the nearest
 * double, and NaN or infinite inputs make BigDecimal throw NumberFormatException.
 */
package com.calnotro.fw.common.util;

import java.math.BigDecimal;

/**
 * 精确的小数运算(避免double直接运算的误差)
 */
public class NumeralOperationKit {

	public static double add(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
	}

	public static double subtract(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
	}

	public static double multiply(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
	}
}

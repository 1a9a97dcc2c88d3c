/*
 * Tells whether a string is non-empty and all digits; Character.isDigit also accepts non-ASCII
 * digits, while "-1" or "1.5" give false.
 */
package com.calnotro.fw.common.util;

public class NumberKit {

	/**
	 * 是否不为空且全为数字
	 */
	public static boolean isAllDigit(String str) {
		if (str == null || str.length() == 0) {
			return false;
		}
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isDigit(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}
}

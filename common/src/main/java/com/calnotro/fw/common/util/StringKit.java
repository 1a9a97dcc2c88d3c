/*
 * Checks for a non-null string that trim does not reduce to empty.
 */
package com.calnotro.fw.common.util;

public class StringKit {

	/**
	 * 字符串是否有效：不为null且去空白后不为空
	 */
	public static boolean isValid(String str) {
		return str != null && str.trim().length() > 0;
	}
}

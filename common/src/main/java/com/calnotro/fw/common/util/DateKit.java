package com.calnotro.fw.common.util;

import java.sql.Timestamp;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Date helpers. Each call makes its own SimpleDateFormat, so these static methods can be called
 * from several threads at once.
 */
public class DateKit {
	private static Logger log = LoggerFactory.getLogger(DateKit.class);

	/**
	 * 按格式输出时间；时间为null时为null
	 */
	public static String formatTimestamp(Timestamp timestamp, String pattern) {
		return timestamp == null ? null : new SimpleDateFormat(pattern).format(timestamp);
	}

	/**
	 * 按格式解析时间；为空或不合格式时为null
	 */
	public static Timestamp str2Timestamp(String str, String pattern) {
		if (!StringKit.isValid(str)) {
			return null;
		}
		String text = str.trim();
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Strict parsing, so an invalid date such as Feb 30 fails instead of rolling over into
		// March.
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date date = format.parse(text, position);
		// The index check also fails on trailing text, e.g. "2020-01-01x" with pattern yyyy-MM-dd.
		if (date == null || position.getIndex() != text.length()) {
			log.warn("[DateKit] {} does not match {}", str, pattern);
			return null;
		}
		return new Timestamp(date.getTime());
	}
}

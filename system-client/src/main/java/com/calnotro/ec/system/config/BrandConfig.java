/*
 * Holds brand code strings as constants for comparisons elsewhere. A constant's name and its value
 * can differ, and two constants here share one value.
 */
package com.calnotro.ec.system.config;

public class BrandConfig {
	   
	public static final String REFRIGIWEAR = "REFRIGIWEAR";

	public static final String SUPERDRY = "SUPERDRY";

	/**
	 * Matching code must use this string value, not the constant's name.
	 */
	public static final String TENCORSOCOMO= "10CC";
	
	public static final String COVENGARDEN = "COVENGARDEN";
	
	public static final String KILLAH = "KILLAH";
	
	//实际code为COVENGARDEN
	public static final String ENERGIE = "COVENGARDEN";
	
	public static final String MISSSIXTY = "MISSSIXTY";
	
	public static final String OCHIRLYKIDS = "OCHIRLYKIDS";
	
	public static final String TRENDIANO = "TRENDIANO";
	
	public static final String FIVEPLUS = "FIVEPLUS";
	
	public static final String OCHIRLY = "OCHIRLY";
	
}

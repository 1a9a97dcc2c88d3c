package com.calnotro.ec.console.task;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultCronTask {
	private static Logger log = LoggerFactory.getLogger(DefaultCronTask.class);

	public static void defaultMethod(String params[]) {
		// Arrays.toString renders a null array as "null", so a missing params array is logged
		// without throwing.
		log.info("[DefaultCronTask.defaultMethod]:{}", Arrays.toString(params));
	}

	public static void main(String params[]) {
		log.info("[DefaultCronTask.main]:{}", Arrays.toString(params));
	}

}

/*
 * Returns the local host name, or "localhost" when the lookup throws anything.
 */
package com.calnotro.fw.common.util;

import java.net.InetAddress;

public class OsKit {

	/**
	 * 本机主机名；取不到时为localhost
	 */
	public static String getHostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (Exception e) {
			return "localhost";
		}
	}
}

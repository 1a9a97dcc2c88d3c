package com.calnotro.ec.console.group;

import com.calnotro.fw.common.cache.LocalCache;

/**
 * A second console member in its own JVM (started with another user.name): caches a key, says READY,
 * says DELETED once a refresh removed it, then keeps receiving until it is stopped.
 */
public class SecondMember {

	public static void main(String[] args) throws Exception {
		MessageGroupInitializer.init();
		LocalCache.getInstance().put(args[0], "cached");
		System.out.println("READY");
		// Polls up to 600 × 100 ms = 60 s for the key to disappear.
		for (int i = 0; i < 600 && LocalCache.getInstance().get(args[0]) != null; i++) {
			Thread.sleep(100);
		}
		System.out.println(LocalCache.getInstance().get(args[0]) == null ? "DELETED" : "TIMEOUT");
		// Stays in the group one more minute, so later test messages still reach it.
		Thread.sleep(60000);
	}
}

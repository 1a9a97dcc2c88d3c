/*
 * Process-wide key/value store backed by one eagerly created ConcurrentHashMap, usable from any
 * thread; get returns null for an absent key and nothing expires.
 */
package com.calnotro.fw.common.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 进程内缓存(单例)
 */
public class LocalCache {
	private static final LocalCache instance = new LocalCache();
	private final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<String, Object>();

	private LocalCache() {
	}

	public static LocalCache getInstance() {
		return instance;
	}

	public Object get(String key) {
		return cache.get(key);
	}

	/**
	 * ConcurrentHashMap rejects null keys and values, so put(key, null) throws
	 * NullPointerException; use delete to clear an entry.
	 */
	public void put(String key, Object value) {
		cache.put(key, value);
	}

	public void delete(String key) {
		cache.remove(key);
	}
}

package com.calnotro.ec.console.cache.bean;

/**
 * Holds only the key of the cache entry concerned.
 */
public class LocalCacheMessageBean {
	private String cacheKey;

	public String getCacheKey() {
		return cacheKey;
	}

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}
}

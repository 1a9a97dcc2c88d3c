/*
 * Builds typed Ice proxies for named services. getProxy reads the proxy string for an application
 * ID from the config/component_client bundle and turns it into an untyped proxy through one lazily
 * created, shared Communicator. It then calls the static uncheckedCast of the class named like the
 * proxy type plus "Helper".
 */
package com.calnotro.fw.common.component;

import com.calnotro.fw.common.util.PropertiesKit;

/**
 * Ice组件客户端：按应用ID从配置文件取服务的代理串，经代理的Helper转为类型化代理。
 * 每个进程共用一个Communicator。
 */
public class ComponentClient {
	/** 组件配置文件名：appId=代理串(identity:tcp -h host -p port) */
	public static final String COMPONENT_PROP_FILE_NAME = "config/component_client";

	private static Ice.Communicator communicator = null;

	/**
	 * Synchronized so that concurrent first callers create only one Communicator.
	 */
	private static synchronized Ice.Communicator getCommunicator() {
		if (communicator == null) {
			communicator = Ice.Util.initialize();
		}
		return communicator;
	}

	@SuppressWarnings("unchecked")
	public <T> T getProxy(String appId, Class<T> prxClass) {
		// An appId absent from the bundle makes ResourceBundle throw MissingResourceException
		// before any proxy is built.
		String proxyString = PropertiesKit.getBundleProperties(COMPONENT_PROP_FILE_NAME, appId);
		Ice.ObjectPrx base = getCommunicator().stringToProxy(proxyString);
		try {
			Class<?> helper = Class.forName(prxClass.getName() + "Helper");
			// uncheckedCast contacts no server, so a wrong type or an unreachable endpoint shows
			// up only on the first call through the proxy; a missing helper class or a reflection
			// failure becomes IllegalArgumentException.
			return (T) helper.getMethod("uncheckedCast", Ice.ObjectPrx.class).invoke(null, base);
		} catch (Exception e) {
			throw new IllegalArgumentException("no proxy helper for " + prxClass.getName(), e);
		}
	}
}

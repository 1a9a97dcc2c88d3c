package com.calnotro.ec.warehouse;

import com.calnotro.ec.warehouse.component.impl.WarehouseImpl;
import com.calnotro.ec.warehouse.config.WarehouseConfig;
import com.calnotro.fw.common.util.PropertiesKit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 仓库服务启动：在配置的端点上创建适配器，以应用ID注册WarehouseImpl，等待关闭
 */
public class WarehouseServer {
	private static Logger log = LoggerFactory.getLogger(WarehouseServer.class);

	/**
	 * Returns without waiting so the caller can destroy the communicator. main blocks in
	 * waitForShutdown instead.
	 */
	public static Ice.Communicator start(String[] args) {
		Ice.Communicator communicator = Ice.Util.initialize(args);
		String endpoints = PropertiesKit.getBundleProperties(WarehouseConfig.WAREHOUSE_PROP_FILE_NAME, "WAREHOUSE_ENDPOINTS");
		Ice.ObjectAdapter adapter = communicator.createObjectAdapterWithEndpoints("WarehouseAdapter", endpoints);
		// The servant identity is APP_ID, so clients must use that string as the object identity.
		adapter.add(new WarehouseImpl(), Ice.Util.stringToIdentity(WarehouseConfig.APP_ID));
		adapter.activate();
		log.info("[Warehouse Server Started]:{} on {}", WarehouseConfig.APP_ID, endpoints);
		return communicator;
	}

	public static void main(String[] args) {
		start(args).waitForShutdown();
	}
}

package com.calnotro.ec.system.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.SystemStandIn;

public class SystemServiceClientTest {
	private static Ice.Communicator server;

	@BeforeClass
	public static void start() {
		// Same port as SystemInfoHelperTest. The server is destroyed after the class so the next
		// class can bind it again.
		server = new SystemStandIn().serve("System", 14062);
	}

	@AfterClass
	public static void stop() {
		server.destroy();
	}

	@Test
	public void lookupsAnswerWhatTheServiceHoldsForTheParams() {
		SystemServiceClient client = new SystemServiceClient();
		assertEquals("五加", client.getBrandInfoByCode("FIVEPLUS").getBrandName());
		// An unknown code gives null instead of throwing.
		assertNull(client.getWebsiteInfoByCode("NONE"));
		assertEquals("官网", client.getChannelInfoByStoreCode("OchirlyOfficial").getChannelName());
		assertEquals(3, client.getStoreInfoListByChannelId(1).size());
		assertEquals("OchirlyJingdong", client.getStoreInfoListByChannelCode("JINGDONG").get(0).getStoreCode());
		assertEquals(3, client.getSysApplicationInfoAllList().size());
		assertEquals(3, client.getChannelInfoValidList().size());
		assertEquals(2, client.getWebsiteInfoValidList().size());
		assertEquals("地区服务", client.getSysApplicationNameMap().get("Region"));
		assertEquals("京东", client.getChannelNameAllMap().get("JINGDONG"));
		assertEquals(2, client.getSysConfigInfoListByTypeCode("ORDER").size());
		assertEquals("Calnotro", client.getSysConfigInfoByCode("SMS_SIGN").getConfigValue());
		assertEquals("8", client.getStorePropertyListByCode("EC_STORE_ID").get(1).getStorePropertyValue());
		assertEquals("JD", client.getChannelPropertyListByCode("EC_CHANNEL_CODE").get(1).getChannelPropertyValue());
	}

	@Test
	public void storeCodeByChannelCodeAndBrandId() {
		SystemServiceClient client = new SystemServiceClient();
		assertEquals("FivePlusTmall", client.getStoreCodeByChannelCodeAndBrandId("TMALL", 2));
		assertEquals("OchirlyTmall", client.getStoreCodeByChannelCodeAndBrandId("TMALL", 1));
		// No store exists for this channel and brand pair, so the result is null.
		assertNull(client.getStoreCodeByChannelCodeAndBrandId("JINGDONG", 2));
	}
}

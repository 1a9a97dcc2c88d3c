package com.calnotro.ec.jst.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnotro.fw.common.web.ReturnMessageBean;

import java.net.URL;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.JstStandIn;

public class JstTrendyClientTest {
	private static JstStandIn standIn;

	@BeforeClass
	public static void start() throws Exception {
		standIn = (JstStandIn) new JstStandIn().start(new URL(JstClientConfig.JST_API_URL).getPort());
	}

	@AfterClass
	public static void stop() {
		standIn.stop();
	}

	/**
	 * Asserts code 1 first, with the message as failure text, then joins the given field of each
	 * record with single spaces. Paged answers wrap the records in a map under "recordList"; other
	 * answers are the list itself.
	 */
	@SuppressWarnings("unchecked")
	private static String ids(ReturnMessageBean bean, String field) {
		assertEquals(bean.getMessage(), 1, bean.getCode());
		Object content = bean.getContent();
		List<Map<String, Object>> list = (List<Map<String, Object>>) (content instanceof Map ? ((Map<String, Object>) content).get("recordList") : content);
		StringBuilder sb = new StringBuilder();
		for (Map<String, Object> record : list) {
			sb.append(record.get(field)).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void queriesPostOnlyTheGivenParams() {
		JstTrendyClient client = new JstTrendyClient();
		assertEquals("T1001", ids(client.getOrderContent("T1001", null, null, null, null, null), "tid"));
		assertEquals("T1003", ids(client.getOrderContent(null, "FivePlusTmall", null, null, null, "WAIT_SELLER_SEND_GOODS"), "tid"));
		assertEquals("T1002 T1003", ids(client.getJdpTradeBeans(null, "", "2026-11-02 00:00:00", "2026-11-04 00:00:00", null, null), "tid"));
		assertEquals("R2002", ids(client.getJdpTbRefundBeans(null, null, null, null, "2026-11-05 00:00:00", null), "refund_id"));
		assertEquals("T1001 T1004", ids(client.getJdpTradeBeansByTids("T1001,T1004"), "tid"));
		// Page 2 at size 3 covers records 4 to 6. Only T1004 falls there, while totalRecordNum
		// still counts all 4.
		ReturnMessageBean page = client.getJdpTradeBeansPageList(null, null, null, null, null, null, "2", "3");
		assertEquals("T1004", ids(page, "tid"));
		assertEquals(4, ((Map<?, ?>) page.getContent()).get("totalRecordNum"));
	}

	@Test
	public void refusedOrFailedCallGivesCodeZeroWithTheMessage() throws Exception {
		ReturnMessageBean refused = new JstTrendyClient().getJdpTradeBeansPageList(null, null, null, null, null, null, "first", "10");
		assertEquals(0, refused.getCode());
		assertEquals("pageNum is not a number: first", refused.getMessage());

		standIn.stop();
		try {
			ReturnMessageBean failed = new JstTrendyClient().getJdpTradeBeansByTids("T1001");
			assertEquals(0, failed.getCode());
			assertTrue(failed.getMessage(), failed.getMessage().contains("Connection refused"));
		} finally {
			start();
		}
	}
}

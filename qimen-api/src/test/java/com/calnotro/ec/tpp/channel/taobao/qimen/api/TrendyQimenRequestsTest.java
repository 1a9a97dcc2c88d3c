package com.calnotro.ec.tpp.channel.taobao.qimen.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calnotro.ec.tpp.channel.taobao.qimen.api.request.TrendyDeliveryorderConfirmRequest;
import com.calnotro.ec.tpp.channel.taobao.qimen.api.request.TrendyDeliveryorderCreateRequest;
import com.calnotro.ec.tpp.channel.taobao.qimen.api.request.TrendyInventoryQueryRequest;
import com.calnotro.ec.tpp.channel.taobao.qimen.api.response.TrendyDeliveryorderCreateResponse;
import com.calnotro.ow.console.order.bean.portal.OrderEntityBean;
import com.calnotro.ow.console.order.bean.portal.OrderItemEntityBean;
import com.qimen.api.request.DeliveryorderCreateRequest;

import java.util.Arrays;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.QimenGatewayStandIn;

public class TrendyQimenRequestsTest {
	/**
	 * The port here must equal the one the gateway is started on in start().
	 */
	private static final String GATEWAY = "http://127.0.0.1:18084/router/qimen/service";
	private static QimenGatewayStandIn gateway;

	@BeforeClass
	public static void start() throws Exception {
		gateway = (QimenGatewayStandIn) new QimenGatewayStandIn().start(18084);
	}

	@AfterClass
	public static void stop() {
		gateway.stop();
	}

	private static String xml(String name) {
		Scanner scanner = new Scanner(TrendyQimenRequestsTest.class.getResourceAsStream("/qimen/" + name), "UTF-8");
		try {
			// The \A delimiter makes the whole resource a single token.
			return scanner.useDelimiter("\\A").next();
		} finally {
			scanner.close();
		}
	}

	/**
	 * Passes only when building throws IllegalArgumentException; any other exception fails the
	 * test.
	 */
	private static void refused(TrendyQimenRequest<?> request) {
		try {
			request.getQimenRequest();
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void deliveryOrderCreateParsesTheOrderAndIsSent() throws Exception {
		TrendyDeliveryorderCreateRequest request = TrendyDeliveryorderCreateRequest.newInstance(xml("deliveryorder_create.xml"));
		OrderEntityBean order = request.getOrderEntityBean();
		assertEquals(12, order.getStoreId());
		assertEquals("上海", order.getProvince());
		// Product 1197 minus discount 100.5 gives 1096.5; adding freight 10 gives 1207 before
		// discount and 1106.5 after.
		assertEquals(1096.5, order.getProductFactAmount(), 0);
		assertEquals(1207.0, order.getOrderAmount(), 0);
		assertEquals(1106.5, order.getOrderFactAmount(), 0);
		assertEquals(3.0, order.getTotalQuantity(), 0);
		assertEquals(2, order.getOrderItemEntityList().size());
		OrderItemEntityBean line = order.getOrderItemEntityList().get(0);
		assertEquals(698.0, line.getItemFactAmount(), 0);
		assertEquals("SF", line.getExpressCompanyCode());
		assertEquals("P9001", order.getPayList().get(0).getPayNumber());
		assertEquals(1106.5, order.getPayList().get(0).getPayAmount(), 0);

		// Fails for lack of customerId; nothing is cached, so the build after setting it succeeds.
		refused(request);
		request.setCustomerId("C001");
		// Changed after parsing, yet the discount sent stays the product discount of 100.5.
		order.setOrderDiscountAmount(20.0);
		DeliveryorderCreateRequest qimen = (DeliveryorderCreateRequest) request.getQimenRequest();
		assertEquals("the product discount, which holds the order discount", "100.5", qimen.getDeliveryOrder().getDiscountAmount());
		assertEquals("2026-11-01 10:01:00.00", qimen.getDeliveryOrder().getPayTime());
		assertEquals("5FP201103002M", qimen.getDeliveryOrder().getOrderLines().get(1).getItemCode());
		TrendyDeliveryorderCreateResponse response = new DefaultTrendyQimenClient(GATEWAY, "trendyKey", "trendySecret").execute(request);
		assertTrue(response.getResponse().getMessage(), response.isSuccess());
		// The same request signed with another secret must not succeed.
		assertFalse("wrong app secret", new DefaultTrendyQimenClient(GATEWAY, "trendyKey", "wrong").execute(request).isSuccess());
	}

	@Test
	public void deliveryOrderCreateRefusesAMissingOrderLinesOrPayment() {
		TrendyDeliveryorderCreateRequest noOrder = new TrendyDeliveryorderCreateRequest();
		noOrder.setCustomerId("C001");
		refused(noOrder);
		TrendyDeliveryorderCreateRequest noLines = new TrendyDeliveryorderCreateRequest();
		noLines.setCustomerId("C001");
		noLines.setOrderEntityBean(new OrderEntityBean());
		refused(noLines);
		// This order has a line but no payment, so it is refused at the payment check. noLines can
		// be reused because its earlier failed build cached nothing.
		OrderEntityBean noPayment = new OrderEntityBean();
		noPayment.getOrderItemEntityList().add(new OrderItemEntityBean());
		noLines.setOrderEntityBean(noPayment);
		refused(noLines);
	}

	@Test
	public void deliveryOrderConfirmParsesPackagesAndIsSent() throws Exception {
		TrendyDeliveryorderConfirmRequest request = TrendyDeliveryorderConfirmRequest.newInstance(xml("deliveryorder_confirm.xml"));
		OrderEntityBean order = request.getOrderEntityBean();
		assertEquals("T1001", order.getOuterOrderId());
		OrderItemEntityBean second = order.getOrderItemEntityList().get(1);
		assertEquals("5FP201103002M", second.getProductItemNumber());
		assertEquals("EMS200", second.getExpressNumber());
		assertEquals("EMS", second.getExpressCompanyCode());
		assertEquals("T1001-2", second.getOuterOrderItemId());
		assertEquals(2, second.getDeliveryMethod());

		refused(request);
		request.setCustomerId("C001");
		assertTrue(new DefaultTrendyQimenClient(GATEWAY, "trendyKey", "trendySecret").execute(request).isSuccess());
		TrendyDeliveryorderConfirmRequest empty = new TrendyDeliveryorderConfirmRequest();
		empty.setCustomerId("C001");
		empty.setOrderEntityBean(new OrderEntityBean());
		refused(empty);
	}

	@Test
	public void inventoryQueryParsesCriteriaAndIsSent() throws Exception {
		String xml = "<request><criteriaList><criteria><warehouseCode>W1234</warehouseCode><ownerCode>12</ownerCode><itemCode>1OC201101001S</itemCode></criteria>"
				+ "<criteria><warehouseCode>W1234</warehouseCode><ownerCode>12</ownerCode><itemCode>5FP201103002M</itemCode></criteria></criteriaList><remark>1</remark></request>";
		TrendyInventoryQueryRequest request = TrendyInventoryQueryRequest.newInstance(xml);
		assertEquals(12, request.getStoreId());
		assertEquals("W1234", request.getShelfCode());
		assertEquals(1, request.getInventoryCategory());
		assertEquals(Arrays.asList("1OC201101001S", "5FP201103002M"), request.getItemCodeList());

		refused(request);
		request.setCustomerId("C001");
		assertTrue(new DefaultTrendyQimenClient(GATEWAY, "trendyKey", "trendySecret").execute(request).isSuccess());
		try {
			// A non-digit remark is refused while the XML is being parsed, before any build.
			TrendyInventoryQueryRequest.newInstance(xml.replace("<remark>1</remark>", "<remark>备注</remark>"));
			fail();
		} catch (IllegalArgumentException e) {
		}
	}
}

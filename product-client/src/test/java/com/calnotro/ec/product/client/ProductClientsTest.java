package com.calnotro.ec.product.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calnotro.fw.common.page.PageBean;
import com.calnotro.fw.common.page.PageResultBean;

import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.PictureStandIn;
import stubs.ProductStandIn;

public class ProductClientsTest {
	private static ProductStandIn products;
	private static PictureStandIn pictures;

	@BeforeClass
	public static void start() throws Exception {
		products = (ProductStandIn) new ProductStandIn().start(new URL(ProductClientConfig.PRODUCT_API_URL).getPort());
		pictures = (PictureStandIn) new PictureStandIn().start(new URL(ProductClientConfig.PICTURE_API_URL).getPort());
	}

	@AfterClass
	public static void stop() {
		products.stop();
		pictures.stop();
	}

	@Test
	public void productClientLooksUpByKeysNumbersAndPages() {
		ProductClient client = new ProductClient();
		assertEquals("黑色", ((Map<?, ?>) client.getDictionary().get("color")).get("01"));
		assertEquals("风衣", client.getCommodityByKey(102).get("commodityName"));
		assertEquals(2, client.getCommodityByNumber(Arrays.asList("1OC2011010", "5FP2011030")).size());
		// fields "sku" limits the returned record to that single key.
		HashMap<String, Object> onlySku = client.getProductByKey(1003, "sku");
		assertEquals("{sku=1OC201102011L}", onlySku.toString());
		assertEquals(1002, client.getProductBySku("1OC201101001M").get("productId"));
		assertNull(client.getProductBySku("NO-SUCH-SKU"));
		assertEquals(1004, client.getProductByBarcode("6900000010042").get(0).get("productId"));
		assertEquals(2, client.getProductListByBarcodes("6900000010011,6900000010035").size());

		HashMap<String, String> since = new HashMap<String, String>();
		since.put("startTime", "2026-11-02 00:00:00");
		// Page 1 of size 2 out of 3 matches: the total stays 3 and the list holds the first two
		// ids.
		PageResultBean<Integer> page = client.getProductByLastModify(since, new PageBean(1, 2));
		assertEquals(Integer.valueOf(3), page.getTotalRecordNumber());
		assertEquals(Arrays.asList(1003, 1004), page.getRecordList());
		HashMap<String, String> brand = new HashMap<String, String>();
		brand.put("brandCode", "OCHIRLY");
		// Page 2 of size 1 yields only the second id.
		assertEquals(Arrays.asList(102), client.getCommodityIds(brand, new PageBean(2, 1)).getRecordList());
	}

	@Test
	public void jsonProductClientAnswersTheSameLookupsAsJson() {
		JsonProductClient client = new JsonProductClient();
		assertTrue(client.getDictionary().contains("\"size\""));
		assertTrue(client.getCommodityByNumber("1OC2011020").contains("\"commodityId\":102"));
		assertEquals("[{\"productId\":1001},{\"productId\":1002}]", client.getProductBySku(Arrays.asList("1OC201101001S", "1OC201101001M"), "productId"));
		// The missing record comes back as the JSON text "null", not as a Java null.
		assertEquals("null", client.getProductByKey(9999));
		// Spaces are stripped so the check does not depend on JSON formatting. The total of 4
		// counts all ids; the list holds the first 3.
		assertEquals("{\"totalRecordNumber\":4,\"recordList\":[1001,1002,1003]}", client.getProductIds(new HashMap<String, String>(), new PageBean(1, 3)).replace(" ", ""));
	}

	@Test
	public void pictureClientFindsMatchesBySku() {
		PictureClient client = new PictureClient();
		List<Map<String, Object>> infos = client.getMatchInfoBySku("1OC201101001S");
		assertEquals(1, infos.size());
		assertEquals(501, infos.get(0).get("imgId"));
		assertEquals(Arrays.asList("1OC201101001S", "5FP201103002M", "1OC201102011L"), client.getMatchInfoBySku("1OC201101001S", "2", "1").get(0).get("imgMatchs"));
		// "NONE" maps to [] and not null, because its lookup answered but found nothing.
		assertEquals("{\"5FP201103002M\":[[\"5FP201103002M\",\"1OC201101001M\"]],\"NONE\":[]}", client.getMatchListStringBySku(Arrays.asList("5FP201103002M", "NONE")));
		HashMap<String, String> cond = new HashMap<String, String>();
		cond.put("imgType", "2");
		assertEquals(503, client.getDetailInfoByCond(cond).get(0).get("imgId"));
	}

	@Test
	public void unreachableApiGivesTheEmptyAnswerAfterThreeTries() throws Exception {
		products.stop();
		pictures.stop();
		try {
			ProductClient client = new ProductClient();
			assertTrue(client.getDictionary().isEmpty());
			assertNull(client.getProductBySku("1OC201101001S"));
			assertEquals(Integer.valueOf(0), client.getProductIds(new HashMap<String, String>(), new PageBean(1, 10)).getTotalRecordNumber());
			assertTrue(new PictureClient().getMatchListBySku("1OC201101001S").isEmpty());
			assertTrue(new PictureClient().getDetailInfoByCond(new HashMap<String, String>()).isEmpty());
		} finally {
			products = (ProductStandIn) new ProductStandIn().start(new URL(ProductClientConfig.PRODUCT_API_URL).getPort());
			pictures = (PictureStandIn) new PictureStandIn().start(new URL(ProductClientConfig.PICTURE_API_URL).getPort());
		}
	}
}

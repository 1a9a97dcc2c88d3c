package com.calnotro.ec.region.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calnotro.ec.region.bean.CityInfoBean;
import com.calnotro.ec.region.bean.ProvinceInfoBean;
import com.calnotro.ec.region.bean.RegionInfoBean;
import com.calnotro.ec.region.component.Callback_RegionService_rpc;
import com.calnotro.ec.region.component.RegionServicePrx;
import com.calnotro.ec.region.component.RegionServicePrxHelper;
import com.calnotro.fw.common.component.ComponentClient;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.RegionStandIn;

/**
 * Every test talks to one RegionStandIn served as "Region" on port 14061, started once for the
 * class.
 */
public class RegionServiceClientTest {
	private static Ice.Communicator server;

	@BeforeClass
	public static void start() {
		server = new RegionStandIn().serve("Region", 14061);
	}

	@AfterClass
	public static void stop() {
		server.destroy();
	}

	/**
	 * Joins bean names with single spaces. Any bean that is neither a province nor a city is cast
	 * to RegionInfoBean, so a bean of another type throws ClassCastException.
	 */
	private static String names(List<?> beans) {
		StringBuilder sb = new StringBuilder();
		for (Object bean : beans) {
			sb.append(bean instanceof ProvinceInfoBean ? ((ProvinceInfoBean) bean).getProvinceName()
					: bean instanceof CityInfoBean ? ((CityInfoBean) bean).getCityName() : ((RegionInfoBean) bean).getRegionName()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void lookupsByIdAndNameReturnOnlyTheMatchingRecords() {
		RegionServiceClient client = new RegionServiceClient();
		assertEquals(2, client.getCountryInfoAllList().size());
		assertEquals("上海 广东", names(client.getProvinceInfoListByCountryId(1)));
		assertEquals("东京都", names(client.getProvinceInfoListByCountryName("日本")));
		assertEquals("广州市 深圳市", names(client.getCityInfoListByProvinceId(12)));
		assertEquals("上海市", names(client.getCityInfoListByProvinceName("上海")));
		assertEquals("黄浦区 徐汇区", names(client.getRegionInfoListByCityId(111)));
		assertEquals("南山区", names(client.getRegionInfoListByCityName("深圳市")));
		// The name lookup and the id lookup agree: 上海 is province 11.
		assertEquals(11, client.getCityInfoListByProvinceName("上海").get(0).getProvinceId());
		// An unknown id gives an empty list, not null and not an exception.
		assertTrue(client.getCityInfoListByProvinceId(99).isEmpty());
	}

	@Test
	public void generatedProxyCallsAsyncAndCasts() throws Exception {
		RegionServicePrx prx = new ComponentClient().getProxy("Region", RegionServicePrx.class);
		// This is the same JSON the client builds, with the id sent as a string.
		Ice.AsyncResult result = prx.begin_rpc("getCityInfoListByProvinceId", "{\"provinceId\":\"21\"}");
		assertTrue(prx.end_rpc(result).contains("东京"));

		// The capacity of 2 holds the answers of the two async calls below.
		final BlockingQueue<Object> answers = new ArrayBlockingQueue<Object>(2);
		prx.begin_rpc("getRegionInfoListByCityId", "{\"cityId\":\"121\"}", new Callback_RegionService_rpc() {
			public void response(String ret) {
				answers.add(ret);
			}

			public void exception(Ice.LocalException ex) {
				answers.add(ex);
			}
		});
		// Callbacks run on another thread, so the test waits up to 10 seconds instead of reading
		// at once.
		assertTrue(String.valueOf(answers.poll(10, TimeUnit.SECONDS)).contains("天河区"));
		prx.begin_rpc("noSuchMethod", "{}", new Callback_RegionService_rpc() {
			public void response(String ret) {
				answers.add(ret);
			}

			public void exception(Ice.LocalException ex) {
				answers.add(ex);
			}
		});
		// An unknown method arrives through exception() as UnknownException, never through
		// response().
		assertTrue(answers.poll(10, TimeUnit.SECONDS) instanceof Ice.UnknownException);

		Ice.Communicator communicator = Ice.Util.initialize();
		try {
			// The proxy is built from a string rather than through ComponentClient, so that
			// checkedCast is tested on its own over TCP.
			Ice.ObjectPrx base = communicator.stringToProxy("Region:tcp -h 127.0.0.1 -p 14061");
			RegionServicePrx typed = RegionServicePrxHelper.checkedCast(base);
			assertNotNull(typed);
			assertTrue(typed.rpc("getCountryInfoAllList", "{}").contains("中国"));
			// A facet the server does not have makes checkedCast return null rather than throw.
			assertNull(RegionServicePrxHelper.checkedCast(base, "noSuchFacet"));
			assertFalse(base.ice_isA("::com::trendy::ec::system::component::SystemService"));
		} finally {
			communicator.destroy();
		}
	}

	@Test
	public void unknownMethodOrIdentityOrStoppedServerIsAnExceptionAtTheCaller() {
		RegionServicePrx prx = new ComponentClient().getProxy("Region", RegionServicePrx.class);
		try {
			prx.rpc("getPlanetList", "{}");
			fail();
		} catch (Ice.UnknownException e) {
			// The message names the method, which tells this failure apart from a transport error.
			assertTrue(e.getMessage(), e.getMessage().contains("unknown method:getPlanetList"));
		}
		Ice.Communicator communicator = Ice.Util.initialize();
		try {
			// uncheckedCast makes no call, so the missing identity only shows up on the first rpc.
			RegionServicePrx nobody = RegionServicePrxHelper.uncheckedCast(communicator.stringToProxy("Nobody:tcp -h 127.0.0.1 -p 14061"));
			nobody.rpc("getCountryInfoAllList", "{}");
			fail();
		} catch (Ice.ObjectNotExistException e) {
		} finally {
			communicator.destroy();
		}
		// This stops the shared server; the finally block below restarts it so that later tests
		// still have one.
		stop();
		try {
			new RegionServiceClient().getCountryInfoAllList();
			fail();
		} catch (Ice.LocalException e) {
			// Either exception is accepted, because the client may fail on a new connect or on a
			// connection that was already open.
			assertTrue(e instanceof Ice.ConnectFailedException || e instanceof Ice.ConnectionLostException);
		} finally {
			start();
		}
	}
}

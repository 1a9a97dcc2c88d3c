package com.calnotro.ec.system.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calnotro.ec.admin.business.AdminUserHelper;
import com.calnotro.ec.system.bean.ChannelInfoBean;
import com.calnotro.ec.system.bean.StoreInfoBean;
import com.calnotro.ec.system.bean.WebsiteInfoBean;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.SystemStandIn;

public class SystemInfoHelperTest {
	private static Ice.Communicator server;

	/**
	 * One server serves every test in the class. Both test classes bind port 14062, so they cannot
	 * run at the same time.
	 */
	@BeforeClass
	public static void start() {
		server = new SystemStandIn().serve("System", 14062);
	}

	@AfterClass
	public static void stop() {
		server.destroy();
	}

	// a signed-in user: the request's session holds these attributes
	private static SystemInfoHelper signedIn(String groupIds, String superUser) {
		final Map<String, Object> attributes = new HashMap<String, Object>();
		attributes.put(AdminUserHelper.USER_GROUP_IDS, groupIds);
		attributes.put(AdminUserHelper.SUPER_USER, superUser);
		// The session answers getAttribute from the map and returns null for every other method,
		// so any other read sees null.
		final HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(), new Class<?>[] { HttpSession.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return "getAttribute".equals(method.getName()) ? attributes.get(args[0]) : null;
					}
				});
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Only the method name is compared, so getSession() and
						// getSession(boolean) both return the session.
						return "getSession".equals(method.getName()) ? session : null;
					}
				});
		return new SystemInfoHelper(request, null);
	}

	private static String codes(List<?> beans) {
		StringBuilder sb = new StringBuilder();
		for (Object b : beans) {
			// Codes are joined by spaces in list order, so the assertions also check order.
			// Anything that is not a store, website or channel bean is cast to BrandInfoBean.
			sb.append(b instanceof StoreInfoBean ? ((StoreInfoBean) b).getStoreCode() : b instanceof WebsiteInfoBean ? ((WebsiteInfoBean) b).getWebsiteCode()
					: b instanceof ChannelInfoBean ? ((ChannelInfoBean) b).getChannelCode() : ((com.calnotro.ec.system.bean.BrandInfoBean) b).getBrandCode()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void userOfSomeGroupsSeesOnlyTheirGroups() {
		// Group "1" and not super user: every list is limited to that group's entries.
		SystemInfoHelper helper = signedIn("1", "false");
		assertEquals("OCHIRLY", codes(helper.getUserValidBrandList()));
		assertEquals("OchirlyTmall OchirlyJingdong OchirlyOfficial", codes(helper.getUserValidStoreList()));
		assertEquals("OCHIRLY_WEB", codes(helper.getUserValidWebsiteList()));
		assertEquals("TMALL OFFICIAL", codes(helper.getUserValidChannelList()));
		assertEquals("OchirlyTmall", codes(helper.getUserValidStoreListByChannelCode("TMALL")));
		assertEquals(3, SystemInfoHelper.getUserValidStoreListByChannelId(1).size());
		assertTrue(helper.isUserValidSku("1OC201101001S"));
		assertFalse("brand outside the user's groups", helper.isUserValidSku("5FP201103002M"));
		assertFalse("malformed sku", helper.isUserValidSku("1OC-2011"));
		assertTrue(helper.isUserValidBrandByCode("OCHIRLY"));
		assertFalse("brand of the group but not valid", helper.isUserValidBrandByCode("KILLAH"));
		assertTrue(helper.isUserValidBrandById(1));
		assertFalse(helper.isUserValidBrandById(2));
		// A null SUPER_USER still limits the lists, and "2,3" gives two groups at once.
		assertEquals("FIVEPLUS TRENDIANO", codes(signedIn("2,3", null).getUserValidBrandList()));
	}

	@Test
	public void superAdminSeesAll() {
		// Empty groups with super user "true": every entry is listed, and any sku or brand id is
		// accepted, even one absent from the data.
		SystemInfoHelper helper = signedIn("", "true");
		assertEquals("OCHIRLY FIVEPLUS TRENDIANO", codes(helper.getUserValidBrandList()));
		assertEquals("OchirlyTmall FivePlusTmall OchirlyJingdong OchirlyOfficial", codes(helper.getUserValidStoreList()));
		assertEquals("OCHIRLY_WEB FIVEPLUS_WEB", codes(helper.getUserValidWebsiteList()));
		assertEquals("TMALL JINGDONG OFFICIAL", codes(helper.getUserValidChannelList()));
		assertTrue(helper.isUserValidSku("any"));
		assertTrue(helper.isUserValidBrandById(99));
	}
}

/*
 * Decides which brands, websites, stores and channels the current admin user may see or act on.
 * Each public list method pulls records from SystemServiceClient. Unless AdminUserHelper reports a
 * super-admin user, it keeps only records whose group id is in the user's group set. The brand
 * code and id checks use a per-instance cache instead: the filtered brand list is fetched once and
 * turned into lazily built code and id sets, which the isUserValid* methods consult for users who
 * are not super-admins. Nothing here refreshes that cache, so an instance keeps its first view of
 * the brands.
 */
package com.calnotro.ec.system.business;

import com.calnotro.ec.admin.business.AdminUserHelper;
import com.calnotro.ec.system.bean.BrandInfoBean;
import com.calnotro.ec.system.bean.ChannelInfoBean;
import com.calnotro.ec.system.bean.StoreInfoBean;
import com.calnotro.ec.system.bean.WebsiteInfoBean;
import com.calnotro.ec.system.client.SystemServiceClient;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.tools.product.bean.GenericProductNumberBean;
import com.calnotro.fw.tools.product.config.ProductNumberConfig;
import com.calnotro.fw.tools.product.util.GenericProductNumberKit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系统信息帮助类
 */
public class SystemInfoHelper {

	private static Logger log = LoggerFactory.getLogger(SystemInfoHelper.class);

	/**
	 * Supplies both the user's group set and the super-admin flag that every filter and check
	 * below depends on; only the constructors set it.
	 */
	private AdminUserHelper adminUserHelper = null;

	/**
	 * 构造函数实现,实例化adminUserHelper实例,AdminUserHelper基于用户信息供外部调用
	 * 
	 * @param request
	 *            HttpServlet请求信息
	 * @param response
	 *            HttpServlet回应信息
	 */
	public SystemInfoHelper(HttpServletRequest request, HttpServletResponse response) {
		adminUserHelper = new AdminUserHelper(request, response);
	}

	/**
	 * Shares a caller's existing AdminUserHelper instead of building a new one from a request.
	 */
	public SystemInfoHelper(AdminUserHelper adminHelper) {
		adminUserHelper = adminHelper;
	}

	public AdminUserHelper getAdminUserHelper() {

		return adminUserHelper;
	}

	/**
	 * Brand cache: null means not loaded yet; getValidBrandList fills it on first use and nothing
	 * clears it, so it lasts for the life of this instance.
	 */
	private List<BrandInfoBean> validBrandBeanList = null;

	/**
	 * Both sets are derived from validBrandBeanList on first request; duplicate codes or ids
	 * collapse into one entry.
	 */
	private HashSet<String> validBrandCodeSet = null;
	private HashSet<Integer> validBrandIdSet = null;

	/**
	 * Fetches the valid brands once, filters them by the user's groups and copies them into the
	 * cached list; later calls return that same list without a remote call. Unlike
	 * getUserValidBrandList it filters even for super-admin users, but the isUserValid* checks
	 * answer true for those users before reaching this cache.
	 */
	private List<BrandInfoBean> getValidBrandList() {

		if (validBrandBeanList == null) {
			SystemServiceClient client = new SystemServiceClient();
			List<BrandInfoBean> list = client.getBrandInfoValidList();
			list = filterValidBrandList(list);
			validBrandBeanList = new ArrayList<BrandInfoBean>();
			validBrandBeanList.addAll(list);
		}
		return validBrandBeanList;
	}

	/**
	 * 当前用户可用品牌列表
	 * 
	 * @return 品牌号hashset
	 */
	public HashSet<String> getValidBrandCodeSet() {
		// Built on first call from the cached brand list. For example, brands with codes A, B and
		// B give the set {A, B}. An empty filtered list yields an empty set, so every code check
		// then fails for users who are not super-admins.
		if (validBrandCodeSet == null) {
			validBrandCodeSet = new HashSet<String>();
			List<BrandInfoBean> brandList = getValidBrandList();
			for (BrandInfoBean bean : brandList) {
				validBrandCodeSet.add(bean.getBrandCode());
			}
		}
		return validBrandCodeSet;
	}

	/**
	 * 当前用户可用品牌列表
	 * 
	 * @return 品牌id hashset
	 */
	public HashSet<Integer> getValidBrandIdSet() {
		if (validBrandIdSet == null) {
			validBrandIdSet = new HashSet<Integer>();
			List<BrandInfoBean> brandList = getValidBrandList();
			for (BrandInfoBean bean : brandList) {
				// Brand ids are boxed into the Integer set; isUserValidBrandById later boxes its
				// int argument the same way for the lookup.
				validBrandIdSet.add(bean.getBrandId());
			}
		}
		return validBrandIdSet;
	}

	/**
	 * 依据操作人员表，过滤出有效的品牌信息
	 * 
	 * @param list
	 * @return
	 */
	private List<BrandInfoBean> filterValidBrandList(List<BrandInfoBean> list) {
		// Keeps only entries whose group id is in the user's group set, in their original order.
		// With groups {1, 3}, brands in groups 1, 2 and 3 leave the first and the third. An empty
		// group set leaves an empty result, and the website and store filters below apply the same
		// rule.
		HashSet<Integer> userGroupSet = adminUserHelper.getUserGroupSet();
		log.debug("{}", JsonKit.toJson(userGroupSet));
		List<BrandInfoBean> resultList = new ArrayList<BrandInfoBean>();
		for (BrandInfoBean brandInfoBean : list) {
			if (userGroupSet.contains(brandInfoBean.getGroupId())) {
				resultList.add(brandInfoBean);
			}
		}
		return resultList;
	}

	/**
	 * 取得当前用户可用品牌列表
	 * 
	 * @return 品牌list
	 */
	public List<BrandInfoBean> getUserValidBrandList() {
		SystemServiceClient client = new SystemServiceClient();
		List<BrandInfoBean> list = client.getBrandInfoValidList();
		log.debug("{}", JsonKit.toJson(list));
		// Super-admin users get the valid list from the service unchanged.
		if (!adminUserHelper.isSuperAdminUser()) {
			// 不是超级管理员用户，依据操作人员表，过滤出有效的品牌信息
			list = filterValidBrandList(list);
		}
		return list;
	}

	/**
	 * 依据操作人员表，过滤出有效的网站信息
	 * 
	 * @param list
	 * @return
	 */
	private List<WebsiteInfoBean> filterValidWebsiteList(List<WebsiteInfoBean> list) {
		List<WebsiteInfoBean> resultList = new ArrayList<WebsiteInfoBean>();
		HashSet<Integer> userGroupSet = adminUserHelper.getUserGroupSet();
		log.debug("{}", JsonKit.toJson(userGroupSet));
		for (WebsiteInfoBean bean : list) {
			if (userGroupSet.contains(bean.getGroupId())) {
				resultList.add(bean);
			}
		}
		return resultList;
	}

	/**
	 * 依据操作人员表，过滤出有效的店铺信息
	 * 
	 * @param list
	 * @return
	 */
	private List<StoreInfoBean> filterValidStoreList(List<StoreInfoBean> list) {
		List<StoreInfoBean> resultList = new ArrayList<StoreInfoBean>();
		HashSet<Integer> userGroupSet = adminUserHelper.getUserGroupSet();
		log.debug("{}", JsonKit.toJson(userGroupSet));
		for (StoreInfoBean bean : list) {
			if (userGroupSet.contains(bean.getGroupId())) {
				resultList.add(bean);
			}
		}
		return resultList;
	}

	/**
	 * 依据渠道id取得店铺信息
	 * 
	 * @param channelId
	 * @return
	 */
	public static List<StoreInfoBean> getUserValidStoreListByChannelId(int channelId) {

		// Static, so there is no user here: the channel's store list is returned without the group
		// filtering that getUserValidStoreListByChannelCode applies.
		SystemServiceClient client = new SystemServiceClient();

		List<StoreInfoBean> list = client.getStoreInfoListByChannelId(channelId);

		log.debug("{}", JsonKit.toJson(list));

		return list;

	}

	/**
	 * 依据渠道code取得店铺信息
	 * 
	 * @param channelCode
	 * @return
	 */
	public List<StoreInfoBean> getUserValidStoreListByChannelCode(String channelCode) {
		SystemServiceClient client = new SystemServiceClient();
		List<StoreInfoBean> list = client.getStoreInfoListByChannelCode(channelCode);
		log.debug("{}", JsonKit.toJson(list));
		if (!adminUserHelper.isSuperAdminUser()) {
			list = filterValidStoreList(list);
		}
		return list;

	}

	/**
	 * 按照有效可用状态，取得网站信息List
	 * 
	 * @return 网站信息list
	 */
	public List<WebsiteInfoBean> getUserValidWebsiteList() {
		SystemServiceClient client = new SystemServiceClient();
		List<WebsiteInfoBean> list = client.getWebsiteInfoValidList();

		log.debug("{}", JsonKit.toJson(list));

		if (!adminUserHelper.isSuperAdminUser()) {
			list = filterValidWebsiteList(list);
		}
		return list;
	}

	/**
	 * 返回用户可用的店铺信息List
	 * 
	 * @return 店铺信息List
	 */
	public List<StoreInfoBean> getUserValidStoreList() {
		SystemServiceClient client = new SystemServiceClient();
		List<StoreInfoBean> list = client.getStoreInfoValidList();
		log.debug("{}", JsonKit.toJson(list));
		if (!adminUserHelper.isSuperAdminUser()) {
			list = filterValidStoreList(list);
		}
		return list;
	}

	/**
	 * 返回渠道信息List
	 * 
	 * @return 渠道信息List
	 */
	@Deprecated
	public List<ChannelInfoBean> getUserValidChannelList() {
		SystemServiceClient client = new SystemServiceClient();
		List<ChannelInfoBean> list = client.getChannelInfoValidList();
		log.debug("{}", JsonKit.toJson(list));
		// The early return skips filtering for super-admin users; the loop below repeats the same
		// group-id rule as the private filters.
		if (adminUserHelper.isSuperAdminUser()) {
			return list;
		}
		// 依据操作人员表，过滤出有效的渠道信息
		HashSet<Integer> userGroupSet = adminUserHelper.getUserGroupSet();
		log.debug("{}", JsonKit.toJson(userGroupSet));
		List<ChannelInfoBean> resultList = new ArrayList<ChannelInfoBean>();
		for (ChannelInfoBean bean : list) {
			if (userGroupSet.contains(bean.getGroupId())) {
				resultList.add(bean);
			}
		}
		return resultList;
	}

	/**
	 * 当前用户能不能操作该sku
	 * 
	 * @param sku
	 * @return
	 */
	public boolean isUserValidSku(String sku) {
		boolean isValid = false;
		// Super-admin users may act on any SKU, even one that does not parse.
		if (adminUserHelper.isSuperAdminUser()) {
			isValid = true;
		} else {
			// SKU是不是有效(合规)的
			GenericProductNumberBean bean = GenericProductNumberKit.parseGenericProductNumber(sku);
			log.debug("{}", JsonKit.toJson(bean));
			// Parses the SKU and maps its brand part through ProductNumberConfig.BRAND_CODE_MAP to
			// a brand code. The SKU is allowed only if the parse is valid and that code is in the
			// user's cached brand code set. A brand part absent from the map yields null, which
			// matches only if the set holds null.
			if (!bean.isValid() || !getValidBrandCodeSet().contains(ProductNumberConfig.BRAND_CODE_MAP.get(bean.getBrand()))) {
			} else {
				isValid = true;
			}
		}
		return isValid;
	}

	/**
	 * 当前用户能不能操作该brandCode
	 * 
	 * @param brandCode
	 * @return
	 */
	public boolean isUserValidBrandByCode(String brandCode) {
		boolean isValid = false;
		if (adminUserHelper.isSuperAdminUser()) {
			isValid = true;
		} else {
			// The first check on an instance triggers the remote brand fetch through the lazily
			// built code set.
			if (getValidBrandCodeSet().contains(brandCode)) {
				isValid = true;
			}
		}
		return isValid;
	}

	/**
	 * 当前用户能不能操作该brandId
	 * 
	 * @param brandId
	 * @return
	 */
	public boolean isUserValidBrandById(int brandId) {
		boolean isValid = false;
		if (adminUserHelper.isSuperAdminUser()) {
			isValid = true;
		} else {
			// The int brandId is autoboxed for the lookup against the Integer set.
			if (getValidBrandIdSet().contains(brandId)) {
				isValid = true;
			}
		}
		return isValid;
	}
}

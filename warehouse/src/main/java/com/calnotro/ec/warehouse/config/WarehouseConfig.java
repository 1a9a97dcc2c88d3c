/*
 * Holds the warehouse module's fixed paths, paging defaults, rule condition codes and status
 * options. The static block builds each status list first and then derives lookup maps from those
 * lists. Java runs static initializers in textual order, so where the fields and block sit
 * matters. The derived maps start as empty HashMaps and are replaced once the block runs.
 */
package com.calnotro.ec.warehouse.config;

import com.calnotro.fw.common.bean.StatusBean;
import com.calnotro.fw.common.util.StatusKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 仓库模块 WarehouseConfig */
public class WarehouseConfig {
	/** 访问路径前缀 */
	public static final String APP_ID = "Warehouse";

	/** 配置文件名 */
	public static final String WAREHOUSE_PROP_FILE_NAME = "config/warehouse_config";

	/***************************** 页面路径 ***************************************/
	public static final String PAGE_PATH = "/WEB-INF/pages/warehouse/";
	/**
	 * Resolves to "/WEB-INF/pages/warehouse/condition/".
	 */
	public static final String PAGE_PATH_CONDITION = PAGE_PATH + "condition/";

	/***************************** 常量 ***************************************/
	/** 默认页码 */
	public static final int DEFAULT_PAGE_NUM = 1;

	/** 默认页面大小 */
	public static final int DEFAULT_PAGE_SIZE = 20;

	/*** 仓库规则状态 ****/
	public static HashMap<String, String> RULE_STATUS_MAP = new HashMap<String, String>();

	/*** 仓库规则条件类型Map ****/
	public static HashMap<String, String> RULE_CONDITION_TYPE_MAP = new HashMap<String, String>();

	/* 仓库规则状态列表 */
	public static List<StatusBean> RULE_STATUS_LIST = null;

	/**
	 * 初始化仓库规则状态列表
	 */
	private static void initRuleStatusList() {
		// Status code 1 marks a rule as enabled and 0 as disabled.
		RULE_STATUS_LIST = new ArrayList<StatusBean>();
		RULE_STATUS_LIST.add(new StatusBean(1, "启用"));
		RULE_STATUS_LIST.add(new StatusBean(0, "停用"));
	}

	/* 仓库基础信息状态列表 */
	public static List<StatusBean> STATUS_LIST = null;

	/**
	 * 初始化仓库基础信息状态列表
	 */
	private static void initStatusList() {
		STATUS_LIST = new ArrayList<StatusBean>();
		STATUS_LIST.add(new StatusBean(1, "有效"));
		STATUS_LIST.add(new StatusBean(0, "无效"));
	}

	/**
	 * 初始化仓库规则状态Map
	 */
	private static void initRuleStatusMap() {
		// Needs RULE_STATUS_LIST to be built already, because the map is derived from it.
		RULE_STATUS_MAP = StatusKit.toMap(RULE_STATUS_LIST);
	}

	/**
	 * 初始化仓库规则条件类型Map
	 */
	private static void initRuleConditionTypeMap() {
		// Runs after initRuleConditionTypeList in the static block, otherwise toMap would receive
		// null.
		RULE_CONDITION_TYPE_MAP = StatusKit.toMap(RULE_CONDITION_TYPE_LIST);
	}

	/* 仓库规则条件类型列表 */
	public static List<StatusBean> RULE_CONDITION_TYPE_LIST = null;
	static {
		// Each list is initialised before the map derived from it.
		initRuleStatusList();
		initStatusList();
		initRuleStatusMap();
		initRuleConditionTypeList();
		initRuleConditionTypeMap();
	}

	/**
	 * 初始化仓库规则条件类型列表
	 */
	private static void initRuleConditionTypeList() {
		RULE_CONDITION_TYPE_LIST = new ArrayList<StatusBean>();
		// The RCT constants declared below are compile-time constants, so they already hold their
		// values when this runs during static initialisation.
		RULE_CONDITION_TYPE_LIST.add(new StatusBean(RCT_DESTINATION, "目的地"));
		RULE_CONDITION_TYPE_LIST.add(new StatusBean(RCT_ORDER, "订单"));
		RULE_CONDITION_TYPE_LIST.add(new StatusBean(RCT_STORE, "商店"));
		RULE_CONDITION_TYPE_LIST.add(new StatusBean(RCT_USER, "客户"));
	}

	/** 规则条件类型-目的地 */
	public static final String RCT_DESTINATION = "DESTINATION";
	/** 规则条件类型-订单 */
	public static final String RCT_ORDER = "ORDER";
	/** 规则条件类型-商店 */
	public static final String RCT_STORE = "STORE";
	/** 规则条件类型-客户 */
	public static final String RCT_USER = "USER";

	/** 客户 规则条件子类型-客户级别 */
	public static final String RCT_USER_GRAND = "GRAND";
	/** 客户 规则条件子类型-客户组 */
	public static final String RCT_USER_GROUP = "GROUP";
	
	/** 有效优先级数值 */
	public static final int VALID_PRIORITY_NUM = 10;
}

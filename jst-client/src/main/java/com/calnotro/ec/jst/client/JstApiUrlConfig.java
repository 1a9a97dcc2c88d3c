package com.calnotro.ec.jst.client;

/**
 * 聚水潭Api url配置对象。
 *
 */
public class JstApiUrlConfig {
    /**
     * 聚水潭订单搜索接口
     */
    public static final String API_ORDER_SEARCH = "/search/order.action";

    /**
     * 聚水潭按一个订单编号查询订单汇总接口
     */
    public static final String API_TRADE_GET = "/search/trade.action";

    /**
     * 聚水潭按多个订单编号查询订单汇总接口
     */
    public static final String API_ORDER_GET_BY_TIDS = "/get/orderByTids.action";

    /**
     * 聚水潭退货单搜索接口
     */
    public static final String API_REFUND_SEARCH = "/search/refund.action";

    /**
     * 聚水潭分页查询接口
     */
    public static final String API_TRADE_PAGE_LIST_GET = "/search/tradePageList.action";
}

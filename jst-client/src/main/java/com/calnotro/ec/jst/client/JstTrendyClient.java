/*
 * Sends form-encoded POST requests to a set of search endpoints and wraps each reply in a
 * ReturnMessageBean. Each public method joins the base URL from JstClientConfig with a path from
 * JstApiUrlConfig. It copies only the arguments StringKit.isValid accepts into a new map, then
 * hands both to postContent. postContent builds a fresh HttpClientKit per call from this
 * instance's two timeouts, so setter changes apply only to later calls. Code 1 means the reply
 * body was parsed; code 0 means the HTTP call failed or something threw.
 */
package com.calnotro.ec.jst.client;

import com.calnotro.fw.common.transfer.HttpClientKit;
import com.calnotro.fw.common.transfer.HttpClientResultBean;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.StringKit;
import com.calnotro.fw.common.web.ReturnMessageBean;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 聚水潭API Client
 *
 */
public class JstTrendyClient {
    // Logger
    protected static final Logger log = LoggerFactory.getLogger(JstTrendyClient.class);

    /**
     * Milliseconds, copied into every new HttpClientKit: 5000 ms is 5 seconds to connect.
     */
    private int connectionTimeout = 5000;// 连接超时，默认5秒
    /**
     * Milliseconds allowed for reading the reply: 300000 ms is 300 seconds, long enough for large
     * search results.
     */
    private int socketTimeout = 300000;// 读取数据超时，默认300秒

    /**
     * 获取聚水潭订单列表
     *
     * @param tid    订单编号
     * @param seller_nick  店铺名称
     * @param modified_start  修改开始时间
     * @param modified_end   修改结束时间
     * @param jdp_modified  数据修改时间
     * @param status  订单状态
     */
    public ReturnMessageBean getOrderContent(String tid, String seller_nick, String modified_start, String modified_end, String jdp_modified, String status) {

        // Plain string concatenation with no separator handling; each path starts with a slash, so
        // a configured base ending in a slash would produce a double slash.
        String url = JstClientConfig.JST_API_URL + JstApiUrlConfig.API_ORDER_SEARCH;
        Map<String, String> paramMap = new HashMap<String, String>();

        // An argument rejected by StringKit.isValid is left out of the map rather than sent empty;
        // if all six are rejected, the request is posted with no parameters at all.
        if(StringKit.isValid(tid)) {
            paramMap.put("tid", tid);
        }
        if(StringKit.isValid(seller_nick)) {
            paramMap.put("seller_nick", seller_nick);
        }
        if(StringKit.isValid(modified_start)) {
            paramMap.put("modified_start", modified_start);
        }
        if(StringKit.isValid(modified_end)) {
            paramMap.put("modified_end", modified_end);
        }
        if(StringKit.isValid(jdp_modified)) {
            paramMap.put("jdp_modified", jdp_modified);
        }
        if(StringKit.isValid(status)) {
            paramMap.put("status", status);
        }

        // Whatever postContent returns is passed straight back, with no further checks on the code
        // or message.
        return postContent(url, paramMap);
    }

    /**
     * 获取聚水潭退货列表
     *
     * @param refund_id    退货单号
     * @param seller_nick  店铺名称
     * @param modified_start  修改开始时间
     * @param modified_end   修改结束时间
     * @param jdp_modified  数据修改时间
     * @param status  订单状态
     */
    public ReturnMessageBean getJdpTbRefundBeans(String refund_id, String seller_nick, String modified_start, String modified_end, String jdp_modified, String status) {

        String url = JstClientConfig.JST_API_URL + JstApiUrlConfig.API_REFUND_SEARCH;
        Map<String, String> paramMap = new HashMap<String, String>();

        // Same filtering as the order search, but the first key is refund_id instead of tid.
        if(StringKit.isValid(refund_id)) {
            paramMap.put("refund_id", refund_id);
        }
        if(StringKit.isValid(seller_nick)) {
            paramMap.put("seller_nick", seller_nick);
        }
        if(StringKit.isValid(modified_start)) {
            paramMap.put("modified_start", modified_start);
        }
        if(StringKit.isValid(modified_end)) {
            paramMap.put("modified_end", modified_end);
        }
        if(StringKit.isValid(jdp_modified)) {
            paramMap.put("jdp_modified", jdp_modified);
        }
        if(StringKit.isValid(status)) {
            paramMap.put("status", status);
        }

        return postContent(url, paramMap);
    }

    /**
     * 按多个订单编号查询订单汇总
     * @param tids
     * @return
     */
    public ReturnMessageBean getJdpTradeBeansByTids(String tids) {
        String url = JstClientConfig.JST_API_URL + JstApiUrlConfig.API_ORDER_GET_BY_TIDS;
        Map<String, String> paramMap = new HashMap<String, String>();

        // An invalid tids value leaves the map empty, and the request is still posted.
        if(StringKit.isValid(tids)) {
            paramMap.put("tids", tids);
        }

        return postContent(url, paramMap);
    }

    /**
     * 按一个订单编号查询订单汇总
     * @return
     */
    public ReturnMessageBean getJdpTradeBeans(String tid, String seller_nick, String modified_start, String modified_end, String jdp_modified, String status) {
        // Sends exactly the same six optional parameters as getOrderContent; only the endpoint
        // path differs.
        String url = JstClientConfig.JST_API_URL + JstApiUrlConfig.API_TRADE_GET;
        Map<String, String> paramMap = new HashMap<String, String>();

        if(StringKit.isValid(tid)) {
            paramMap.put("tid", tid);
        }
        if(StringKit.isValid(seller_nick)) {
            paramMap.put("seller_nick", seller_nick);
        }
        if(StringKit.isValid(modified_start)) {
            paramMap.put("modified_start", modified_start);
        }
        if(StringKit.isValid(modified_end)) {
            paramMap.put("modified_end", modified_end);
        }
        if(StringKit.isValid(jdp_modified)) {
            paramMap.put("jdp_modified", jdp_modified);
        }
        if(StringKit.isValid(status)) {
            paramMap.put("status", status);
        }

        return postContent(url, paramMap);
    }

    /**
     * Paged variant of the trade query: the same six filters, plus pageNum and pageSize, which are
     * sent as given with no numeric parsing or range check.
     */
    public ReturnMessageBean getJdpTradeBeansPageList(String tid, String seller_nick, String modified_start, String modified_end, String jdp_modified, String status, String pageNum, String pageSize) {

        String url = JstClientConfig.JST_API_URL + JstApiUrlConfig.API_TRADE_PAGE_LIST_GET;
        Map<String, String> paramMap = new HashMap<String, String>();

        if(StringKit.isValid(tid)) {
            paramMap.put("tid", tid);
        }
        if(StringKit.isValid(seller_nick)) {
            paramMap.put("seller_nick", seller_nick);
        }
        if(StringKit.isValid(modified_start)) {
            paramMap.put("modified_start", modified_start);
        }
        if(StringKit.isValid(modified_end)) {
            paramMap.put("modified_end", modified_end);
        }
        if(StringKit.isValid(jdp_modified)) {
            paramMap.put("jdp_modified", jdp_modified);
        }
        if(StringKit.isValid(status)) {
            paramMap.put("status", status);
        }
        //当前页码	pageNum=1
        if(StringKit.isValid(pageNum)) {
            paramMap.put("pageNum", pageNum);
        }
        //单页显示数据条数	pageSize=10
        if(StringKit.isValid(pageSize)) {
            paramMap.put("pageSize", pageSize);
        }
        return postContent(url, paramMap);
    }



    /**
     * Never returns null: each branch and the catch block assign a bean before the single return.
     */
    private ReturnMessageBean postContent(String url, Map<String, String> paramMap) {
        ReturnMessageBean returnMessageBean = null;

        try {
            // A new client is created for every request, so no connection state is shared between
            // calls.
            HttpClientKit httpClientKit = new HttpClientKit();
            httpClientKit.setConnectionTimeout(this.connectionTimeout);
            httpClientKit.setSocketTimeout(this.socketTimeout);
            HttpClientResultBean resultBean = httpClientKit.postContent(url, paramMap, "UTF-8");

            // A false result leads to the failure branch below, where the reply body is kept as
            // the message text.
            if (resultBean.getResult()){
                String content = resultBean.getResultContent();
                // The JSON reply is mapped onto ReturnMessageBean; any exception thrown while
                // posting or parsing falls into the catch block below.
                returnMessageBean = JsonKit.toBean(content, ReturnMessageBean.class);
                // Sets the code to 1 after parsing, replacing any code value the JSON carried.
                returnMessageBean.setCode(1);

            }else {
                // On failure the bean's content is not set; only the code and message are filled.
                returnMessageBean = new ReturnMessageBean();
                String content = resultBean.getResultContent();
                returnMessageBean.setCode(0);
                returnMessageBean.setMessage(content);
            }
        } catch (Exception e) {
            // Unlike the failure branch, this path sets content to an empty string; the message
            // may be null, because getMessage can return null.
            returnMessageBean = new ReturnMessageBean();
            returnMessageBean.setCode(0);
            returnMessageBean.setMessage(e.getMessage());
            returnMessageBean.setContent("");
        }

        return returnMessageBean;
    }

    /**
     * Stored only; it takes effect on the next request, with no range check.
     */
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    /**
     * Stored only; a value of 0 is passed through to HttpClientKit unchanged.
     */
    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }
}

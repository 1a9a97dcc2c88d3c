/*
 * Converts between an internal order bean and the Qimen delivery-order confirmation message, in
 * both directions. newInstance parses request XML with the Taobao XmlConverter, and buildData
 * flattens its packages into order item beans, keeping only the bean. getQimenRequest goes the
 * other way: it builds the SDK request from the bean on the first call and caches it. The store id
 * travels as shopNick and the delivery method as ownerCode, so each direction parses what the
 * other writes.
 */
package com.calnotro.ec.tpp.channel.taobao.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.request.DeliveryorderConfirmRequest;
import com.qimen.api.request.DeliveryorderConfirmRequest.DeliveryOrder;
import com.qimen.api.request.DeliveryorderConfirmRequest.Item;
import com.qimen.api.request.DeliveryorderConfirmRequest.OrderLine;
import com.qimen.api.request.DeliveryorderConfirmRequest.Package;
import com.taobao.api.ApiException;
import com.taobao.api.internal.mapping.Converter;
import com.taobao.api.internal.parser.xml.XmlConverter;
import com.calnotro.ec.tpp.channel.taobao.qimen.api.TrendyQimenRequest;
import com.calnotro.ec.tpp.channel.taobao.qimen.api.response.TrendyDeliveryorderConfirmResponse;
import com.calnotro.fw.common.util.ListKit;
import com.calnotro.fw.common.util.StringKit;
import com.calnotro.ow.console.order.bean.portal.OrderEntityBean;
import com.calnotro.ow.console.order.bean.portal.OrderItemEntityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrendyDeliveryorderConfirmRequest extends
        TrendyQimenRequest<TrendyDeliveryorderConfirmResponse> {

    /**
     * Source for buildQimenRequest and target of buildData; after newInstance it is the only state
     * kept from the parsed XML.
     */
    private OrderEntityBean orderEntityBean;

    /**
     * Cached SDK request. Once it is set, by setQimenRequest or by the first getQimenRequest call,
     * later changes to orderEntityBean are not reflected.
     */
    private DeliveryorderConfirmRequest qimenRequest;

    private static final Logger log = LoggerFactory.getLogger(TrendyDeliveryorderConfirmRequest.class);

    public OrderEntityBean getOrderEntityBean() {
        return orderEntityBean;
    }

    public void setOrderEntityBean(OrderEntityBean orderEntityBean) {
        this.orderEntityBean = orderEntityBean;
    }

    public static Logger getLog() {
        return log;
    }

    public void setQimenRequest(DeliveryorderConfirmRequest qimenRequest) {
        this.qimenRequest = qimenRequest;
    }

    @Override
    public QimenRequest<?> getQimenRequest() {
        // Builds only when nothing is cached. Building needs a non-null bean with at least one
        // item and a non-blank getCustomerId(), otherwise IllegalArgumentException is thrown.
        if (qimenRequest == null) {
            qimenRequest = buildQimenRequest(orderEntityBean, getCustomerId());
        }
        return qimenRequest;
    }

    @Override
    public Class<TrendyDeliveryorderConfirmResponse> getResponseClass() {
        return TrendyDeliveryorderConfirmResponse.class;
    }

    /**
     * 解析请求报文，构造对象
     */
    public static TrendyDeliveryorderConfirmRequest newInstance(String requestXml)
            throws ApiException {
        // The confirmation XML is read with the response converter into a
        // DeliveryorderConfirmRequest that serves only to fill the bean.
        Converter converter = new XmlConverter();
        DeliveryorderConfirmRequest qimenReq = converter.toResponse(requestXml,
                DeliveryorderConfirmRequest.class);
        TrendyDeliveryorderConfirmRequest trendyRequest = new TrendyDeliveryorderConfirmRequest();
        buildData(trendyRequest, qimenReq);
        return trendyRequest;
    }

    private static void buildData(TrendyDeliveryorderConfirmRequest trendyRequest,
            DeliveryorderConfirmRequest qimenReq) {
        DeliveryOrder order = qimenReq.getDeliveryOrder();
        List<OrderLine> orderLines = qimenReq.getOrderLines();
        List<Package> packages = qimenReq.getPackages();

        OrderEntityBean entityBean = new OrderEntityBean();
        trendyRequest.setOrderEntityBean(entityBean);

        // shopNick must be a numeric string, as buildQimenRequest writes it from the store id, or
        // NumberFormatException is thrown.
        entityBean.setStoreId(Integer.valueOf(order.getShopNick()));

        // Takes the outer order id from the first order line, so an empty line list throws;
        // buildQimenRequest writes the same id on every line.
        String outerOrderId = orderLines.get(0).getSourceOrderCode();
        entityBean.setOuterOrderId(outerOrderId);

        List<OrderItemEntityBean> itemEntityList = entityBean.getOrderItemEntityList();
        if (itemEntityList == null) {
            itemEntityList = new ArrayList<OrderItemEntityBean>();
            entityBean.setOrderItemEntityList(itemEntityList);
        }
        // Order lines are looked up by item code, so each package item can take its sub-order id,
        // warehouse and delivery method from its line.
        Map<String, OrderLine> itemCodeMap = ListKit.list2Map(orderLines, "itemCode");
        // One item bean is made per package item, not per order line. An item shipped in two
        // packages yields two beans, and a line that appears in no package yields none.
        for (Package pkg : packages) {
            String companyCode = pkg.getLogisticsCode();
            String expressCode = pkg.getExpressCode();
            List<Item> items = pkg.getItems();
            for (Item item : items) {
                String itemCode = item.getItemCode();
                OrderLine line = itemCodeMap.get(itemCode);
                OrderItemEntityBean itemEntityBean = new OrderItemEntityBean();
                itemEntityList.add(itemEntityBean);
                itemEntityBean.setProductItemNumber(itemCode);
                itemEntityBean.setQuantity(item.getQuantity().longValue());
                itemEntityBean.setExpressCompanyCode(companyCode);
                itemEntityBean.setExpressNumber(expressCode);
                // Every package item code must match an order line; otherwise line is null and
                // this call throws.
                itemEntityBean.setOuterOrderItemId(line.getSubSourceCode());
                itemEntityBean.setWarehouseCode(line.getWarehouseCode());
                // ownerCode carries the delivery method as a numeric string, mirroring the
                // String.valueOf in buildQimenRequest.
                itemEntityBean.setDeliveryMethod(Integer.valueOf(line.getOwnerCode()));
            }
        }
    }

    /**
     * Rejects a null bean, a blank customerId and an empty item list before building. Every item
     * becomes an order line, but only items with an express number go into packages.
     */
    private DeliveryorderConfirmRequest buildQimenRequest(OrderEntityBean orderEntity,
            String customerId) {
        if (orderEntity == null) {
            log.error("订单数据为空！");
            throw new IllegalArgumentException("订单数据为空！");
        }
        if (!StringKit.isValid(customerId)) {
            log.error("customerId为空！");
            throw new IllegalArgumentException("customerId为空！");
        }
        DeliveryorderConfirmRequest req = new DeliveryorderConfirmRequest();
        req.setCustomerId(customerId);
        DeliveryOrder order = new DeliveryOrder();
        req.setDeliveryOrder(order);

        order.setDeliveryOrderCode(String.valueOf(orderEntity.getOrderId()));
        order.setOrderType("JYCK");
        order.setShopNick(String.valueOf(orderEntity.getStoreId()));

        List<OrderItemEntityBean> itemList = orderEntity.getOrderItemEntityList();
        if (itemList == null || itemList.isEmpty()) {
            log.error("订单明细信息为空！");
            throw new IllegalArgumentException("订单明细信息为空！");
        }
        String outerOrderId = orderEntity.getOuterOrderId();
        List<OrderLine> lines = new ArrayList<OrderLine>();
        req.setOrderLines(lines);
        List<Package> packages = new ArrayList<Package>();
        req.setPackages(packages);
        Map<String, Package> expressMap = new HashMap<String, Package>();
        // For example, items A and B with express number E1 and item C with none give three order
        // lines and one package E1 holding A and B.
        for (OrderItemEntityBean itemEntityBean : itemList) {
            String itemCode = itemEntityBean.getProductItemNumber();
            OrderLine line = new OrderLine();
            line.setSourceOrderCode(outerOrderId);
            line.setOrderSourceCode(outerOrderId);
            line.setSubSourceCode(itemEntityBean.getOuterOrderItemId());
            line.setSubSourceOrderCode(itemEntityBean.getOuterOrderItemId());
            line.setItemCode(itemCode);
            line.setOwnerCode(String.valueOf(itemEntityBean.getDeliveryMethod()));
            line.setWarehouseCode(itemEntityBean.getWarehouseCode());
            lines.add(line);

            String expressCode = itemEntityBean.getExpressNumber();
            String companyCode = itemEntityBean.getExpressCompanyCode();
            // Items without an express number stay as order lines only, so buildData, which reads
            // packages, would not recover them.
            if (!StringKit.isValid(expressCode)) {
                continue;
            }
            Item item = new Item();
            item.setItemCode(itemCode);
            // The quantity passes through a double to a long, which drops any fractional part.
            item.setQuantity(Double.valueOf(itemEntityBean.getQuantity()).longValue());
            // 一个包裹单中可能有多个商品
            if (expressMap.containsKey(expressCode)) {
                expressMap.get(expressCode).getItems().add(item);
            } else {
                Package pkg = new Package();
                pkg.setLogisticsCode(companyCode);
                pkg.setExpressCode(expressCode);
                List<Item> items = new ArrayList<Item>();
                items.add(item);
                pkg.setItems(items);
                expressMap.put(expressCode, pkg);
                packages.add(pkg);
            }
        }
        return req;
    }
}

/*
 * Converts a Qimen delivery-order-create payload to an internal OrderEntityBean, and an
 * OrderEntityBean back to that payload. Inbound, newInstance binds the XML onto a
 * DeliveryorderCreateRequest with XmlConverter. buildOrderEntity then maps it to an order with
 * derived totals, item lines and a single pay record. Outbound, getQimenRequest builds the Qimen
 * request from the stored order and the inherited customer id on its first call and caches it. The
 * two mappings mirror each other field by field, so a change on one side usually needs the
 * matching change on the other.
 */
package com.calnotro.ec.tpp.channel.taobao.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.request.DeliveryorderCreateRequest;
import com.qimen.api.request.DeliveryorderCreateRequest.DeliveryOrder;
import com.qimen.api.request.DeliveryorderCreateRequest.OrderLine;
import com.qimen.api.request.DeliveryorderCreateRequest.ReceiverInfo;
import com.taobao.api.ApiException;
import com.taobao.api.internal.mapping.Converter;
import com.taobao.api.internal.parser.xml.XmlConverter;
import com.calnotro.ec.tpp.channel.taobao.qimen.api.TrendyQimenRequest;
import com.calnotro.ec.tpp.channel.taobao.qimen.api.response.TrendyDeliveryorderCreateResponse;
import com.calnotro.fw.common.util.DateKit;
import com.calnotro.fw.common.util.NumeralOperationKit;
import com.calnotro.fw.common.util.StringKit;
import com.calnotro.ow.console.order.bean.portal.OrderEntityBean;
import com.calnotro.ow.console.order.bean.portal.OrderItemEntityBean;
import com.calnotro.ow.console.order.bean.portal.PayEntityBean;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类名: TrendyDeliveryorderCreateRequest.java<br/>
 * 描述: 发货单创建请求类 -- 对齐淘宝奇门<br/>
 */
public class TrendyDeliveryorderCreateRequest extends TrendyQimenRequest<TrendyDeliveryorderCreateResponse> {

	/**
	 * Source for the outbound request, set by newInstance or by a caller before getQimenRequest is
	 * first called.
	 */
	private OrderEntityBean orderEntityBean;
	/**
	 * Cache of the built request. Once it is non-null, later changes to orderEntityBean or to the
	 * customer id are not reflected in what getQimenRequest returns.
	 */
	private DeliveryorderCreateRequest createRequest;
	//logger
	private static final Logger log = LoggerFactory.getLogger(TrendyDeliveryorderCreateRequest.class);
	/**
	 * 获取orderEntityBean
	 * @return orderEntityBean
	 */
	public OrderEntityBean getOrderEntityBean() {
		return orderEntityBean;
	}
	/**
	 * 设置orderEntityBean
	 * @param orderEntityBean 待设置的orderEntityBean
	 */
	public void setOrderEntityBean(OrderEntityBean orderEntityBean) {
		this.orderEntityBean = orderEntityBean;
	}

	/**
	 * 获取响应对象类
	 */
	@Override
	public Class<TrendyDeliveryorderCreateResponse> getResponseClass() {
		return TrendyDeliveryorderCreateResponse.class;
	}

	/**
	 * 获取奇门类型请求
	 */
	@Override
	public QimenRequest<?> getQimenRequest() {
		if(createRequest == null){
			// A validation failure throws IllegalArgumentException out of getQimenRequest and
			// leaves the cache null, so a later call tries the build again.
			createRequest = buildQimenRequest(orderEntityBean, getCustomerId());
		}
		return createRequest;
	}

	/**
	 * 根据奇门xml请求参数生成返回对象
	 * @param requestXml 奇门xml请求参数
	 * @return
	 * @throws ApiException
	 */
	public static TrendyDeliveryorderCreateRequest newInstance(String requestXml) throws ApiException{
		//转换对象
		Converter converter = new XmlConverter();
		// toResponse is used here only to bind the request XML onto the request type's fields, and
		// an ApiException from it propagates to the caller.
		DeliveryorderCreateRequest qimenReq = converter.toResponse(requestXml, DeliveryorderCreateRequest.class);
		//构造返回对象
		TrendyDeliveryorderCreateRequest trendyRequest = new TrendyDeliveryorderCreateRequest();
		//构造时build数据
		OrderEntityBean entityBean = buildOrderEntity(qimenReq);
		trendyRequest.setOrderEntityBean(entityBean);
		//返回
		return trendyRequest;
	}
	
	/**
	 * 封装奇门数据
	 * @param orderEntity 订单实体对象
	 * @param customerId 授权id
	 * @return 奇门请求对象
	 */
	private DeliveryorderCreateRequest buildQimenRequest(OrderEntityBean orderEntity, String customerId){
		//订单数据合法性
		if(orderEntity == null){
			// Each of the checks below logs and then throws IllegalArgumentException before any
			// mapping starts, so the caller never receives a partly filled request.
			log.error("订单数据为空！");
			throw new IllegalArgumentException("订单数据为空！");
		}
		//授权customerId合法性
		if (!StringKit.isValid(customerId)) {
			log.error("customerId为空！");
			throw new IllegalArgumentException("customerId为空！");
		}
		// Both lists must be non-empty, because items become order lines and the first pay entry
		// supplies the payment fields.
		List<OrderItemEntityBean> itemList = orderEntity.getOrderItemEntityList();
		List<PayEntityBean> payList = orderEntity.getPayList();
		//明细集合合法性
		if(itemList == null || itemList.isEmpty()){
			log.error("订单明细信息为空！");
			throw new IllegalArgumentException("订单明细信息为空！");
		}
		//支付集合合法性
		if(payList == null || payList.isEmpty()){
			log.error("支付信息为空！");
			throw new IllegalArgumentException("支付信息为空！");
		}
		//构造请求对象
		DeliveryorderCreateRequest req = new DeliveryorderCreateRequest();
		//设置授权id
		req.setCustomerId(customerId);
		// The store id goes out as the decimal string of storeId in shopNick. buildOrderEntity
		// parses it back with Integer.valueOf, so a non-numeric shopNick fails on the inbound
		// side.
		DeliveryOrder deliveryOrder = new DeliveryOrder();
		//设置用户登录id
		deliveryOrder.setBuyerNick(orderEntity.getUserLoginId());
		//设置内部商店ID
		deliveryOrder.setShopNick(String.valueOf(orderEntity.getStoreId()));
		//设置外部订单ID
		deliveryOrder.setSourceOrderCode(orderEntity.getOuterOrderId());
		//设置收货信息
		ReceiverInfo receiverInfo = new ReceiverInfo();
		//设置国家简码
		receiverInfo.setCountryCode(orderEntity.getCountry());
		//设置省份
		receiverInfo.setProvince(orderEntity.getProvince());
		//设置城市
		receiverInfo.setCity(orderEntity.getCity());
		//设置县区
		receiverInfo.setArea(orderEntity.getRegion());
		//设置详细地址
		receiverInfo.setDetailAddress(orderEntity.getAddress());
		//设置姓名
		receiverInfo.setName(orderEntity.getReceiverName());
		//设置电话
		receiverInfo.setTel(orderEntity.getTelephone());
		//设置手机
		receiverInfo.setMobile(orderEntity.getMobile());
		//设置邮编
		receiverInfo.setZipCode(orderEntity.getZipCode());
		// Amounts are written with String.valueOf, so a value of 90 goes out as "90.0".
		// totalAmount takes orderFactAmount. Times use the same "yyyy-MM-dd HH:mm:ss.SS" pattern
		// that buildOrderEntity parses, with createTime sent as placeOrderTime and modifyTime sent
		// as the delivery order's createTime.
		deliveryOrder.setReceiverInfo(receiverInfo);
		//设置商品项总金额
		deliveryOrder.setItemAmount(String.valueOf(orderEntity.getProductAmount()));
		//设置商品项优惠金额
		deliveryOrder.setDiscountAmount(String.valueOf(orderEntity.getProductDiscountAmount()));
		//设置运费
		deliveryOrder.setFreight(String.valueOf(orderEntity.getFreight()));
		//整单优惠金额已包含在商品项优惠金额中(见buildOrderEntity)，不再覆盖
		//设置销售总金额
		deliveryOrder.setTotalAmount(String.valueOf(orderEntity.getOrderFactAmount()));
		//设置平台来源
		deliveryOrder.setSourcePlatformCode(orderEntity.getTradeSource());
		//设置买家留言
		deliveryOrder.setBuyerMessage(orderEntity.getUserComment());
		//设置下单时间
		deliveryOrder.setPlaceOrderTime(DateKit.formatTimestamp(orderEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss.SS"));
		//设置发货单创建时间
		deliveryOrder.setCreateTime(DateKit.formatTimestamp(orderEntity.getModifyTime(), "yyyy-MM-dd HH:mm:ss.SS"));
		//设置订单备注
		deliveryOrder.setRemark(orderEntity.getMemo());
		
		//设置订单行项目集合
		List<OrderLine> orderLines = new ArrayList<OrderLine>();
		// The logistics code is set on the order rather than on the line, and it is set inside the
		// loop, so the express company code of the last item is the one that is sent.
		for(OrderItemEntityBean itemBean : itemList){
			OrderLine orderLine = new OrderLine();
			//设置外部子订单ID
			orderLine.setSubSourceOrderCode(itemBean.getOuterOrderItemId());
			//设置商品编码
			orderLine.setItemCode(itemBean.getProductItemNumber());
			//设置计划发货数量
			orderLine.setPlanQty(String.valueOf(itemBean.getQuantity()));
			//设置零售价
			orderLine.setRetailPrice(String.valueOf(itemBean.getOfferPrice()));
			//设置订单行优惠金额
			orderLine.setDiscountPrice(String.valueOf(itemBean.getDiscountPrice()));
			//设置实际成交价
			orderLine.setActualPrice(String.valueOf(itemBean.getFactPrice()));
			//设置仓库ID
			orderLine.setWarehouseCode(itemBean.getWarehouseCode());
			//设置商品名称
			orderLine.setItemName(itemBean.getProductName());
			//设置外部行号
			orderLine.setSourceOrderCode(itemBean.getOuterOrderId());
			//设置物流公司编码
			deliveryOrder.setLogisticsCode(itemBean.getExpressCompanyCode());
			//放入集合
			orderLines.add(orderLine);
		}
		// Only the first pay entry is mapped below, and any further entries in payList are not
		// sent.
		deliveryOrder.setOrderLines(orderLines);
		
		/**
		 * 把跟单里面的支付信息取出来，成为我们这里的一个支付单信息
		 * 见下payList逻辑
		 */
		PayEntityBean payEntityBean = payList.get(0);
		//设置支付单号
		deliveryOrder.setPayNo(payEntityBean.getPayNumber());
		//设置已收款金额
		deliveryOrder.setGotAmount(String.valueOf(payEntityBean.getPayAmount()));
		//设置付款时间:yyyy-MM-dd HH:mm:ss.SS 格式
		deliveryOrder.setPayTime(DateKit.formatTimestamp(payEntityBean.getPayTime(), "yyyy-MM-dd HH:mm:ss.SS"));
		//设置订单收款人
		deliveryOrder.setOperatorCode(payEntityBean.getPayCode());
		
		req.setDeliveryOrder(deliveryOrder);
		
		//返回
		return req;
	}
	
	/**
	 * 根据请求创建业务对象
	 * @param qimenReq
	 * @return 实体类
	 */
	private static OrderEntityBean buildOrderEntity(DeliveryorderCreateRequest qimenReq){
		//取发货单
		DeliveryOrder deliveryOrder = qimenReq.getDeliveryOrder();
		// Only the delivery order, its lines and the receiver are null-checked. A missing amount,
		// price or quantity string later fails in Double.valueOf with NullPointerException, and
		// non-numeric text fails with NumberFormatException.
		if(deliveryOrder == null){
			log.error("发货单信息为空！");
			throw new IllegalArgumentException("发货单信息为空！");
		}
		//取订单行集合
		List<OrderLine> orderLines = deliveryOrder.getOrderLines();
		//取收货人对象
		ReceiverInfo receiverInfo = deliveryOrder.getReceiverInfo();
		//订单列表合法性
		if(orderLines == null || orderLines.isEmpty()){
			log.error("订单列表信息为空！");
			throw new IllegalArgumentException("订单列表信息为空！");
		}
		//收货人合法性
		if(receiverInfo == null){
			log.error("收件人信息为空！");
			throw new IllegalArgumentException("收件人信息为空！");
		}
		//订单对象
		OrderEntityBean orderEntity = new OrderEntityBean();
		//设置用户登录id
		orderEntity.setUserLoginId(deliveryOrder.getBuyerNick());
		//设置内部商店ID
		orderEntity.setStoreId(Integer.valueOf(deliveryOrder.getShopNick()));
		//设置外部订单ID
		orderEntity.setOuterOrderId(deliveryOrder.getSourceOrderCode());
		//设置收货信息
		//设置国家简码
		orderEntity.setCountry(receiverInfo.getCountryCode());
		//设置省份
		orderEntity.setProvince(receiverInfo.getProvince());
		//设置城市
		orderEntity.setCity(receiverInfo.getCity());
		//设置县区
		orderEntity.setRegion(receiverInfo.getArea());
		//设置详细地址
		orderEntity.setAddress(receiverInfo.getDetailAddress());
		//设置姓名
		orderEntity.setReceiverName(receiverInfo.getName());
		//设置电话
		orderEntity.setTelephone(receiverInfo.getTel());
		//设置手机
		orderEntity.setMobile(receiverInfo.getMobile());
		//设置邮编
		orderEntity.setZipCode(receiverInfo.getZipCode());
		//设置商品项总金额
		orderEntity.setProductAmount(Double.valueOf(deliveryOrder.getItemAmount()));
		//设置商品项优惠金额
		orderEntity.setProductDiscountAmount(Double.valueOf(deliveryOrder.getDiscountAmount()));
		//商品实际金额 = 商品项总金额 - 商品项优惠金额
		orderEntity.setProductFactAmount(NumeralOperationKit.subtract(orderEntity.getProductAmount(), 
				orderEntity.getProductDiscountAmount()));
		//设置运费
		orderEntity.setFreight(Double.valueOf(deliveryOrder.getFreight()));
		//设置运费折扣
		orderEntity.setDiscountFreight(0.00);
		//设置实际邮费
		orderEntity.setFactFreight(orderEntity.getFreight());
		//设置总金额：不包含其他费用
		orderEntity.setOrderAmount(NumeralOperationKit.add(orderEntity.getProductAmount(), orderEntity.getFreight()));
		//设置整个订单优惠金额(包含在产品折扣金额中)
		orderEntity.setOrderDiscountAmount(orderEntity.getProductDiscountAmount());
		//设置订单实际金额 = 商品项实际金额 + 实际运费
		orderEntity.setOrderFactAmount(NumeralOperationKit.add(orderEntity.getProductFactAmount(), orderEntity.getFactFreight()));
		//设置平台来源
		orderEntity.setTradeSource(deliveryOrder.getSourcePlatformCode());
		//设置买家留言
		orderEntity.setUserComment(deliveryOrder.getBuyerMessage());
		//设置创建时间
		orderEntity.setCreateTime(DateKit.str2Timestamp(deliveryOrder.getPlaceOrderTime(), "yyyy-MM-dd HH:mm:ss.SS"));
		// Totals above, traced: itemAmount "100", discountAmount "10" and freight "8" give
		// productFact 90, orderAmount 108, orderDiscount 10 and orderFact 98, and 98 is what
		// buildQimenRequest later sends as totalAmount. The delivery order's createTime is stored
		// here as modifyTime.
		orderEntity.setModifyTime(DateKit.str2Timestamp(deliveryOrder.getCreateTime(), "yyyy-MM-dd HH:mm:ss.SS"));
		//设置订单备注
		orderEntity.setMemo(deliveryOrder.getRemark());
		//设置默认币种
		orderEntity.setCurrency("CNY");
		//设置订单状态(付款了)
		orderEntity.setOrderStatus("PAYED");
		//设置状态
		orderEntity.setStatus(1);
		
		//设置订单项集合
		List<OrderItemEntityBean> entityBeans = orderEntity.getOrderItemEntityList();
		// Sum of planQty over all lines, accumulated with NumeralOperationKit.add. For example,
		// lines of 2 and 3 give 5.0.
		double totalQuantity = 0d;
		for(OrderLine orderLine : orderLines){
			// Line totals are unit price times quantity: retailPrice 50 with planQty 2 gives
			// itemAmount 100. Each line receives the order-level logistics code, the reverse of
			// buildQimenRequest keeping only the last line's code, and is appended to the list
			// returned by getOrderItemEntityList.
			OrderItemEntityBean entityBean = new OrderItemEntityBean();
			//设置外部订单项ID
			entityBean.setOuterOrderItemId(orderLine.getSubSourceOrderCode());
			//设置商品号
			entityBean.setProductItemNumber(orderLine.getItemCode());
			//设置数量
			entityBean.setQuantity(Double.valueOf(orderLine.getPlanQty()));
			//计算总数量
			totalQuantity = NumeralOperationKit.add(totalQuantity, entityBean.getQuantity());
			//设置零售价
			entityBean.setOfferPrice(Double.valueOf(orderLine.getRetailPrice()));
			//设置折扣价
			entityBean.setDiscountPrice(Double.valueOf(orderLine.getDiscountPrice()));
			//设置实际成交价
			entityBean.setFactPrice(Double.valueOf(orderLine.getActualPrice()));
			//设置数量 * 零售价
			entityBean.setItemAmount(NumeralOperationKit.multiply(entityBean.getOfferPrice(), entityBean.getQuantity()));
			//设置数量 * 优惠后单价
			entityBean.setItemDiscountAmount(NumeralOperationKit.multiply(entityBean.getDiscountPrice(), entityBean.getQuantity()));
			//设置数量 * 实际成交价
			entityBean.setItemFactAmount(NumeralOperationKit.multiply(entityBean.getFactPrice(), entityBean.getQuantity()));
			//设置仓库编码
			entityBean.setWarehouseCode(orderLine.getWarehouseCode());
			//设置商品项名称
			entityBean.setProductName(orderLine.getItemName());
			//设置物流公司编码
			entityBean.setExpressCompanyCode(deliveryOrder.getLogisticsCode());
			//设置外部订单ID
			entityBean.setOuterOrderId(orderLine.getSourceOrderCode());
			//设置默认币种
			entityBean.setCurrency("CNY");
			//设置订单项状态(付款了)
			entityBean.setItemStatus("PAYED");
			//设置状态
			entityBean.setStatus(1);
			
			
			//放入集合
			entityBeans.add(entityBean);
		}
		//订单对象设置总商品数量
		orderEntity.setTotalQuantity(totalQuantity);
		
		//设置支付单信息
		//暂时只取一个
		List<PayEntityBean> payList = orderEntity.getPayList();
		// One pay record is built from the order-level pay fields and appended to the bean's pay
		// list. Its store id copies the storeId parsed from shopNick.
		PayEntityBean payEntityBean = new PayEntityBean();
		//设置支付单号
		payEntityBean.setPayNumber(deliveryOrder.getPayNo());
		//设置币种
		payEntityBean.setCurrency("CNY");
		//设置支付金额
		payEntityBean.setPayAmount(Double.valueOf(deliveryOrder.getGotAmount()));
		//设置支付时间
		payEntityBean.setPayTime(DateKit.str2Timestamp(deliveryOrder.getPayTime(), "yyyy-MM-dd HH:mm:ss.SS"));
		//设置支付平台
		payEntityBean.setPayCode(deliveryOrder.getOperatorCode());
		//设置商店id
		payEntityBean.setStoreId(orderEntity.getStoreId());
		//放入集合
		payList.add(payEntityBean);
		//返回
		return orderEntity;
	}
	
}

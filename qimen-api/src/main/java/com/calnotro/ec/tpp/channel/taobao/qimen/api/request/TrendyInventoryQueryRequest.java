/*
 * Holds a Qimen inventory query as a store id, a warehouse (shelf) code, an inventory category and
 * a list of item codes, and converts it to and from InventoryQueryRequest. newInstance binds the
 * request XML with XmlConverter, and buildData flattens the criteria into these fields.
 * getQimenRequest expands the fields back into one criterion per item code on its first call and
 * caches the result. The category travels in the request remark as a decimal string. parseXml and
 * getTarNodes form a separate dom4j path that reads criteria from a request element found anywhere
 * in the tree.
 */
package com.calnotro.ec.tpp.channel.taobao.qimen.api.request;

import com.qimen.api.QimenRequest;
import com.qimen.api.request.InventoryQueryRequest;
import com.qimen.api.request.InventoryQueryRequest.Criteria;
import com.taobao.api.ApiException;
import com.taobao.api.internal.mapping.Converter;
import com.taobao.api.internal.parser.xml.XmlConverter;
import com.calnotro.ec.tpp.channel.taobao.qimen.api.TrendyQimenRequest;
import com.calnotro.ec.tpp.channel.taobao.qimen.api.response.TrendyInventoryQueryResponse;
import com.calnotro.fw.common.util.NumberKit;
import com.calnotro.fw.common.util.StringKit;
import com.calnotro.fw.common.util.XmlKit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类名: TrendyInventoryQueryRequest.java<br/>
 * 描述: 商品库存查询请求类 -- 淘宝奇门 <br/>
 */
public class TrendyInventoryQueryRequest extends TrendyQimenRequest<TrendyInventoryQueryResponse> {

	private int storeId;
	private String shelfCode;
	private int inventoryCategory;
	private List<String> itemCodeList;
	/**
	 * Built once by getQimenRequest. Changes made to the fields after that are not reflected in
	 * the cached request.
	 */
	private InventoryQueryRequest queryRequest;
	//logger
	private static final Logger log = LoggerFactory.getLogger(TrendyInventoryQueryRequest.class);
	/**
	 * 获取inventoryCategory
	 * @return inventoryCategory
	 */
	public int getInventoryCategory() {
		return inventoryCategory;
	}
	/**
	 * 设置inventoryCategory
	 * @param inventoryCategory 待设置的inventoryCategory
	 */
	public void setInventoryCategory(int inventoryCategory) {
		this.inventoryCategory = inventoryCategory;
	}
	/**
	 * 获取storeId
	 * @return storeId
	 */
	public int getStoreId() {
		return storeId;
	}
	/**
	 * 设置storeId
	 * @param storeId 待设置的storeId
	 */
	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}
	/**
	 * @return the log
	 */
	public static Logger getLog() {
		return log;
	}
	/**
	 * 获取shelfCode
	 * @return shelfCode
	 */
	public String getShelfCode() {
		return shelfCode;
	}
	/**
	 * 设置shelfCode
	 * @param shelfCode 待设置的shelfCode
	 */
	public void setShelfCode(String shelfCode) {
		this.shelfCode = shelfCode;
	}
	/**
	 * 获取itemCodeList
	 * @return itemCodeList
	 */
	public List<String> getItemCodeList() {
		return itemCodeList;
	}
	/**
	 * 设置itemCodeList
	 * @param itemCodeList 待设置的itemCodeList
	 */
	public void setItemCodeList(List<String> itemCodeList) {
		this.itemCodeList = itemCodeList;
	}
	/**
	 * 获取响应类
	 */
	@Override
	public Class<TrendyInventoryQueryResponse> getResponseClass() {
		return TrendyInventoryQueryResponse.class;
	}

	/**
	 * A validation failure throws and leaves the cache null, so a later call builds again.
	 */
	@Override
	public QimenRequest<?> getQimenRequest() {
		
		if(queryRequest == null){
			//生成库存请求
			queryRequest = buildQimenRequest();
		}
		
		return queryRequest;
	}
	
	/**
	 * An ApiException from XML binding propagates to the caller, and buildData can throw
	 * IllegalArgumentException or NumberFormatException.
	 */
	public static TrendyInventoryQueryRequest newInstance(String requestXml) throws ApiException{
		//转换对象
		Converter converter = new XmlConverter();
		InventoryQueryRequest qimenReq = converter.toResponse(requestXml, InventoryQueryRequest.class);
		//构造返回对象
		TrendyInventoryQueryRequest trendyRequest = new TrendyInventoryQueryRequest();
		//设置数据
		buildData(trendyRequest, qimenReq);
		//返回
		return trendyRequest;
	}
	
	/**
	 * Rejects a storeId of zero or below, a blank customer id and an empty item list. Every
	 * criterion then shares one warehouse and one owner: storeId 12, shelf W1 and items A and B
	 * yield two criteria, each with owner "12" and warehouse W1.
	 */
	private InventoryQueryRequest buildQimenRequest(){
		//商店合法性
		if(storeId <= 0){
			log.error("storeId等于0！");
			throw new IllegalArgumentException("storeId等于0！");
		}
		//授权customerId合法性
		if (!StringKit.isValid(getCustomerId())) {
			log.error("customerId为空！");
			throw new IllegalArgumentException("customerId为空！");
		}
		//商品集合
		if(itemCodeList == null || itemCodeList.isEmpty()){
			log.error("商品编码为空！");
			throw new IllegalArgumentException("商品编码为空！");
		}
		//构造对象
		InventoryQueryRequest req = new InventoryQueryRequest();
		//等于授权id
		req.setCustomerId(getCustomerId());
		//注意转换
		req.setRemark(String.valueOf(inventoryCategory));
		//设置集合
		List<Criteria> criteriaList = new ArrayList<InventoryQueryRequest.Criteria>();
		for(String itemCode : itemCodeList){
			Criteria criteria = new Criteria();
			//设置仓库id
			criteria.setWarehouseCode(shelfCode);
			//设置货主id
			criteria.setOwnerCode(String.valueOf(storeId));
			//设置商品编码
			criteria.setItemCode(itemCode);
			//放入集合
			criteriaList.add(criteria);
		}
		//放入请求
		req.setCriteriaList(criteriaList);
		//返回
		return req;
	}
	
	/**
	 * An empty criteria list passes the checks and leaves storeId 0, shelfCode null and no items,
	 * and buildQimenRequest later rejects that state.
	 */
	private static void buildData(TrendyInventoryQueryRequest trendyRequest, InventoryQueryRequest qimenReq){
		//取数据
		List<Criteria> list = qimenReq.getCriteriaList();
		// remark carries the inventory category. It must be all digits, and Integer.valueOf still
		// throws NumberFormatException when the digits exceed the int range.
		String remark = qimenReq.getRemark();
		List<String> itemList = new ArrayList<String>();
		//默认
		int storeId = 0;
		String shelfCode = null;
		//集合合法性
		if(list == null){
			log.error("商品项信息为空！");
			throw new IllegalArgumentException("商品项信息为空！");
		}
		//库存类别
		if(!NumberKit.isAllDigit(remark)){
			log.error("库存类别参数不合法！");
			throw new IllegalArgumentException("库存类别参数不合法！");
		}
		//取数据
		for(Criteria criteria : list){
			//取一次数据就够了
			if(shelfCode == null){
				// Warehouse and owner come from the first criterion whose warehouse code is
				// non-null. While the codes are null, each criterion overwrites storeId, and a
				// non-numeric owner code throws NumberFormatException.
				shelfCode = criteria.getWarehouseCode();
				storeId = Integer.valueOf(criteria.getOwnerCode());
			}
			//取商品代码
			String itemCode = criteria.getItemCode();
			//放入集合
			itemList.add(itemCode);
		}
		//设置数据
		trendyRequest.setInventoryCategory(Integer.valueOf(remark));
		trendyRequest.setStoreId(storeId);
		trendyRequest.setShelfCode(shelfCode);
		trendyRequest.setItemCodeList(itemList);
	}
	
	/**
	 * Returns null for blank input. When parsing fails, or when no request or criteriaList element
	 * exists, it instead returns a request with no criteria list, and exceptions are only logged.
	 */
	private static InventoryQueryRequest parseXml(String reqBody){
		InventoryQueryRequest request = new InventoryQueryRequest();
		if(!StringKit.isValid(reqBody)){
			 return null;
		}
		try{
			//转换dom4j的document
			Document document = XmlKit.getDocumentByString(reqBody);
			//取得根节点
			Element rootElement = document.getRootElement();
			//取request节点
			Element requestElement = getTarNodes(rootElement, "request");
			//默认节点
			Element criteriaListElement = null;
			// Each child of criteriaList is read as one criterion whatever its element name, and a
			// missing child element leaves the matching field null.
			if(requestElement != null && (criteriaListElement = requestElement.element("criteriaList")) != null){
				List<Criteria> criteriaList = new ArrayList<Criteria>();
				//放入对象中
				request.setCriteriaList(criteriaList);
				Element e = null;
				Iterator<Element> iterator = criteriaListElement.elementIterator();
				while(iterator.hasNext()){
					Criteria criteria = new Criteria();
					e = iterator.next();
					//拿xml数据
					criteria.setWarehouseCode(e.elementText("warehouseCode"));
					criteria.setOwnerCode(e.elementText("ownerCode"));
					criteria.setItemCode(e.elementText("itemCode"));
					criteriaList.add(criteria);
				}
			}
		}catch(Exception e){
			log.error(reqBody);
			log.error("解析xml出现异常" + e.getMessage());
		}
		//返回
		return request;
	}
	
	/**
	 * Depth-first pre-order search that returns the first element named tarNodeName, checking the
	 * node itself first. It returns null when nothing matches or when the name is blank.
	 */
	public static Element getTarNodes(Element node, String tarNodeName){
		Element tarNode = null;
		if(node == null || !StringKit.isValid(tarNodeName)){
			return null;
		} else if(tarNodeName.equals(node.getName())){
			tarNode = node;
		}else{
			//所有子节点
			Element e = null;
			Iterator<Element> iterator = node.elementIterator();
			while(iterator.hasNext() && tarNode == null){
				e = iterator.next();
				tarNode = getTarNodes(e, tarNodeName);
			}
		}
		return tarNode;
	}
	
	@Test
	public void testXml() throws Exception{
		// Runs one sample body with a single criterion through parseXml, and the parsed result is
		// not checked.
		String reqBody = "<request><criteriaList><criteria><inventoryType>ZP</inventoryType><itemCode>sku123456</itemCode><itemId>C1234</itemId><ownerCode>H1234</ownerCode><remark>备注</remark><warehouseCode>W1234</warehouseCode></criteria></criteriaList><remark>备注</remark></request>";
		parseXml(reqBody);
	}
}

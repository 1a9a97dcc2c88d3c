package stubs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: the System Ice service. Answers every method SystemServiceClient calls from stubs/system.json:
 * an entity by code, all of them, the valid ones (status 1), their name map (code -> name), stores by
 * channel id or code, configs by type code, store and channel properties by code, a store's channel.
 */
public class SystemStandIn extends IceStandIn {
	private static final long serialVersionUID = 1L;
	// entity of the method names -> prefix of its fields
	private static final String[][] ENTITIES = { { "Store", "store" }, { "SysApplication", "app" }, { "Website", "website" },
			{ "Channel", "channel" }, { "Brand", "brand" }, { "SysConfig", "config" } };

	public SystemStandIn() {
		super("::com::trendy::ec::system::component::SystemService");
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Object answer(String method, Map<String, String> params) throws Exception {
		Map<String, List<Map<String, Object>>> data = JSON.readValue(SystemStandIn.class.getResourceAsStream("/stubs/system.json"), Map.class);
		if ("getStoreInfoByChannelId".equals(method)) {
			return where(data.get("store"), "channelId", params.get("channelId"));
		} else if ("getStoreInfoByChannelCode".equals(method)) {
			Map<String, Object> channel = first(data.get("channel"), "channelCode", params.get("channelCode"));
			return where(data.get("store"), "channelId", channel == null ? null : channel.get("channelId"));
		} else if ("getChannelInfoByStoreCode".equals(method)) {
			Map<String, Object> store = first(data.get("store"), "storeCode", params.get("storeCode"));
			return store == null ? null : first(data.get("channel"), "channelId", store.get("channelId"));
		} else if ("getSysConfigInfoListByTypeCode".equals(method)) {
			return where(data.get("config"), "configTypeCode", params.get("configTypeCode"));
		} else if ("getStorePropertyListByCode".equals(method)) {
			return where(data.get("storeProperty"), "storePropertyCode", params.get("storePropertyCode"));
		} else if ("getChannelPropertyListByCode".equals(method)) {
			return where(data.get("channelProperty"), "channelPropertyCode", params.get("channelPropertyCode"));
		}
		for (String[] entity : ENTITIES) {
			List<Map<String, Object>> records = data.get(entity[1]);
			String code = entity[1] + "Code";
			if (method.equals("get" + entity[0] + "InfoByCode")) {
				return first(records, code, params.get(code));
			} else if (method.equals("get" + entity[0] + "InfoAllList")) {
				return records;
			} else if (method.equals("get" + entity[0] + "InfoValidList")) {
				return where(records, "status", 1);
			} else if (method.equalsIgnoreCase("get" + entity[0] + "NameAllMap")) {
				Map<Object, Object> names = new LinkedHashMap<Object, Object>();
				for (Map<String, Object> record : records) {
					names.put(record.get(code), record.get(entity[1] + "Name"));
				}
				return names;
			}
		}
		throw unknown(method);
	}
}

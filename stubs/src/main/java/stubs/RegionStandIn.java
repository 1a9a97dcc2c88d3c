package stubs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: the Region Ice service. Answers the lookups of RegionServiceClient from stubs/region.json:
 * countries; provinces of a country, cities of a province, regions of a city, each by the parent's id or name.
 */
public class RegionStandIn extends IceStandIn {
	private static final long serialVersionUID = 1L;

	public RegionStandIn() {
		super("::com::trendy::ec::region::component::RegionService");
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Object answer(String method, Map<String, String> params) throws Exception {
		Map<String, List<Map<String, Object>>> data = JSON.readValue(RegionStandIn.class.getResourceAsStream("/stubs/region.json"), Map.class);
		if ("getCountryInfoAllList".equals(method)) {
			return data.get("countries");
		}
		String[][] levels = { { "Province", "Country", "provinces", "countries" }, { "City", "Province", "cities", "provinces" },
				{ "Region", "City", "regions", "cities" } };
		for (String[] level : levels) {
			String parentId = Character.toLowerCase(level[1].charAt(0)) + level[1].substring(1) + "Id";
			String parentName = parentId.replace("Id", "Name");
			if (("get" + level[0] + "InfoListBy" + level[1] + "Id").equals(method)) {
				return where(data.get(level[2]), parentId, params.get(parentId));
			}
			if (("get" + level[0] + "InfoListBy" + level[1] + "Name").equals(method)) {
				List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
				for (Map<String, Object> parent : where(data.get(level[3]), parentName, params.get(parentName))) {
					result.addAll(where(data.get(level[2]), parentId, parent.get(parentId)));
				}
				return result;
			}
		}
		throw unknown(method);
	}
}

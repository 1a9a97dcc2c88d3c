/*
 * Builds an unordered value-to-name HashMap from StatusBeans; when a value repeats, the last name
 * wins.
 */
package com.calnotro.fw.common.util;

import com.calnotro.fw.common.bean.StatusBean;

import java.util.HashMap;
import java.util.List;

public class StatusKit {

	/**
	 * 状态列表转Map：状态值 -> 名称
	 */
	public static HashMap<String, String> toMap(List<StatusBean> list) {
		HashMap<String, String> map = new HashMap<String, String>();
		for (StatusBean bean : list) {
			map.put(bean.getValue(), bean.getName());
		}
		return map;
	}
}

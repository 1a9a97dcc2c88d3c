/*
 * Converts objects to and from JSON with one shared Jackson ObjectMapper. Unknown JSON properties
 * are ignored, and beans without properties serialize as {} instead of failing. Any Jackson error
 * is rethrown as IllegalArgumentException with the original as its cause.
 */
package com.calnotro.fw.common.util;

import java.util.List;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * JSON转换工具：对象与JSON字符串互转
 */
public class JsonKit {
	private static final ObjectMapper mapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

	public static String toJson(Object obj) {
		try {
			return mapper.writeValueAsString(obj);
		} catch (Exception e) {
			throw new IllegalArgumentException("toJson error: " + e.getMessage(), e);
		}
	}

	public static <T> T toBean(String json, Class<T> clazz) {
		try {
			return mapper.readValue(json, clazz);
		} catch (Exception e) {
			throw new IllegalArgumentException("toBean error: " + e.getMessage(), e);
		}
	}

	public static <T> List<T> toList(String json, Class<T> clazz) {
		try {
			// List.class alone would lose the element type and give maps; the collection type
			// built from clazz makes each element a clazz instance.
			return mapper.readValue(json, mapper.getTypeFactory().constructCollectionType(List.class, clazz));
		} catch (Exception e) {
			throw new IllegalArgumentException("toList error: " + e.getMessage(), e);
		}
	}
}

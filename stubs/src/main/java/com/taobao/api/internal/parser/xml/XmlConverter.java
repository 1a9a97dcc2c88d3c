/* Stand-in: Taobao Qimen SDK, written from the callers here; not the Taobao SDK. */
package com.taobao.api.internal.parser.xml;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.taobao.api.ApiException;
import com.taobao.api.internal.mapping.Converter;

/**
 * Maps XML to beans: the root element is the object, each child element the property of its name
 * (set through its setter): text for String and numbers, an element for a nested bean, and for a List the
 * children of the element, one bean or value each. Unknown elements are left out.
 */
public class XmlConverter implements Converter {

	public <T> T toResponse(String rsp, Class<T> clazz) throws ApiException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Element root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(rsp.getBytes("UTF-8"))).getDocumentElement();
			return clazz.cast(toValue(root, clazz));
		} catch (Exception e) {
			throw new ApiException("cannot map xml to " + clazz.getName() + ": " + e, e);
		}
	}

	private Object toValue(Element element, Type type) throws Exception {
		if (type instanceof ParameterizedType) {
			Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
			List<Object> list = new ArrayList<Object>();
			for (Element child : children(element)) {
				list.add(toValue(child, itemType));
			}
			return list;
		}
		Class<?> clazz = (Class<?>) type;
		String text = element.getTextContent().trim();
		if (clazz == String.class) {
			return element.getTextContent();
		} else if (clazz == Long.class || clazz == long.class) {
			return Long.valueOf(text);
		} else if (clazz == Integer.class || clazz == int.class) {
			return Integer.valueOf(text);
		} else if (clazz == Double.class || clazz == double.class) {
			return Double.valueOf(text);
		} else if (clazz == Boolean.class || clazz == boolean.class) {
			return Boolean.valueOf(text);
		}
		Object bean = clazz.newInstance();
		for (Element child : children(element)) {
			Method setter = setter(clazz, child.getTagName());
			if (setter != null) {
				setter.invoke(bean, toValue(child, setter.getGenericParameterTypes()[0]));
			}
		}
		return bean;
	}

	private static Method setter(Class<?> clazz, String name) {
		for (Method method : clazz.getMethods()) {
			if (method.getName().equalsIgnoreCase("set" + name) && method.getParameterTypes().length == 1) {
				return method;
			}
		}
		return null;
	}

	private static List<Element> children(Element element) {
		List<Element> result = new ArrayList<Element>();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				result.add((Element) n);
			}
		}
		return result;
	}
}

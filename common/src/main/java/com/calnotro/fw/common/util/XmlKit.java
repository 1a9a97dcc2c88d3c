/*
 * Parses an XML string into a dom4j Document with a SAXReader whose external general entities,
 * parameter entities and external DTD loading are turned off. Malformed XML, or a parser lacking
 * one of these features, surfaces as an exception.
 */
package com.calnotro.fw.common.util;

import java.io.StringReader;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;

public class XmlKit {

	/**
	 * 把xml字符串解析为dom4j的Document(不解析外部实体和DTD)
	 */
	public static Document getDocumentByString(String xml) throws Exception {
		SAXReader reader = new SAXReader();
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return reader.read(new StringReader(xml));
	}
}

/*
 * Loads the message-group XML and turns it into live group members. init first reads group_config
 * entries into an app-id map and group_member entries into a list, then starts one
 * MessageGroupMember per member entry and stores it by group id. The lookup methods read only
 * these static collections, so every instance sees the same data, and the lookups return null
 * until init has run.
 */
package com.calnotro.ec.console.group;

import com.calnotro.ec.console.group.bean.GroupMemberConfigBean;
import com.calnotro.ec.console.group.bean.MessageGroupConfigBean;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageGroupInitializer {

	private static Logger log = LoggerFactory.getLogger(MessageGroupInitializer.class);
	private static List<MessageGroupConfigBean> groupConfigList = new ArrayList<MessageGroupConfigBean>(100);
	/**
	 * Keyed by app id, so a later group_config with the same app_id replaces the earlier entry.
	 */
	private static Map<String,MessageGroupConfigBean> groupConfigMap = new ConcurrentHashMap<String,MessageGroupConfigBean>(100);
	private static List<GroupMemberConfigBean> groupMemberList = new ArrayList<GroupMemberConfigBean>(100);
	/**
	 * Keyed by group id, so if two group_member entries share a group_id, only the last started
	 * member stays in the pool.
	 */
	private static Map<String,MessageGroupMember> memberPool = new ConcurrentHashMap<String,MessageGroupMember>(100);
	
	public static void init(){
		initConfigList();//1。初始化配置文件列表和成员配置列表
		initMemberPool();//2。初始化群发组成员对象池
	}
	
	/**
	 * Any failure, such as a missing resource, a parse error or a missing list element, is logged
	 * and stops parsing. Entries added before the failure stay, so the lists can be partial.
	 */
	private static void initConfigList(){
		try{
			InputStreamReader in = new InputStreamReader(MessageGroupInitializer.class.getResourceAsStream(MessageGroupConfig.MESSAGE_GROUP_CONFIG_PATH));
			SAXReader reader = new SAXReader();
			Document document = reader.read(in);
			Element root = document.getRootElement();
	        //获取MessageGroup配置列表
	        Element configElement = root.element("group_config_list");
	        Iterator<Element> configIter = configElement.elementIterator("group_config");
	        while(configIter.hasNext()){
	            Element element = configIter.next();
	            MessageGroupConfigBean bean = new MessageGroupConfigBean();
	            bean.setAppId(element.elementText("app_id"));
	            bean.setGroupId(element.elementText("group_id"));
	            groupConfigList.add(bean);
	            groupConfigMap.put(bean.getAppId(), bean);
	        }
	        //获取MessageGroup成员配置列表
	        Element memberElement = root.element("group_member_list");
	        Iterator<Element> memberIter = memberElement.elementIterator("group_member");
	        while(memberIter.hasNext()){
	            Element element = memberIter.next();
	            GroupMemberConfigBean bean = new GroupMemberConfigBean();
	            bean.setGroupId(element.elementText("group_id"));
	            bean.setConfigFile(element.elementText("config_file"));
	            groupMemberList.add(bean);
	        }
	        in.close();
		}catch(Exception e){
			log.error("[MessageGroup配置]加载MessageGroup配置文件异常：",e);
		}
	}
	
	/**
	 * Must run after initConfigList. Members whose start failed are still pooled, because start
	 * catches its own errors.
	 */
	private static void initMemberPool(){
		for(GroupMemberConfigBean bean : groupMemberList){
			MessageGroupMember member = new MessageGroupMember();
			member.start(bean);
			memberPool.put(bean.getGroupId(), member);
		}
	}
	
	public MessageGroupMember getMessageGroupMember(final String groupId){
		if(memberPool.containsKey(groupId))
			return memberPool.get(groupId);
		return null;
	}
	
	/**
	 * Lookup takes two steps: app id to group id through groupConfigMap, then group id to member.
	 * For example, app_id A with group_id G returns the member started for G, or null if either
	 * step misses.
	 */
	public MessageGroupMember getMessageGroupMemberByAppId(final String appId){
		if(groupConfigMap.containsKey(appId))
			return getMessageGroupMember(groupConfigMap.get(appId).getGroupId());
		return null;
	}
	
	public MessageGroupConfigBean getMessageGroupConfig(final String appId){
		return groupConfigMap.get(appId);
	}
	
}

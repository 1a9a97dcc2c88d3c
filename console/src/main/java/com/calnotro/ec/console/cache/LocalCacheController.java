/*
 * Builds a cache-refresh message for one cache key and passes it to the group member mapped to an
 * application id. The key is wrapped in a LocalCacheMessageBean, serialized to JSON inside a
 * MessageContentBean whose command is refreshLocalCache, and that JSON becomes the message
 * payload. Receivers choose a processor by that command string.
 */
package com.calnotro.ec.console.cache;

import com.calnotro.ec.console.cache.bean.LocalCacheMessageBean;
import com.calnotro.ec.console.group.MessageGroupInitializer;
import com.calnotro.ec.console.group.MessageGroupMember;
import com.calnotro.ec.console.group.bean.MessageBean;
import com.calnotro.ec.console.group.bean.MessageContentBean;
import com.calnotro.fw.common.util.JsonKit;

public class LocalCacheController {

	private static LocalCacheController instance = null;

	public static LocalCacheController getInstance() {
		if (instance == null) {
			synchronized (LocalCacheController.class) {
				if (instance == null) {
					instance = new LocalCacheController();
				}
			}
		}
		return instance;
	}

	private LocalCacheController() {

	}

	/**
	 * No destination member name is set, so send passes a null destination and JGroups delivers
	 * the message to every group member.
	 */
	public void refreshLocalCache(String appId,String key) {
		MessageBean bean = new MessageBean();
		sendMessage(appId,key,bean);
	}

	/**
	 * Targets only the member whose JGroups name equals memberName. Send drops the message with an
	 * error log if that name cannot be resolved.
	 */
	public void refreshLocalCache(String appId,String memberName,String key) {
		MessageBean bean = new MessageBean();
		bean.setDestMemberName(memberName);
		sendMessage(appId,key,bean);
	}

	private void sendMessage(String appId,String key, MessageBean bean) {
		LocalCacheMessageBean cacheBean = new LocalCacheMessageBean();
		cacheBean.setCacheKey(key);
		
		MessageContentBean contentBean = new MessageContentBean();
		contentBean.setCommand("refreshLocalCache");
		contentBean.setContent(JsonKit.toJson(cacheBean));
		bean.setMessageObject(JsonKit.toJson(contentBean));

		// A new initializer works here because the app-id map and member pool it reads are static
		// and are filled by MessageGroupInitializer.init.
		MessageGroupInitializer initializer = new MessageGroupInitializer();
		MessageGroupMember member = initializer.getMessageGroupMemberByAppId(appId);
		member.send(bean);
	}

}

/*
 * Handles a received refresh command by deleting the named key from this node's LocalCache
 * singleton.
 */
package com.calnotro.ec.console.cache.impl;

import com.calnotro.ec.console.cache.bean.LocalCacheMessageBean;
import com.calnotro.ec.console.group.MessageRecieveProcessor;
import com.calnotro.ec.console.group.bean.MessageContentBean;
import com.calnotro.fw.common.cache.LocalCache;
import com.calnotro.fw.common.util.JsonKit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageRecieveRefreshLocalCacheProcessorImpl extends MessageRecieveProcessor{

	private static Logger log = LoggerFactory.getLogger(MessageRecieveRefreshLocalCacheProcessorImpl.class);
	
	@Override
	public void process(MessageContentBean bean) {
		log.info(bean.getContent());
		// Parsing happens outside the try block, so anything it throws is not caught here and
		// reaches the caller.
		LocalCacheMessageBean msgBean = JsonKit.toBean(bean.getContent(), LocalCacheMessageBean.class);
		try{
			LocalCache localCache = LocalCache.getInstance();
			localCache.delete(msgBean.getCacheKey());
			log.info("[Refresh Local Cache Success]:{}",msgBean.getCacheKey());
		}catch(Exception e){
			log.error("[Refresh Local Cache Error]:{}",bean.getContent(),e);
		}
	}

}

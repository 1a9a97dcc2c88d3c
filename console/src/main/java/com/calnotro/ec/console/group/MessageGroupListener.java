/*
 * Starts group initialization when the web application starts and interrupts that thread when it
 * stops. Initialization runs on its own thread, so XML parsing and channel connection do not block
 * container startup. The static thread field keeps a second contextInitialized call from starting
 * another one.
 */
package com.calnotro.ec.console.group;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageGroupListener implements ServletContextListener {

	private static Logger log = LoggerFactory.getLogger(MessageGroupListener.class);
	public static Thread thread = null;
	
	@Override
	public void contextInitialized(ServletContextEvent event) {
		log.info("MessageGroupListener启动");
		if(thread == null){
			thread = new Thread(new Runnable(){
				public void run(){
					MessageGroupInitializer.init();
					
				}
			});
			thread.start();
		}
		log.info("MessageGroupListener启动完成");
	}

	@Override
	public void contextDestroyed(ServletContextEvent event) {
		log.info("MessageGroupListener销毁");
		if(thread!=null)
			thread.interrupt();
		log.info("MessageGroupListener销毁完成");
	}

}

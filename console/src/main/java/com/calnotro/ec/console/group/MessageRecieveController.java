/*
 * Routes received group messages to a processor chosen by command name. A static initializer reads
 * the command-to-factory map once from the command_list section of the shared XML and creates each
 * command_class by reflection. processMessage decodes the payload into a MessageContentBean, picks
 * the factory for its command and runs a fresh processor on the calling thread.
 */
package com.calnotro.ec.console.group;

import com.calnotro.ec.console.group.bean.MessageContentBean;
import com.calnotro.ec.console.group.impl.MessageRecieveDefaultProcessorFactoryImpl;
import com.calnotro.fw.common.util.JsonKit;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.jgroups.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageRecieveController {
	private static Logger log = LoggerFactory.getLogger(MessageRecieveController.class);
	/**
	 * Written only during class initialization and only read after it, so receiving threads share
	 * this plain HashMap without locking.
	 */
	private static HashMap<String,MessageRecieveProcessorFactory> processorFactoryMap = new HashMap<String,MessageRecieveProcessorFactory>(20);
	static{
		(new MessageRecieveController()).init();
	}
	private void init(){
		initProcessorFactoryMap();
	}
	
	private void initProcessorFactoryMap(){
		try{
			InputStreamReader in = new InputStreamReader(MessageGroupInitializer.class.getResourceAsStream(MessageGroupConfig.MESSAGE_GROUP_CONFIG_PATH));
			SAXReader reader = new SAXReader();
			Document document = reader.read(in);
			in.close();
			Element root = document.getRootElement();
	        //获取CommandList列表
	        Element configElement = root.element("command_list");
	        Iterator<Element> configIter = configElement.elementIterator("command");
	        // All entries are collected before any class is loaded. A bad command_class stops
	        // registration of that command and every later one, while earlier commands stay
	        // registered.
	        List<String[]> list = new ArrayList<String[]>();
	        while(configIter.hasNext()){
	            Element element = configIter.next();
	            String commandId = element.elementText("command_id");
	            String commandClass = element.elementText("command_class");
	            list.add(new String[]{commandId,commandClass});
	        }
	        for(String[] command:list){
	        	Class<?> clazz = Class.forName(command[1]);
	        	// Each command_class must name a MessageRecieveProcessorFactory subclass with an
	        	// accessible no-argument constructor.
	        	MessageRecieveProcessorFactory factory = (MessageRecieveProcessorFactory)clazz.newInstance();
	        	processorFactoryMap.put(command[0], factory);
	        }
		}catch(Exception e){
			log.error("",e);
		}
	}
	
	/**
	 * MessageRecieve处理方法
	 * @param message 接收到的消息
	 */
	public void processMessage(Message message){
		final MessageContentBean bean = JsonKit.toBean((String)message.getObject(), MessageContentBean.class);
    	MessageRecieveProcessorFactory factory = getMessageRecieveProcessorFactory(bean.getCommand());
    	final MessageRecieveProcessor processor = factory.getMessageRecieveProcessor();
        processor.process(bean);
	}
	
	/**
	 * An unknown or null command falls back to a new default factory instead of failing.
	 */
	private MessageRecieveProcessorFactory getMessageRecieveProcessorFactory(String command){
		MessageRecieveProcessorFactory factory = null;
		if(processorFactoryMap.containsKey(command)){
			factory = processorFactoryMap.get(command);
		}else{
			factory = new MessageRecieveDefaultProcessorFactoryImpl();
		}
		return factory;
	}
}

/*
 * Wraps one JGroups channel as a group member. start builds the channel from a configured protocol
 * file, names it, registers this object as receiver, joins the group and pulls state. send turns a
 * MessageBean into a Message, and receive passes messages from other members to a new
 * MessageRecieveController. The member name links these steps: it is both the channel name and the
 * value used to skip self-sent messages.
 */
package com.calnotro.ec.console.group;

import com.calnotro.ec.console.group.bean.GroupMemberConfigBean;
import com.calnotro.ec.console.group.bean.MessageBean;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.StringKit;

import java.io.InputStream;

import org.jgroups.Address;
import org.jgroups.JChannel;
import org.jgroups.Message;
import org.jgroups.ReceiverAdapter;
import org.jgroups.View;
import org.jgroups.util.UUID;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageGroupMember extends ReceiverAdapter{
	private static Logger log = LoggerFactory.getLogger(MessageGroupMember.class);
	private JChannel channel = null;
	private String memberName = null;
	
	
	/**
	 * Errors at any step are logged and swallowed, so the caller cannot tell that a start failed.
	 */
	public void start(GroupMemberConfigBean bean){
		try{
			//1。确定成员名字=GROUPID_HOSTNAME_USERNAME
			memberName = MessageGroupUtil.getMemberName(bean.getGroupId());
			//2。按配置文件创建channel
			InputStream is = MessageGroupMember.class.getResourceAsStream(bean.getConfigFile());  
		    channel = new JChannel(is);  
		    is.close();
		    //3。设置成员名字
		    channel.setName(memberName);
		    //4。注册receiver(连接前注册，以免漏收加入后即到的消息)
		    channel.setReceiver(this);
		    //5。连接到组
		    channel.connect(bean.getGroupId());
		    //6。从组的其他成员处获得状态
		    channel.getState(null, 60000L);
		    
		    log.info("[Start Message Group Member Success {}]",channel.getName());
		    log.info(channel.getProperties());
		}catch(Exception e){
			log.error("[Start Message Group Member Error]：",e);
		}
		
	}
	
	/**
	 * An empty or missing destination name gives a null destination, which JGroups sends to every
	 * member. A name that UUID cannot resolve drops the message with an error log instead of
	 * broadcasting it.
	 */
	public void send(MessageBean bean){
		Address destAddress = null;
    	if(StringKit.isValid(bean.getDestMemberName())){
    		destAddress = UUID.getByName(bean.getDestMemberName());
    		if(destAddress == null){
    			log.error("[Send Message Error]：no member {}", bean.getDestMemberName());
    			return;
    		}
    	}
    	// An unresolved source name leaves srcAddress null, and the message is still sent.
    	Address srcAddress = null;
    	if(StringKit.isValid(bean.getSrcMemberName())){
    		srcAddress = UUID.getByName(bean.getSrcMemberName());
    	}
        Message message = new Message(destAddress,srcAddress,bean.getMessageObject());
        try{
        	channel.send(message);
        	log.info("[Send Message Success]:{}", JsonKit.toJson(bean));
        }catch(Exception e){
        	log.error("[Send Message Error]：",e);
        }
	}
	
	/**
	 * 消息接收监听
	 */
    public void receive(Message message) {
    	// The self-skip below compares the sender address's string form with the logical name set
    	// on the channel in start.
    	log.info("[Receive Message]:{}",message.getObject());
    	//跳过自己发送的消息
        if(!message.getSrc().toString().equals(memberName)){
        	MessageRecieveController controller = new MessageRecieveController();
        	controller.processMessage(message);
        }
    }
    
    /**
     * Only logs membership changes; nothing else depends on the view.
     */
    public void viewAccepted(View view) {
    	log.info("[View Message Group]:{}",JsonKit.toJson(view));
    }
}

package com.calnotro.ec.console.group.bean;

public class MessageBean {
	/**
	 * Names start as empty strings, so getters return "" rather than null until set; the message
	 * object starts null.
	 */
	private String destMemberName="";
	private String srcMemberName="";
	private Object messageObject=null;
	
	public String getDestMemberName() {
		return destMemberName;
	}
	public void setDestMemberName(String destMemberName) {
		this.destMemberName = destMemberName;
	}
	public String getSrcMemberName() {
		return srcMemberName;
	}
	public void setSrcMemberName(String srcMemberName) {
		this.srcMemberName = srcMemberName;
	}
	public Object getMessageObject() {
		return messageObject;
	}
	public void setMessageObject(Object messageObject) {
		this.messageObject = messageObject;
	}
	
	
	
}

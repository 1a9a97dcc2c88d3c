package com.calnotro.ec.console.group.bean;

/**
 * Message payload. command picks the processor, and content is passed to it unchanged.
 */
public class MessageContentBean {
	private String command;
	private String content;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

/*
 * Receives one decoded MessageContentBean per incoming group message. Subclasses act on its
 * command and content.
 */
package com.calnotro.ec.console.group;

import com.calnotro.ec.console.group.bean.MessageContentBean;

/**
 * Message接收处理类<br>
 * 提供对象传递方法，实现时，可根据具体的自定义对象强制类型转换，然后进行处理。
 *
 */
public abstract class MessageRecieveProcessor {
	public abstract void process(MessageContentBean content);
}

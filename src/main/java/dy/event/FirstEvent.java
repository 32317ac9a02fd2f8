/*
 * Carries one EventBean, fixed at construction, to EventBus subscribers.
 */
package dy.event;

import dy.bean.EventBean;

/**
 * EventBus 事件：邀约面试已发出，带回列表中该项的位置和新的按钮状态。
 */
public class FirstEvent {

	private final EventBean msg;

	public FirstEvent(EventBean msg) {
		this.msg = msg;
	}

	public EventBean getMsg() {
		return msg;
	}
}

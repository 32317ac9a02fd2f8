/*
 * Has no constructor arguments; the sender sets resultStatus before posting.
 */
package dy.event;

/**
 * 招聘列表的刷新事件（经 RongContext 的事件总线发送）：resultStatus 为 "del_publish" 时刷新已发布，
 * 否则刷新历史记录。
 */
public class MessageEvent {

	public String resultStatus;
}

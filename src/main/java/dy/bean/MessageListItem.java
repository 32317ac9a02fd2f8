/*
 * Holds one message: sender and receiver ids, content, a link, and read and display flags. Each
 * value is a String, so the flag values are compared as text.
 */
package dy.bean;

import java.io.Serializable;

public class MessageListItem implements Serializable {
	public String id;
	public String title;
	public String content;
	public String from_user_id;
	public String to_user_id;
	public String url;
	public String is_show;
	public String status;
	public String add_time;
	public String link_id;
	public String circle_title;
	public String logo;
	/**
	 * 0:代表聊天以外的内容,  1：个人   ；2：商家
	 */
	public String link_type;
	/**
	 * 0,1,2
	 */
	public String is_read;
	/**
	 * 0,1
	 */
	public String is_show_time;
}

/*
 * One review on a topic: the sender's id, name and logo, the recipient's name, the text and the
 * time, all strings.
 */
package dy.bean;

import java.io.Serializable;

public class TopicDetailReviewItem implements Serializable {
	public String topic_id;
	public String from_user_id;
	public String from_user_name;
	public String from_user_logo;
	public String to_user_name;
	public String is_reply;
	public String content;
	public String add_time;
}

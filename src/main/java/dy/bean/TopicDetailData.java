/*
 * Serializable detail of one topic: counters kept as strings, good_for_me as an int, its photos
 * and ShareList, and its content in both plain and html_content form.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class TopicDetailData implements Serializable {
	public String user_id;
	public String user_name;
	public String add_time_show;
	public String content;
	public String logo;
	public String title;
	public String count_good;
	public String count_review;
	public String count_share;
	public int good_for_me;
	public List<TopicPhoto> photo;
	public ShareList shareList;
	public String html_content;
	/**
	 * Position of the topic in the list it was opened from; set by the app, not the server.
	 */
	public int currentPosition;
}

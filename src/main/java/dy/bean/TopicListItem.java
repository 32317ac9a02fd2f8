/*
 * One topic as a list row. Counts are kept as strings and good_for_me as an int, with its
 * ShareList and TopicReviewList embedded in each item.
 */
package dy.bean;

import java.io.Serializable;

public class TopicListItem implements Serializable {
	public String topic_id;
	public String user_name;
	public String logo;
	public String add_time_show;
	public String category;
	public String description;
	public String photo;
	public String count_good;
	public String count_share;
	public String count_review;
	public String count_view;
	public int good_for_me;
	public ShareList shareList;
	public TopicReviewList reviewList;
}

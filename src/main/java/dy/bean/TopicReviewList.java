/*
 * Wraps a list of TopicDetailReviewItem so it can nest inside TopicListItem.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class TopicReviewList implements Serializable {
	public List<TopicDetailReviewItem> list;
}

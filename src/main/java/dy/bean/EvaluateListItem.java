/*
 * One posted evaluation: author ids and names, job title, content, time, a general_score String
 * and its EvaluatePhoto list.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluateListItem implements Serializable {
	public String user_id;
	public String user_name;
	public String true_name;
	public String logo;
	public String job_title;
	public String content;
	public String add_time;
	public String general_score;
	public List<EvaluatePhoto> photoList;
}

/*
 * Holds one work-experience entry of a resume, keyed by work_id and linked by resume_id and
 * user_id. Its date strings are separate fields that nothing here keeps consistent.
 */
package dy.bean;

import java.io.Serializable;

/**
 * 工作经历
 *
 */
public class WorkExperienceListItem implements Serializable {

	public String work_id;
	public String resume_id;
	public String user_id;
	public String title;
	public String content;
	public String add_time;
	public String status;
	public String is_show;
	public String start_time;
	public String end_time;
	public String date;
	public String company_name;
	public String treatment;
    public String in_company_date;

}

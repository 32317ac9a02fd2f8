/*
 * Serializable summary of one recruitment post. Every value is a String, even counts, ages, pay
 * bounds and times, so callers must parse them before doing arithmetic. icons is the only nested
 * object.
 */
package dy.bean;

import java.io.Serializable;

public class SimpleRecuitDetail implements Serializable {
	public String job_id;
	public String position_id;
	public String title;
	public String status;
	public String head_count;
	public String base_treatment_min;
	public String base_treatment_max;
	public String gender;
	public String age_min;
	public String age_max;
	public String meals;
	public String accommodation;
	public String validity_time;
	public String merchantIndex;
	public String update_time;
	public String now_time;
	public String interviewCount;
	public String applyResumeCount;
	public String aword;
	public JobListItemIcons icons;
}

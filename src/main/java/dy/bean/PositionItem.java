/*
 * Summarises one posted job with pay bounds, icons and resume counts kept as Strings. is_have_new
 * is an int and reads 0 until set.
 */
package dy.bean;

import java.io.Serializable;

public class PositionItem implements Serializable{

	public String job_id;
	public String logo;
	public String title;
	public String status;
	public String company_id;
	public String update_time;
	public String date;
	public String head_count;
	public String logo1;
	public String base_treatment_max;
	public String base_treatment_min;
	public JobListItemIcons icons;
	public String countResume;
	public String countAll;
	public String countNotLook;
	public int is_have_new;
}

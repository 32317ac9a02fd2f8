/*
 * One education entry: school, title, start and end times and content. The dates are kept as
 * Strings, not date types.
 */
package dy.bean;

import java.io.Serializable;

public class EducationListItem implements Serializable {
	public String education_id;
	public String title;
	public String school_name;
	public String start_time;
	public String end_time;
	public String in_school_date;
	public String content;
}

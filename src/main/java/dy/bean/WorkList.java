package dy.bean;

import java.io.Serializable;

public class WorkList implements Serializable {

	/**
	 * Shares field names with WorkExperienceListItem but is a separate type.
	 */
	public String title;
	public String in_company_date;
	public String start_time;
	public String company_name;
}

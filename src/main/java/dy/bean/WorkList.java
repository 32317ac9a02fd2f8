package dy.bean;

public class WorkList {

	/**
	 * Shares field names with WorkExperienceListItem but is not Serializable.
	 */
	public String title;
	public String in_company_date;
	public String start_time;
	public String company_name;
}

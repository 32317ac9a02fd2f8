/*
 * One interview row: applicant name, gender and logo, plus time, place, contact, phone and status,
 * all as Strings.
 */
package dy.bean;

import java.io.Serializable;

public class InterviewListItem implements Serializable {
	public String interview_id;
	public String apply_id;
	public String full_name;
	public String gender;
	public String logo;
	public String interview_time;
	public String address;
	public String contact;
	public String phone_number;
	public String status;
}

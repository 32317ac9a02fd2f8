/*
 * One interview: time, address, salary, route, contact, phone, status and an InterviewNoteAword
 * note. It also holds a button title with is_click and the job and merchant ids.
 * ApplyResumeInfoData and InterviewResultResp both hold this type.
 */
package dy.bean;

import java.io.Serializable;

public class InterviewInfo implements Serializable {
	public String interview_id;
	public String interview_time;
	public String address;
	public String first_salary;
	public String route;
	public String contact;
	public String phone_number;
	public String status;
	public InterviewNoteAword note_aword;
	public String button_title;
	public String is_click;
	public String job_id;
	public String merchant_id;
	public String merchant_title;
}

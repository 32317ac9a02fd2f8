/*
 * Applicant header for a resume view: ids, name, photo and body figures. All are Strings, so age
 * or height must be parsed before use.
 */
package dy.bean;

import java.io.Serializable;

public class ApplyResumeBaseInfo implements Serializable {
	public String user_id;
	public String dd_user_id;
	public String merchant_id;
	public String job_title;
	public String full_name;
	public String logo_1;
	public String gender;
	public String age;
	public String height;
	public String weight;
	public String expected_treatment_min;
	public String is_have_dd;
}

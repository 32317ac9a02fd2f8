/*
 * Holds one applicant row in resume management: the apply and job it belongs to, the applicant's
 * resume details, and status fields. Nearly every value is a String; currentPosition and is_full
 * are ints and read 0 until set.
 */
package dy.bean;

import java.io.Serializable;

/**
 * 人才管理列表
 *
 */
public class ResumeListItem implements Serializable {

	public String apply_id;
	public String job_id;
	public String resume_id;
	public String user_id;
	public String job_title;
	public String add_time;
	public String check_time;
	/**
	 * status, istatus and rstatus are three separate status strings with no shared logic here, so
	 * each must be set and read on its own.
	 */
	public String status;
	public String istatus;
	public String title;
	public String full_name;
	public String true_name;
	public String given_name;
	public String family_name;
	public String gender;
	public String age;
	public String house_hold;
	public String address;
	public String marital_status;
	public String mobile_phone;
	public String country;
	public String city;//籍贯
	public String language;//语言
	public String highest_degree;//最高学历
	public int currentPosition;
	public String expected_job_place;
	public String expected_job_position;
	public String work_experience;
	public String work_experience_type;
	public String work_experience_max;
	public String work_experience_min;
	public String the_duty_time;
	public String on_board_time;
	/**
	 * aword is separate from resumeAword below, and the class never copies one into the other.
	 */
	public String aword;//来自简历表，志愿者自我介绍

	public String province;

	public String count_language;
	public String count_character;
	public String count_skills;
	public String count_education_experience;
	public String count_work_experience;

	public String logo;
	public String logo_1;
	public String logo_2;
	public String logo_3;

	public String resumeAword;

	/**
	 * addtime is a different field from add_time above; each holds its own value.
	 */
	public String addtime;

	public String present_address;

	public String company_id;
	public int is_full;
	public String expected_treatment_max;
	public String expected_treatment_min;
	public String expected_job_treatment;
	public String first_language_id;
	public String original_id;
	public String is_show;
	public String look_time;
	public String is_deleted;
	public String height;
	public String weight;
	public String rstatus;

}

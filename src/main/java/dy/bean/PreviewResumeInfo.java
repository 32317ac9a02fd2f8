/*
 * Holds the header data of a resume preview: names, birth and age, origin, language, experience,
 * the expected job and pay, body measures, and a photoList of ResumePhotoListItem. Every scalar
 * value is a String, counts and measurements included, so each must be parsed before any
 * arithmetic.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 预览页面头部信息
 *
 */
public class PreviewResumeInfo implements Serializable{

	public String resume_id;
	public String status;
	public String title;
	public String default_profile;
	public String family_name;
	public String given_name;
	/**
	 * full_name is held alongside family_name and given_name, and nothing here builds one from the
	 * others.
	 */
	public String full_name;
	public String gender;
	public String birthday;
	public String age;
	public String house_hold;
	public String present_address;
	public String marital_status;
	public String logo_1;
	public String logo_2;
	public String logo_3;
	public String language;
	public String first_language_id;
	public String work_experience;

	public String highest_degree;
	public String expected_job_position;
	public String expected_job_place;
	public String expected_job_area;
	public String work_experience_type;
	public String work_experience_max;
	public String work_experience_min;
	public String expected_treatment_type;
	public String expected_treatment_max;
	public String expected_treatment_min;
	public String the_duty_time;

    /**
     * These counts are stored values of their own and are not computed from any list in this
     * class.
     */
    public String count_language;
    public String count_character;
    public String count_skills;
    public String address;
    public String weight;
    public String height;

    public String add_time;
    public String aword;
    public String baseInfo;
    public String expectedInfo;
    public String city;
    public String country;
    public String province;
    public String is_deleted;
    public String is_show;
    public String original_id;
    public String profile;
    public String user_id;
    /**
     * Serializing this object also serializes photoList, so ResumePhotoListItem must be
     * Serializable as well.
     */
    public List<ResumePhotoListItem> photoList;
}

/*
 * Holds the full requirements and terms of one job posting: pay, hours, benefits, experience,
 * education, age, height, weight, appearance, language, and three logos. Every field is a String,
 * so ranges such as age_min to age_max must be parsed before comparing.
 */
package dy.bean;

import java.io.Serializable;

public class RecuitDetail implements Serializable{

	public String position_content;
	public String meals;
	public String province;
	public String is_bonus;
	public String allowance;
	public String year_end_bonus;
	public String work_time;
	public String closting_deposit;
	public String full_attendence;
	public String is_sick_leave;
	public String accommodation;
	public String is_accommodation;
	public String is_commission;
	public String base_treatment_max;
	public String base_treatment_min;
	public String base_treatment_type;
	public String work_experience_type;
	public String work_experience_max;
	public String work_experience_min;
	public String education;
	public String age_min;
	public String age_max;
	public String head_count;
	public String age_type;
	public String res_time;
	public String description;

	/**
	 * The three work-time slots are stored as start and end string pairs. Nothing here checks that
	 * a slot's start precedes its end, or that later slots are filled only after earlier ones.
	 */
	public String work_time_1_start;
	public String work_time_1_end;
	public String work_time_2_start;
	public String work_time_2_end;
	public String work_time_3_start;
	public String work_time_3_end;
	public String work_time_aword;

	public String height_min;
	public String height_max;
	public String height_type;

	public String weight_min;
	public String weight_max;
	public String weight_type;

	public String gender;
	/**
	 * Several requirements come as a value plus a matching Index string, such as language with
	 * languageIndex. The two are set separately and nothing here keeps them in step.
	 */
	public String merchantIndex;
	public String house_hold;
	public String face;
	public String body;
	public String hair;
	public String language;
	public String languageIndex;
	public String character;
	public String characterIndex;
	public String responsibility;
	public String responsibilityIndex;
	public String certificate;
	public String certificateIndex;
	public String isSetCount;
	public String isSetTreatment;
	public String validityIndex;
	public String validity_time;
	public String country;
	public String welfare_content;
	public String responsibility_text;
	public String insurance;

	public String logo1;
	public String logo2;
	public String logo3;

	public String maritalStatus;
	public String character_text;
}

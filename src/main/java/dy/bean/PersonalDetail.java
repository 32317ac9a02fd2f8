/*
 * Holds a person's editable resume details: identity, contact, origin, language, expectations,
 * photos and body measurements. Every field is a String.
 */
package dy.bean;

import java.io.Serializable;

public class PersonalDetail implements Serializable{

	public String resume_id;
	public String status;
	public String title;
	public String full_name;
	public String gender;
	public String birthday;
	public String house_hold;
	public String address;
	public String marital_status;
	public String mobile_phone;
	public String country;
	public String language;
	public String highest_degree;
	public String expected_job_place;
	public String expected_job_position;
	public String province;
	public String city;

	/**
	 * Experience and expected pay each come as a type string plus min and max strings, and nothing
	 * here checks that min does not exceed max.
	 */
	public String work_experience_type;
	public String work_experience_min;
	public String work_experience_max;
	public String on_board_time;
	public String the_duty_time;
	public String logo1;
	public String logo2;
	public String logo3;
	public String expected_treatment_type;
	public String expected_treatment_max;
	public String expected_treatment_min;
	public String present_address;
	public String height;
	public String weight;

	public String character;
	public String characterIndex;
	public String languageIndex;
	public String age;

	/**
	 * WeightMin through HeightTyper are separate from the single height and weight strings above.
	 * Nothing here keeps the two forms consistent, so code that changes one must update the other
	 * itself.
	 */
	public String WeightMin;
	public String WeightMax;
	public String WeightTyper;
	public String HeightMin;
	public String HeightMax;
	public String HeightTyper;
}

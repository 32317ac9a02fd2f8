/*
 * One resume card with ids, name, gender, age, height, weight and photo. It also holds summary
 * texts, distance with unit, and the button_title, is_click and is_mark flags. All are Strings, so
 * numbers must be parsed first.
 */
package dy.bean;

import java.io.Serializable;

public class ResumePreviewListItem implements Serializable {
	public String resume_id;
	public String user_id;
	public String full_name;
	public String gender;
	public String age;
	public String height;
	public String weight;
	public String logo_1;
	public String aword;
	public String baseInfoV2;
	public String expectedInfoV2;
	public String profile;
	public String dist;
	public String dist_unit;
	public String button_title;
	public String is_click;
	public String is_mark;
}

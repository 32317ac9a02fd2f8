/*
 * One person card with ids, names, age, gender, position and logos. It also holds lat, lng and a
 * distance split into dist_num and dist_unit, all as Strings. CardListResp and ScanResp list these
 * cards.
 */
package dy.bean;

import java.io.Serializable;

public class CardListItem implements Serializable {
	public String user_id;
	public String true_name;
	public String nick_name;
	public String age;
	public String gender;
	public String position_title;
	public String logo;
	public String resume_logo;
	public String lat;
	public String lng;
	public String dist;
	public String dist_num;
	public String dist_unit;
}

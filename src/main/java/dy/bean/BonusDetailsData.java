/*
 * One bonus row: type names, time, name and balance, all as Strings.
 */
package dy.bean;

import java.io.Serializable;

public class BonusDetailsData implements Serializable {
	public String type_names;
	public String add_time;
	public String at_name;
	public String balance;
}

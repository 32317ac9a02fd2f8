/*
 * Age bounds and unit as Strings; JobResourceDefaultData.age lists these.
 */
package dy.bean;

import java.io.Serializable;

public class AgeRangeItem implements Serializable {
	public String age_type;
	public String age_min;
	public String age_max;
	public String unit;
}

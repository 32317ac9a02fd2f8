/*
 * Height bounds as Strings with a type and unit, shaped like AgeRangeItem.
 */
package dy.bean;

import java.io.Serializable;

public class HeightRangeItem implements Serializable {
	public String height_type;
	public String height_min;
	public String height_max;
	public String unit;
}

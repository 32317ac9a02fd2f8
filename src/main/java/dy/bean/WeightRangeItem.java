/*
 * One weight range: its type, min, max and unit, all as strings.
 */
package dy.bean;

import java.io.Serializable;

public class WeightRangeItem implements Serializable {
	public String weight_type;
	public String weight_min;
	public String weight_max;
	public String unit;
}

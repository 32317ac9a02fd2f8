/*
 * One pay range: its type, min, max and unit, all as strings.
 */
package dy.bean;

import java.io.Serializable;

public class TreatmentRangeItem implements Serializable {
	public String base_treatment_type;
	public String base_treatment_min;
	public String base_treatment_max;
	public String unit;
}

/*
 * Job-seeking state: every preference is a string, plus a positionList whose entries each carry an
 * is_check int.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class WaittingWorkData implements Serializable {
	public String current_state;
	public String working_mode;
	public String expected_treatment_min;
	public String expected_treatment_max;
	public String the_duty_time;
	public String is_waitting;
	public List<WaittingWorkPosition> positionList;
}

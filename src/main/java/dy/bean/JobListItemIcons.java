package dy.bean;

import java.io.Serializable;

/**
 * Per-job tag values such as bonus, meals and insurance, each held as a String.
 */
public class JobListItemIcons implements Serializable {
	public String is_bonus;
	public String res_time;
	public String meals;
	public String is_accommodation;
	public String work_experience_type;
	public String insurance;
}

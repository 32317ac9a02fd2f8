/*
 * One job with id, title and treatment bounds kept as Strings.
 */
package dy.bean;

import java.io.Serializable;

public class NearbyMerchantJoblist implements Serializable {
	public String job_id;
	public String title;
	public String base_treatment_min;
	public String base_treatment_max;
}

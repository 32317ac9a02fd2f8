/*
 * One merchant with titles and industry, lat and lng as Strings, and its list of
 * NearbyMerchantJoblist jobs.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class NearbyMerchantItem implements Serializable {
	public String merchant_id;
	public String merchant_title;
	public String company_title;
	public String industry_title;
	public String lat;
	public String lng;
	public List<NearbyMerchantJoblist> joblist;
}

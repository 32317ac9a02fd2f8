/*
 * Describes one merchant in a list and carries its jobs as JobListItemForMerchant entries, so
 * serializing it also serializes every nested job.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantListDetailItem implements Serializable{

	public String logo;
	public String merchant_id;
	public String merchant_title;
	public String company_title;
	public String xj;
	public String dist;
	public String dist_unit;
	public List<JobListItemForMerchant> joblist;
	public String merchant_type;
	public String sumCount;
	public int joblistCount;
    public boolean isExport;
}

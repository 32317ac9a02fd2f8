/*
 * Groups brand info, company info and a JobListItem list for one enterprise.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class EnterpriseInfoData implements Serializable {
	public EnterpriseBrandInfo brandInfo;
	public EnterpriseCompanyInfo companyInfo;
	public List<JobListItem> jobList;
}

/*
 * Groups everything one find-job response carries: settings in item, ad images, three
 * FindJobIconItem lists, brands and nearby jobs. FindJobResp and FindResp both hold it.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class FindJobData implements Serializable {
	public FindJobItem item;
	public List<AdimageListItem> adimageList;
	public List<FindJobIconItem> topList;
	public List<FindJobIconItem> positionList;
	public List<FindJobIconItem> merchantCategoryList;
	public List<FindJobCompanyItem> brandList;
	public List<JobListItem> NearJobList;
}

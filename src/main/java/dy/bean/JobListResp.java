/*
 * Bundles one page of JobListItem entries with its PageInfo, a resume_id and FooterInfo.
 */
package dy.bean;

import java.util.List;

public class JobListResp extends BaseBean {

	public List<JobListItem> list;
	public PageInfo pageInfo;
	public String resume_id;
	public FooterInfo footerInfo;
}

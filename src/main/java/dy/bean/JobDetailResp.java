/*
 * BaseBean status, the JobDetailData, near and other job lists, two titles and a resume id.
 */
package dy.bean;

import java.util.List;

public class JobDetailResp extends BaseBean {
	public JobDetailData list;
	public List<JobListItem> NearJobList;
	public List<JobListItem> OtherJobList;
	public String title1;
	public String title2;
	public String resume_id;
}

/*
 * Job row shared by many lists: SendListResp, CollectData, BrandDetail, PinJobListData and
 * FastGetWorkRespV2 all hold it. Several overlapping id and title fields sit side by side, such as
 * title, job_title and m_title.
 */
package dy.bean;

import java.io.Serializable;

public class JobListItem implements Serializable {
	public String id;
	public String job_id;
	public String merchant_id;
	public String company_id;
	public String position_id;
	public String resume_id;
	public String interview_id;
	public String title;
	public String sub_title;
	public String job_title;
	public String m_title;
	public String merchant_title;
	public String company_title;
	public String content;
	public String salary;
	public String base_treatment;
	public String base_treatment_unit;
	public String head_count;
	/**
	 * Distance and its unit are separate Strings, and lat and lng are Strings too.
	 */
	public String dist;
	public String dist_unit;
	public String lat;
	public String lng;
	public String logo;
	public String small_logo;
	public String biglogo;
	public String merchantcount;
	public String merchantcount_title;
	public String position_count;
	public String position_count_title;
	public String commentNiceCount;
	public String status;
	public String apply_status;
	/**
	 * 1 once the seeker has applied; set by the list screens as well.
	 */
	public int is_apply;
	/**
	 * Tag values for the row, held as one JobListItemIcons object.
	 */
	public JobListItemIcons icons;
}

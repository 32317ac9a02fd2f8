/*
 * Full detail of one job, carried as JobDetailResp.list. It holds ids, titles, address and map
 * data, salary bounds, requirement texts, three logos, merchant and comment counts, and a
 * ShareList. Bounds such as base_treatment_min are Strings and must be parsed before comparing.
 */
package dy.bean;

import java.io.Serializable;

public class JobDetailData implements Serializable {
	public String job_id;
	public String company_id;
	public String merchant_id;
	public String position_id;
	public String industry_id;
	public String title;
	public String job_title;
	public String company_title;
	public String merchant_title;
	public String company_mobile;
	public String address;
	public String baidu_map;
	public String head_count;
	public String base_treatment_min;
	public String base_treatment_max;
	public String welfareBenefit;
	public String require;
	public String aword;
	public String responsibility;
	public String responsibility_text;
	public String logo1;
	public String logo2;
	public String logo3;
	public String merchantcount;
	public String merchantcount_title;
	public String commentAllCount;
	public String commentNiceCount;
	public String collect_id;
	/**
	 * These four int flags default to 0, so an unset value reads as 0 rather than null.
	 */
	public int is_collect;
	public int is_apply;
	public int action;
	public int all_action;
	public ShareList shareList;
}

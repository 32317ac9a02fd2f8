/*
 * One job entry with ids; job, company and merchant titles; treatment; head count; distance with
 * unit; and logo. All are Strings, so parse them before doing arithmetic.
 */
package dy.bean;

import java.io.Serializable;

public class FastInterviewListItem implements Serializable {
	public String job_id;
	public String merchant_id;
	public String job_title;
	public String company_title;
	public String merchant_title;
	public String sub_title;
	public String base_treatment;
	public String head_count;
	public String dist;
	public String dist_unit;
	public String logo;
}

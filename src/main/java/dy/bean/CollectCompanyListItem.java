/*
 * One collected company: record id, company id and title, and job count as a String.
 */
package dy.bean;

import java.io.Serializable;

public class CollectCompanyListItem implements Serializable {
	public String id;
	public String company_id;
	public String company_title;
	public String countJob;
}

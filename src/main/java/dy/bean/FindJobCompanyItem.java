/*
 * Brand card with id, title, description, type and logo, listed in FindJobData.brandList.
 */
package dy.bean;

import java.io.Serializable;

public class FindJobCompanyItem implements Serializable {
	public String brand_id;
	public String brand_title;
	public String description;
	public String type;
	public String logo;
}

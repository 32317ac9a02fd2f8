/*
 * Brand id, title, logo and aword text, all as Strings.
 */
package dy.bean;

import java.io.Serializable;

public class EnterpriseBrandInfo implements Serializable {
	public String brand_id;
	public String title;
	public String logo;
	public String aword;
}

/*
 * Company header with ids, names, logo and flags. The fields is_authentication and messageCount
 * are ints that read 0 until set; the other flags are Strings.
 */
package dy.bean;

import java.io.Serializable;

public class CompanyIndexInfo implements Serializable {
	public String companyid;
	public String title;
	public String userName;
	public String logo;
	public String industry_id;
	public String is_binding;
	public String resumeB;
	public String is_pay;
	public int is_authentication;
	public int messageCount;
}

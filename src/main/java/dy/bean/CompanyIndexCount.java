/*
 * Title and number pair; the number is a String, not an int.
 */
package dy.bean;

import java.io.Serializable;

public class CompanyIndexCount implements Serializable {
	public String title;
	public String number;
}

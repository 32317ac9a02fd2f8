/*
 * Option entry of id, title and unit, all Strings.
 */
package dy.bean;

import java.io.Serializable;

public class JobResourceItem implements Serializable {
	public String id;
	public String title;
	public String unit;
}

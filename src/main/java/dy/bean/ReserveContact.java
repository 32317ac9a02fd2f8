/*
 * Contact id, title and mobile; ReserveResp carries it as list.
 */
package dy.bean;

import java.io.Serializable;

public class ReserveContact implements Serializable {
	public String contact_id;
	public String contact_title;
	public String contact_mobile;
}

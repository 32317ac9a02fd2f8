/*
 * An int position plus title, is_click and link_type held as Strings.
 */
package dy.bean;

import java.io.Serializable;

public class EventBean implements Serializable {
	public int position;
	public String title;
	public String is_click;
	public String link_type;
}

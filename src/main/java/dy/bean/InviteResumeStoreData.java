/*
 * A button title and its is_click flag, both Strings.
 */
package dy.bean;

import java.io.Serializable;

public class InviteResumeStoreData implements Serializable {
	public String button_title;
	public String is_click;
}

/*
 * Holds only a title String; KeyWordResp lists these.
 */
package dy.bean;

import java.io.Serializable;

public class KeyWordItem implements Serializable {
	public String title;
}

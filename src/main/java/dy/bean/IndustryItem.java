/*
 * Industry id and title pair, both Strings.
 */
package dy.bean;

import java.io.Serializable;

public class IndustryItem implements Serializable {
	public String industry_id;
	public String title;
}

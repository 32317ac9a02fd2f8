/*
 * Title and logo pair, both Strings.
 */
package dy.bean;

import java.io.Serializable;

public class FairInfo implements Serializable {
	public String title;
	public String logo;
}

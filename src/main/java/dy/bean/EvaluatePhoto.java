/*
 * Two image Strings for one photo, logo and big_logo.
 */
package dy.bean;

import java.io.Serializable;

public class EvaluatePhoto implements Serializable {
	public String logo;
	public String big_logo;
}

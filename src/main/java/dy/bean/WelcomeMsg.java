/*
 * Three welcome strings in fixed fields named one, two and three.
 */
package dy.bean;

import java.io.Serializable;

public class WelcomeMsg implements Serializable {
	public String one;
	public String two;
	public String three;
}

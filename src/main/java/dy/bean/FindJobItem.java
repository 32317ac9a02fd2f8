/*
 * An int is_open, which reads 0 until set, and a city_id String.
 */
package dy.bean;

import java.io.Serializable;

public class FindJobItem implements Serializable {
	public int is_open;
	public String city_id;
}

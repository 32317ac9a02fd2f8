/*
 * Id and name pair set through the constructor; ScaleResp lists these.
 */
package dy.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {
	public String id;
	public String name;

	public CategoryBean(String id, String name) {
		this.id = id;
		this.name = name;
	}
}

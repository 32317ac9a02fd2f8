/*
 * Picker entry with type, id and name. The isShow flag starts false, so every new item begins
 * unticked.
 */
package dy.bean;

import java.io.Serializable;

public class CategoryItemBean implements Serializable {
	/**
	 * Which picker the item belongs to; the listeners switch on it.
	 */
	public int type;
	public String id;
	public String name;
	/**
	 * Extra value of the item, e.g. "min~max" for a range.
	 */
	public String serviceData;
	/**
	 * Whether the item is ticked in a multi-choice list.
	 */
	public boolean isShow;

	public CategoryItemBean(int type, String id, String name) {
		this.type = type;
		this.id = id;
		this.name = name;
	}

	/**
	 * Chains to the three-argument constructor, so type, id and name are set before serviceData.
	 */
	public CategoryItemBean(int type, String id, String name, String serviceData) {
		this(type, id, name);
		this.serviceData = serviceData;
	}
}

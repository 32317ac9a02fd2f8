/*
 * Holds one fair summary: logo, title and fair_id, with brand_count kept as a String.
 */
package dy.bean;

import java.io.Serializable;

/**
 * 品牌花絮
 * 
 *
 */
public class PinItem implements Serializable {

	public String logo;
	public String title;
	public String brand_count;
	public String fair_id;
}

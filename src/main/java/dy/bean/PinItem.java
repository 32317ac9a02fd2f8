package dy.bean;

/**
 * 品牌花絮
 * 
 *
 */
public class PinItem {

	public String logo;
	public String title;
	/**
	 * A string count; parse it before doing arithmetic.
	 */
	public String brand_count;
	public String fair_id;
}

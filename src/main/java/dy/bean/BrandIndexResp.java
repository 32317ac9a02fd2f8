/*
 * BaseBean status plus one BrandIndexData object in the field named list.
 */
package dy.bean;

public class BrandIndexResp extends BaseBean {
	public BrandIndexData list;
}

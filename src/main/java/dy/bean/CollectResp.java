/*
 * BaseBean status plus one CollectData object in the field named list.
 */
package dy.bean;

public class CollectResp extends BaseBean {
	public CollectData list;
}

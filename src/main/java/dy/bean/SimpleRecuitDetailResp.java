/*
 * Extends BaseBean with a single SimpleRecuitDetail, held in the field list.
 */
package dy.bean;

public class SimpleRecuitDetailResp extends BaseBean {
	public SimpleRecuitDetail list;
}

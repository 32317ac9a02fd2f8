/*
 * BaseBean status plus one ConditionData object in the field named list.
 */
package dy.bean;

public class ConditionResp extends BaseBean {
	public ConditionData list;
}

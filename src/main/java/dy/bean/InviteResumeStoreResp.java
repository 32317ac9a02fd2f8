/*
 * BaseBean status plus one InviteResumeStoreData in the field named list.
 */
package dy.bean;

public class InviteResumeStoreResp extends BaseBean {
	public InviteResumeStoreData list;
}

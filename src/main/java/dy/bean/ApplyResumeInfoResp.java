/*
 * BaseBean status plus one ApplyResumeInfoData object in the field named list.
 */
package dy.bean;

public class ApplyResumeInfoResp extends BaseBean {
	public ApplyResumeInfoData list;
}

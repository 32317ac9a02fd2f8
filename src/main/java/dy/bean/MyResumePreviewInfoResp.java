/*
 * BaseBean status plus one MyResumePreviewInfoData object in list.
 */
package dy.bean;

public class MyResumePreviewInfoResp extends BaseBean {
	public MyResumePreviewInfoData list;
}

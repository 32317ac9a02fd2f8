/*
 * Extends BaseBean with resume and apply state, two page URLs, and share text, link and image.
 */
package dy.bean;

public class UrlJobResp extends BaseBean {
	public String resume_id;
	public String is_apply;
	public String web_url;
	public String success_url;
	public String share_title;
	public String share_content;
	public String share_url;
	public String share_image_url;
}

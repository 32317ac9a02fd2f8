/*
 * Extends BaseBean with one string, web_url.
 */
package dy.bean;

public class UrlJobApplyResp extends BaseBean {
	public String web_url;
}

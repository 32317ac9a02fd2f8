/*
 * Extends BaseBean with a single WebHelpData, held in the field list.
 */
package dy.bean;

public class WebHelpResp extends BaseBean {
	public WebHelpData list;
}

/*
 * BaseBean status plus the list of ContactPositionItem titles.
 */
package dy.bean;

import java.util.List;

public class ContactPositionResp extends BaseBean {
	public List<ContactPositionItem> list;
}

/*
 * BaseBean status plus the list of ContactItem entries.
 */
package dy.bean;

import java.util.List;

public class ContactListResp extends BaseBean {
	public List<ContactItem> list;
}

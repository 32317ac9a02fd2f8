/*
 * BaseBean status fields plus the list of AddressItemBean nodes.
 */
package dy.bean;

import java.util.List;

public class AddressResp extends BaseBean {
	public List<AddressItemBean> list;
}

/*
 * BaseBean status plus the list of KeyWordItem titles.
 */
package dy.bean;

import java.util.List;

public class KeyWordResp extends BaseBean {
	public List<KeyWordItem> list;
}

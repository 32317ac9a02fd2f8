/*
 * BaseBean status plus the list of CategoryBean id-name pairs.
 */
package dy.bean;

import java.util.List;

public class ScaleResp extends BaseBean {
	public List<CategoryBean> list;
}

/*
 * BaseBean status plus a float average, a page of EvaluateListItem rows and PageInfo.
 */
package dy.bean;

import java.util.List;

public class EvaluateListResp extends BaseBean {
	public float average;
	public List<EvaluateListItem> list;
	public PageInfo pageInfo;
}

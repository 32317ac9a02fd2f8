/*
 * BaseBean status plus the list of EducationListItem entries.
 */
package dy.bean;

import java.util.List;

public class EducationListResp extends BaseBean {
	public List<EducationListItem> list;
}

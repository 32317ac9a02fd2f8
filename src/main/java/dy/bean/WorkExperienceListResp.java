/*
 * Wraps a list of WorkExperienceListItem entries on top of BaseBean; the list is null until
 * assigned.
 */
package dy.bean;

import java.util.List;

public class WorkExperienceListResp extends BaseBean {

	public List<WorkExperienceListItem> list;
}

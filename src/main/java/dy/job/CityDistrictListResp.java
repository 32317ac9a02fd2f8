/*
 * Response that carries the list of districts on top of whatever BaseBean holds.
 */
package dy.job;

import dy.bean.BaseBean;
import java.util.List;

public class CityDistrictListResp extends BaseBean {
	public List<CityDistrictListItem> list;
}

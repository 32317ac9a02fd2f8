/*
 * BaseBean status plus a list of CityListGroup, so cities sit two levels deep.
 */
package dy.bean;

import java.util.List;

public class CityListResp extends BaseBean {
	public List<CityListGroup> list;
}

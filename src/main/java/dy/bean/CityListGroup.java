/*
 * A group of CityListItemDetail entries; CityListResp holds a list of these groups.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class CityListGroup implements Serializable {
	public List<CityListItemDetail> list;
}

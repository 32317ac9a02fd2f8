/*
 * One district with its id, its title and the areas inside it.
 */
package dy.job;

import java.io.Serializable;
import java.util.List;

public class CityDistrictListItem implements Serializable {
	public String district_id;
	public String title;
	public List<AreaListItem> areaList;
}

/*
 * Brand page content: title, description, count and its MerchantListItem list.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class BrandIndexData implements Serializable {
	public String title;
	public String description;
	public String count;
	public List<MerchantListItem> merchantList;
}

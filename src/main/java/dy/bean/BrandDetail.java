/*
 * Brand header with id, title, logo and count, plus its JobListItem list.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class BrandDetail implements Serializable {
	public String brand_id;
	public String title;
	public String logo;
	public String m_count;
	public List<JobListItem> job_list;
}

/*
 * Collected jobs and collected companies, held as two separate lists.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class CollectData implements Serializable {
	public List<JobListItem> jobList;
	public List<CollectCompanyListItem> companyList;
}

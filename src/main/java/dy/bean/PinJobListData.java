/*
 * Wraps the job_list of JobListItem entries.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class PinJobListData implements Serializable {
	public List<JobListItem> job_list;
}

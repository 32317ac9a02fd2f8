/*
 * BaseBean status, an int fastfind_id, a resume_id and an ArrayList of JobListItem.
 */
package dy.bean;

import java.util.ArrayList;

public class FastGetWorkRespV2 extends BaseBean {
	public int fastfind_id;
	public String resume_id;
	public ArrayList<JobListItem> list;
}

/*
 * Job id and title pair, listed by InviteInterviewResp.
 */
package dy.bean;

import java.io.Serializable;

public class InviteInterviewListItem implements Serializable {
	public String job_id;
	public String title;
}

/*
 * Extends BaseBean with the list of InterviewNoteItem entries.
 */
package dy.bean;

import java.util.List;

public class UserInterviewNoteResp extends BaseBean {
	public List<InterviewNoteItem> list;
}

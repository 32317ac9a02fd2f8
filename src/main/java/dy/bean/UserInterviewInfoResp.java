/*
 * Extends BaseBean with a single InterviewInfo, held in the field list.
 */
package dy.bean;

public class UserInterviewInfoResp extends BaseBean {
	public InterviewInfo list;
}

/*
 * BaseBean status plus one InterviewInfo object in the field named list.
 */
package dy.bean;

public class InterviewResultResp extends BaseBean {
	public InterviewInfo list;
}

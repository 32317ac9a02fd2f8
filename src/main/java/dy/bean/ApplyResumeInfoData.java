/*
 * Bundles what one applied-resume response carries: the resume, base info, interview details,
 * education and work lists, and a button title with its is_click flag.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyResumeInfoData implements Serializable {
	public ResumeListItem resumeInfo;
	public ApplyResumeBaseInfo info;
	public InterviewInfo interviewInfo;
	public List<EducationListItem> educationList;
	public List<WorkList> workList;
	public String button_title;
	public String is_click;
	public String rewards_type;
}

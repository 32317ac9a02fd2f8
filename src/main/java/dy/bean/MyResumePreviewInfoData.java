/*
 * Assembles a resume preview from its PreviewResumeInfo header, the character, education and work
 * lists, and a resumeAword string.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 预览页面信息
 *
 */
public class MyResumePreviewInfoData implements Serializable {

	public PreviewResumeInfo resumeInfo;
	public List<CharacterListItem> characterList;
	public List<EducationListItem> educationList;
	public List<WorkList> workList;
	public String resumeAword;
}

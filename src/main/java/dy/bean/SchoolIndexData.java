/*
 * A course list and an ad image list grouped together.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolIndexData implements Serializable {
	public List<CourseListItem> courseList;
	public List<AdimageListItem> adimageList;
}

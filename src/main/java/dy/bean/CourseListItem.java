/*
 * One course with id, title, description and logo, listed by SchoolIndexData.
 */
package dy.bean;

import java.io.Serializable;

public class CourseListItem implements Serializable {
	public String course_id;
	public String title;
	public String description;
	public String logo;
}

/*
 * Id and title pair, both Strings.
 */
package dy.bean;

import java.io.Serializable;

public class InterviewNoteItem implements Serializable {
	public String id;
	public String title;
}

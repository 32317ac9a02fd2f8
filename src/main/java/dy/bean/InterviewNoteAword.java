/*
 * Holds a single description String, used as InterviewInfo.note_aword.
 */
package dy.bean;

import java.io.Serializable;

public class InterviewNoteAword implements Serializable {
	public String description;
}

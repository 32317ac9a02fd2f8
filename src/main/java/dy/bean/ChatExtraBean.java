/*
 * Holds a single String field, type, and nothing else.
 */
package dy.bean;

import java.io.Serializable;

public class ChatExtraBean implements Serializable {
	public String type;
}

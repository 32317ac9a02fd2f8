/*
 * Status envelope that most response classes extend; each subclass adds its payload beside these
 * fields.
 */
package dy.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
	/**
	 * 1 on success; other values (3, 8, ...) are codes the callers check.
	 */
	public int success;
	public String error;
	public String data;
	public String uid;
}

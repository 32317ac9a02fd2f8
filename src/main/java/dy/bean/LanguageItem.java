/*
 * Language id and title pair, listed in JobResourceDefaultData.
 */
package dy.bean;

import java.io.Serializable;

public class LanguageItem implements Serializable {
	public String language_id;
	public String title;
}

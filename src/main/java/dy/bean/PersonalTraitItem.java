/*
 * Trait id and title, with is_checked as an int that reads 0 until set.
 */
package dy.bean;

import java.io.Serializable;

public class PersonalTraitItem implements Serializable {
	public String character_id;
	public String title;
	public int is_checked;
}

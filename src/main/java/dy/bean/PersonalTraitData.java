/*
 * Wraps the characterList of PersonalTraitItem entries.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class PersonalTraitData implements Serializable {
	public List<PersonalTraitItem> characterList;
}

/*
 * Declares no fields, so an instance carries no state of its own.
 */
package dy.bean;

import java.io.Serializable;

public class CharacterListItem implements Serializable {
}

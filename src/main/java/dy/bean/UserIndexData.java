/*
 * Pairs a UserIndexInfo, named company, with a list of UserHomeItem.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class UserIndexData implements Serializable {
	public UserIndexInfo company;
	public List<UserHomeItem> list;
}

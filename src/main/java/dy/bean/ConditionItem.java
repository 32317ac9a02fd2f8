/*
 * Recursive node: list holds child ConditionItem entries, so conditions can nest to any depth.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class ConditionItem implements Serializable {
	public String id;
	public String title;
	public String selectedStatus;
	public List<ConditionItem> list;
}

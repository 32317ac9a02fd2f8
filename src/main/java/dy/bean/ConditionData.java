/*
 * Wraps the root ConditionItem of a condition tree.
 */
package dy.bean;

import java.io.Serializable;

public class ConditionData implements Serializable {
	public ConditionItem condition;
}

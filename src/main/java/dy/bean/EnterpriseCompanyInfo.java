/*
 * Holds only is_collect as an int, which reads 0 until set.
 */
package dy.bean;

import java.io.Serializable;

public class EnterpriseCompanyInfo implements Serializable {
	public int is_collect;
}

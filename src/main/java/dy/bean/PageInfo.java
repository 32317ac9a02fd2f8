/*
 * Paging counters num, pageCount and total as ints, each 0 until set.
 */
package dy.bean;

import java.io.Serializable;

public class PageInfo implements Serializable {
	public int num;
	public int pageCount;
	public int total;
}

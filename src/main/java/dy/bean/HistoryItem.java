/*
 * One history row: fastfind_id, title and num, all Strings. FastGetWorkRespV2 holds fastfind_id as
 * an int instead.
 */
package dy.bean;

import java.io.Serializable;

public class HistoryItem implements Serializable {
	public String fastfind_id;
	public String title;
	public String num;
}

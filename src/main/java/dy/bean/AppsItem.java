/*
 * Entry in the AppsResp list, with the id as an int and the other listed values as Strings. Both
 * progress and t_install are ints that start at 0 until a caller sets them.
 */
package dy.bean;

import java.io.Serializable;

public class AppsItem implements Serializable {
	public int id;
	public String title;
	public String bonus;
	public String des;
	public String size;
	public String download_count;
	public String icon;
	public String db_star;
	public String is_download;
	public String pkg;
	public String url;
	/**
	 * Download progress in percent, kept while the list is rebuilt.
	 */
	public int progress;
	/**
	 * Install state shown by the grid's button (switch in AppTuiActivity.GridAdapter).
	 */
	public int t_install;
}

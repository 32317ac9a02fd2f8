/*
 * Adds a list of AboutUsItem entries to the shared BaseBean status fields.
 */
package dy.bean;

import java.util.List;

public class AboutUsResp extends BaseBean {
	public List<AboutUsItem> list;
}

package dy.bean;

import java.util.List;

public class PublishList {

	public String title;
	/**
	 * Null when absent; treat it as empty.
	 */
	public List<PositionItem> list;
}

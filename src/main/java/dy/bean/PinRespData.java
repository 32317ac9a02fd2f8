package dy.bean;

import java.util.List;

/**
 * 品牌呼吸
 *
 */
public class PinRespData {

	/**
	 * Stays null if not filled; treat null as an empty list.
	 */
	public List<PinItem> fair_list;
}

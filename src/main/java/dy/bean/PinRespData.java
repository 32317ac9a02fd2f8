/*
 * Wraps the list of PinItem fair summaries; the list is null until assigned.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌呼吸
 *
 */
public class PinRespData implements Serializable {

	public List<PinItem> fair_list;
}

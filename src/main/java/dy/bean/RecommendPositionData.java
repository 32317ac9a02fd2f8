/*
 * Two RecommendItem lists, one for position and one for welfare.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendPositionData implements Serializable {
	public List<RecommendItem> position;
	public List<RecommendItem> welfare;
}

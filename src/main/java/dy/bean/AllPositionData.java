/*
 * Groups one PublishList under publish with a list of other PositionItem entries.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class AllPositionData implements Serializable {
	public PublishList publish;
	public List<PositionItem> other;
}

/*
 * Pairs a fair's FairInfo with its list of BrandDetail entries; both nested types must be
 * Serializable for this object to serialize.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class PinDetailRespData implements Serializable {

	public FairInfo fair;
	public List<BrandDetail> brand_list;

}

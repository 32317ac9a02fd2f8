/*
 * Company header info plus a list of CompanyIndexCount title-number pairs.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyIndexData implements Serializable {
	public CompanyIndexInfo company;
	public List<CompanyIndexCount> list;
}

/*
 * Describes one merchant for a detail view: its photos, its JobList, a latest comment, and counts
 * that are mostly held as Strings.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantInfoDetailItem implements Serializable {
	public List<MerchantPhoto> photo;
	public List<JobListItem> JobList;
	public String logo;
	public String merchant_id;
	public String title;
	public String merchant_title;
	public String merchant_count;
	public String xj;
	public String msgCount;
	public String dist;
	public String dist_unit;
	public String company_title;
	public String brandLogo;
	public String merchant_type;
    public EvaluateListItem new_job_comment;
    public String job_comment_count;
    /**
     * joblistCount is stored apart from JobList, and nothing here keeps it equal to the list's
     * size; it reads 0 until set.
     */
    public int joblistCount;
    public boolean isExport = false;
}

/*
 * Evaluation of one job: ids, titles, comment text and four int scores that start at 0.
 */
package dy.bean;

import java.io.Serializable;

public class EvaluateInfo implements Serializable {
	public String jobId;
	public String jobTitle;
	public String companyTitle;
	public String comment;
	public int generalPoint;
	public int treatmentPoint;
	public int workenviromentPoint;
	public int ontimePoint;
}

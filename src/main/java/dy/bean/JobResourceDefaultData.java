/*
 * Option sets for job forms. Gender through res_time are plain JobResourceItem lists of id, title
 * and unit. Then come certificate and language lists, and range lists for age, treatment, weight
 * and height.
 */
package dy.bean;

import java.io.Serializable;
import java.util.List;

public class JobResourceDefaultData implements Serializable {
	public List<JobResourceItem> gender;
	public List<JobResourceItem> education;
	public List<JobResourceItem> marital_status;
	public List<JobResourceItem> face;
	public List<JobResourceItem> house_hold;
	public List<JobResourceItem> hair;
	public List<JobResourceItem> body;
	public List<JobResourceItem> head_count;
	public List<JobResourceItem> meals;
	public List<JobResourceItem> accommodation;
	public List<JobResourceItem> work_time;
	public List<JobResourceItem> res_time;
	public List<CertificateItem> certificateList;
	public List<LanguageItem> languageList;
	/**
	 * Age and height ranges carry min and max Strings instead of a single id.
	 */
	public List<AgeRangeItem> age;
	public List<TreatmentRangeItem> base_treatment;
	public List<WeightRangeItem> weight;
	public List<HeightRangeItem> height;
}

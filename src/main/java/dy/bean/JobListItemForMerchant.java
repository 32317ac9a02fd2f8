/*
 * Holds one job entry as listed under a merchant, as a flat set of public fields that callers read
 * and write directly. Nearly every value is kept as a String, including ids, distances, counts and
 * pay bounds, so arithmetic or comparison needs parsing first, and a field left unset is null.
 */
package dy.bean;

import java.io.Serializable;

/**
 * Java serialization of this object also serializes icons, so JobListItemIcons must itself be
 * Serializable. No serialVersionUID is declared, so adding or removing fields changes the computed
 * one, and copies serialized before the change will fail to read back.
 */
public class JobListItemForMerchant implements Serializable {
	public String id;
	public String route;
	public String apply_id;
	public String apply_status;
	public String title;
	public String sub_title;
	public String merchant_id;
	public String company_id;
	public String position_id;
	public String status;
	public String date;
	public String res_time;
	public String job_id;
	public String is_bonus;
	public String keyword;
	public String dist;
	public String base_treatment;
	public String base_treatment_max;
	public String base_treatment_min;
	public String is_accommodation;
	public String meals;
	public String insurance;
	public String interview_id;
	public String first_salary;
	public String contact;
	public String phone_number;
	public String dist_unit;
	public String rewards_type;
	public String work_experience_type;
	public String head_count;
	public String address;
	public String job_title;
	public String is_new;
	public String merchant_title;
	public String job_logo;
	public String base_treatment_unit;
	public String resume_id;
	public String interview_time;
	public String add_time;
	public String logo;
	public String merchantcount;
	public String merchantcount_title;
	public String company_title;
	public String job_status;
	public String button_title;
    public String commentNiceCount;
    /**
     *  0：没有申请过职位时            默认显示“立即申请”
                   1：已申请职位，但未处理时      默认显示“已申请”
                   2：招聘通过时                           默认显示“安排面试”
                   3：面试通过时                           默认显示“领取工服”
                   4：未中选                               默认显示“未中选”
                   5：已取消                               默认显示“已取消”
     */
    public String is_click;
    public String brandLogo;
    public String small_logo;
    public int is_apply;
    public JobListItemIcons icons;
    public String logo1;
    public String biglogo;
    public String aword;//个人简历自我介绍
}

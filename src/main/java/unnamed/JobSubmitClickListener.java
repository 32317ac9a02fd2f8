/*
 * Validates the job form, then fills the activity's request-parameter maps and posts them as a job
 * update. Each required field is checked in turn, and the first empty one stops the submit with a
 * toast naming it. Most values come from the RecuitDetail cached under "recuit_detail", not from
 * the visible views. A few come straight from activity state: job id, merchant index, bonus,
 * commission, attendance, insurance, allowance and contact id. The server reply is parsed as
 * BaseBean and delivered to the activity's save handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.bean.RecuitDetail;
import dy.controller.CommonController;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

public class JobSubmitClickListener implements View.OnClickListener {

	final AddRecruitActivityV2 activity;
	
	public JobSubmitClickListener(AddRecruitActivityV2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Order of checks: head count, salary, store title, gender, age, meals, accommodation.
		// Only the first failing check produces a toast.
		if (TextUtils.isEmpty(AddRecruitActivityV2.getHeadCountView(activity).getText().toString())) {
			MentionUtil.showToast(activity, "请选择招聘人数");
			return;
		} else if (TextUtils.isEmpty(AddRecruitActivityV2.getSalaryView(activity).getText().toString())) {
			MentionUtil.showToast(activity, "请选择基本薪资");
			return;
		} else if ("".equals(AddRecruitActivityV2.getTitleView(activity).getText().toString()) || TextUtils.isEmpty(AddRecruitActivityV2.getTitleView(activity).getText().toString())
				|| "请关联门店".equals(AddRecruitActivityV2.getTitleView(activity).getText().toString())) {
			// The store title also fails when it still shows the placeholder "请关联门店" (please link
			// a store), not just when it is empty.
			MentionUtil.showToast(activity, "请选择招聘门店");
			return;
		}else if(TextUtils.isEmpty(AddRecruitActivityV2.getGenderView(activity).getText().toString())){
			MentionUtil.showToast(activity, "请选择性别");
			return;
		}else if (TextUtils.isEmpty(AddRecruitActivityV2.getAgeView(activity).getText().toString())) {
			MentionUtil.showToast(activity, "请选择年龄");
			return;
		} else if (TextUtils.isEmpty(AddRecruitActivityV2.getMealsView(activity).getText().toString())) {
			MentionUtil.showToast(activity, "请选择有无工作餐");
			return;
		} else if (TextUtils.isEmpty(AddRecruitActivityV2.getAccommodationView(activity).getText().toString())) {
			MentionUtil.showToast(activity, "请选择有无住宿");
			return;
		}
		// The cached detail is read once, and every field put below is taken from it. The cache
		// must hold a RecuitDetail under this key, or the casts and field reads here fail.
		RecuitDetail recuitDetail = (RecuitDetail) AddRecruitActivityV2.getCacheH(activity).getAsObject("recuit_detail");
		AddRecruitActivityV2.getJobIdParams(activity).put("job_id", AddRecruitActivityV2.getJobId(activity));
		// The status sent is the literal string "nomarl", written exactly as it appears.
		AddRecruitActivityV2.getStatusParams(activity).put("status", "nomarl");
		AddRecruitActivityV2.getHeadCountParams(activity).put("head_count", recuitDetail.head_count);
		AddRecruitActivityV2.getBaseTreatmentTypeParams(activity).put("base_treatment_type", recuitDetail.base_treatment_type);
		AddRecruitActivityV2.getBaseTreatmentMinParams(activity).put("base_treatment_min", recuitDetail.base_treatment_min);
		AddRecruitActivityV2.getBaseTreatmentMaxParams(activity).put("base_treatment_max", recuitDetail.base_treatment_max);
		AddRecruitActivityV2.getMerchantIndexParams(activity).put("merchantIndex", AddRecruitActivityV2.getMerchantIndex(activity));
		AddRecruitActivityV2.getGenderParams(activity).put("gender", recuitDetail.gender);
		AddRecruitActivityV2.getAgeTypeParams(activity).put("age_type", recuitDetail.age_type);
		AddRecruitActivityV2.getAgeMinParams(activity).put("age_min", recuitDetail.age_min);
		AddRecruitActivityV2.getAgeMaxParams(activity).put("age_max", recuitDetail.age_max);
		AddRecruitActivityV2.getMealsParams(activity).put("meals", recuitDetail.meals);
		AddRecruitActivityV2.getAccommodationParams(activity).put("accommodation", recuitDetail.accommodation);
		// The contact name and phone are put only when their edit boxes are non-empty. An empty
		// box leaves whatever the map held before in place.
		if (!"".equals(AddRecruitActivityV2.getContactNameEdit(activity).getText().toString())) {
			AddRecruitActivityV2.getContactTitleParams(activity).put("contact_title", AddRecruitActivityV2.getContactNameEdit(activity).getText().toString());
		}
		if (!"".equals(AddRecruitActivityV2.getContactPhoneEdit(activity).getText().toString())) {
			AddRecruitActivityV2.getContactMobileParams(activity).put("contact_mobile", AddRecruitActivityV2.getContactPhoneEdit(activity).getText().toString());
		}
		AddRecruitActivityV2.getResTimeParams(activity).put("res_time", recuitDetail.res_time);
		AddRecruitActivityV2.getWorkTimeParams(activity).put("work_time", recuitDetail.work_time);
		AddRecruitActivityV2.getWorkTimeAwordParams(activity).put("work_time_aword", recuitDetail.work_time_aword);
		AddRecruitActivityV2.getWorkTime1StartParams(activity).put("work_time_1_start", recuitDetail.work_time_1_start);
		AddRecruitActivityV2.getWorkTime1EndParams(activity).put("work_time_1_end", recuitDetail.work_time_1_end);
		AddRecruitActivityV2.getWorkTime2StartParams(activity).put("work_time_2_start", recuitDetail.work_time_2_start);
		AddRecruitActivityV2.getWorkTime2EndParams(activity).put("work_time_2_end", recuitDetail.work_time_2_end);
		AddRecruitActivityV2.getWorkTime3StartParams(activity).put("work_time_3_start", recuitDetail.work_time_3_start);
		AddRecruitActivityV2.getWorkTime3EndParams(activity).put("work_time_3_end", recuitDetail.work_time_3_end);
		AddRecruitActivityV2.getHeightTypeParams(activity).put("height_type", recuitDetail.height_type);
		AddRecruitActivityV2.getHeightMinParams(activity).put("height_min", recuitDetail.height_min);
		AddRecruitActivityV2.getHeightMaxParams(activity).put("height_max", recuitDetail.height_max);
		AddRecruitActivityV2.getWeightTypeParams(activity).put("weight_type", recuitDetail.weight_type);
		AddRecruitActivityV2.getWeightMinParams(activity).put("weight_min", recuitDetail.weight_min);
		AddRecruitActivityV2.getWeightMaxParams(activity).put("weight_max", recuitDetail.weight_max);
		AddRecruitActivityV2.getFaceParams(activity).put("face", recuitDetail.face);
		AddRecruitActivityV2.getHouseHoldParams(activity).put("house_hold", recuitDetail.house_hold);
		AddRecruitActivityV2.getCertificateParams(activity).put("certificate", recuitDetail.certificate);
		AddRecruitActivityV2.getLanguageParams(activity).put("language", recuitDetail.language);
		// Bonus, commission, full attendance, insurance and allowance come from activity state
		// rather than from the cached detail.
		AddRecruitActivityV2.getIsBonusParams(activity).put("is_bonus", AddRecruitActivityV2.getIsBonus(activity));
		AddRecruitActivityV2.getIsCommissionParams(activity).put("is_commission", AddRecruitActivityV2.getIsCommission(activity));
		AddRecruitActivityV2.getFullAttendenceParams(activity).put("full_attendence", AddRecruitActivityV2.getFullAttendance(activity));
		AddRecruitActivityV2.getInsuranceParams(activity).put("insurance", AddRecruitActivityV2.getInsurance(activity));
		AddRecruitActivityV2.getAllowanceParams(activity).put("allowance", AddRecruitActivityV2.getAllowance(activity));
		AddRecruitActivityV2.getContactIdParams(activity).put("contact_id", AddRecruitActivityV2.getSavedPositionId(activity));

		// The posted map is the one returned by getSubmitParams. The earlier puts reach the server
		// only if the per-field maps it returns are the same object or are collected into it.
		CommonController.getInstance().postUpdateJobPreview("https://api.recruit.example/company/updateJobInfoV2",
				AddRecruitActivityV2.getSubmitParams(activity), activity, AddRecruitActivityV2.getSaveHandler(activity), BaseBean.class);
	}
}

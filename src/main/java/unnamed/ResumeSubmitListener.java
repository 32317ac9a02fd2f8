/*
 * Sends the edited resume to the server. It copies the resume id and the resume's personal fields
 * into the activity's shared request map, then posts that map through CommonController. The
 * response is parsed as a BaseBean and delivered to the activity's update handler. The map belongs
 * to the activity, so entries from earlier requests remain unless a key here overwrites them.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.PersonalInfoActivity;

public class ResumeSubmitListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    public ResumeSubmitListener(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    @Override
    public void onClick(View v) {
        // Values are read from the resume at click time, so they reflect whatever the pickers and
        // dialogs have written to it.
        this.activity.map.put("resume_id", PersonalInfoActivity.getResumeId(this.activity));
        this.activity.map.put("gender", PersonalInfoActivity.getResume(this.activity).gender);
        this.activity.map.put("age", PersonalInfoActivity.getResume(this.activity).age);
        this.activity.map.put("birthday", PersonalInfoActivity.getResume(this.activity).birthday);
        this.activity.map.put("mobile_phone", PersonalInfoActivity.getResume(this.activity).mobile_phone);
        // The full name is taken from the view's text rather than from the resume object.
        String Username = PersonalInfoActivity.getFullNameView(this.activity).getText().toString();
        this.activity.map.put("full_name", Username);
        this.activity.map.put("height", PersonalInfoActivity.getResume(this.activity).height);
        this.activity.map.put("weight", PersonalInfoActivity.getResume(this.activity).weight);
        this.activity.map.put("highest_degree", PersonalInfoActivity.getResume(this.activity).highest_degree);
        this.activity.map.put("marital_status", PersonalInfoActivity.getResume(this.activity).marital_status);
        this.activity.map.put("work_experience_type", PersonalInfoActivity.getResume(this.activity).work_experience_type);
        this.activity.map.put("work_experience_min", PersonalInfoActivity.getResume(this.activity).work_experience_min);
        this.activity.map.put("work_experience_max", PersonalInfoActivity.getResume(this.activity).work_experience_max);
        this.activity.map.put("language", PersonalInfoActivity.getResume(this.activity).language);
        this.activity.map.put("languageIndex", PersonalInfoActivity.getResume(this.activity).languageIndex);
        this.activity.map.put("character", PersonalInfoActivity.getResume(this.activity).character);
        this.activity.map.put("character", PersonalInfoActivity.getResume(this.activity).character);
        this.activity.map.put("characterIndex", PersonalInfoActivity.getResume(this.activity).characterIndex);
        this.activity.map.put("house_hold", PersonalInfoActivity.getResume(this.activity).house_hold);
        // Country, province and city are sent as fixed values on every submit, whatever the
        // pickers set.
        this.activity.map.put("country", "中国");
        this.activity.map.put("province", "北京");
        this.activity.map.put("city", "北京");
        // The result goes to the activity's update handler, parsed as a BaseBean.
        CommonController.getInstance().post("https://api.jobs.example/User/updateResume", this.activity.map, this.activity, PersonalInfoActivity.getUpdateHandler(this.activity), BaseBean.class);
    }
}

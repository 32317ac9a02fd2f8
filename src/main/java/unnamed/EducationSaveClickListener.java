/*
 * Validates and submits the education detail form. Every click schedules a SubmitFlagResetTask,
 * and the click goes on only while the start flag is enabled and the end flag is not set. It then
 * checks the network and requires a school name, plus a major and an in-school date that differ
 * from their placeholders. It copies six fields into the activity's shared map and posts the map
 * with the activity's handler.
 */
package unnamed;

import dy.job.R;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.EducationDetailActivity;
import dy.util.Common;
import dy.util.MentionUtil;

import java.util.Timer;

public class EducationSaveClickListener
    implements android.view.View.OnClickListener
{

    final EducationDetailActivity activity;

    public EducationSaveClickListener(EducationDetailActivity educationdetailactivity)
    {
        activity = educationdetailactivity;
    }

    public void onClick(View view)
    {
        (new Timer()).schedule(new SubmitFlagResetTask(this), 2000L);
        // Blocks repeat submits: a click does nothing while start is disabled, which covers the
        // time a request is in flight, or while the end flag is set.
        if(EducationDetailActivity.isStartEnabled(activity) && !EducationDetailActivity.isEndSet(activity))
        {
            if(EducationDetailActivity.setEndSet(activity, false))
            {
                EducationDetailActivity.setEndSet(activity, true);
            }
            if(Common.isNetAvailable(activity))
            {
                String s = EducationDetailActivity.getSchoolEdit(activity).getText().toString().trim();
                // Because of the trim, a name made only of spaces counts as empty and stops the
                // submit with a toast.
                if(TextUtils.isEmpty(s))
                {
                    MentionUtil.showToast(activity, activity.getString(R.string.education_school_empty));
                    return;
                } else
                {
                    String s1 = EducationDetailActivity.getMajorView(activity).getText().toString();
                    // The major and date views show placeholder text until a value is picked, so
                    // text equal to the placeholder string means nothing was chosen.
                    if(s1.equals(activity.getString(R.string.education_major_placeholder)))
                    {
                        MentionUtil.showToast(activity, activity.getString(R.string.education_major_placeholder));
                        return;
                    }
                    String s2 = EducationDetailActivity.getInSchoolDateView(activity).getText().toString();
                    if(s2.equals(activity.getString(R.string.education_in_school_date_placeholder)))
                    {
                        MentionUtil.showToast(activity, activity.getString(R.string.education_in_school_date_prompt));
                        return;
                    }
                    // Values go into the activity's own map, so each submit overwrites these six
                    // keys in place.
                    activity.map.put("school_name", s);
                    activity.map.put("title", s1);
                    activity.map.put("content", EducationDetailActivity.getContentEdit(activity).getText().toString().trim());
                    activity.map.put("in_school_date", s2);
                    // Start and end times are sent as displayed, with no check, so a view that was
                    // never set sends whatever text it currently shows.
                    activity.map.put("start_time", EducationDetailActivity.getStartTimeView(activity).getText().toString());
                    activity.map.put("end_time", EducationDetailActivity.getEndTimeView(activity).getText().toString());
                    // Start is disabled only once the request is sent; the reply enables it again.
                    EducationDetailActivity.setStartEnabled(activity, false);
                    // education_id is added only when an existing entry is being edited; both
                    // branches post to the same update endpoint.
                    if(EducationDetailActivity.getEditingItem(activity) != null)
                    {
                        activity.map.put("education_id", EducationDetailActivity.getEditingItem(activity).education_id);
                        CommonController.getInstance().post("http://api.jobs.example/User/updateEducationExperience", activity.map, activity, EducationDetailActivity.getHandler(activity), BaseBean.class);
                        return;
                    } else
                    {
                        CommonController.getInstance().post("http://api.jobs.example/User/updateEducationExperience", activity.map, activity, EducationDetailActivity.getHandler(activity), BaseBean.class);
                        return;
                    }
                }
            } else
            {
                MentionUtil.showToast(activity, activity.getString(R.string.network_unavailable_toast));
                return;
            }
        } else
        {
            return;
        }
    }
}

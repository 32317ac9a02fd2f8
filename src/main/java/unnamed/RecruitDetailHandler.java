/*
 * Fills the job detail screen from a SimpleRecuitDetailResp reply: it stores the reply in the
 * activity, then sets title, description, interview and resume counts, benefit icons and the
 * refresh timer state. Counts are shown as coloured HTML, with 0 when empty. The timer compares
 * update_time with now_time from the reply; within three hours it starts a RefreshCount for the
 * remaining time, otherwise it shows the refreshable image. A history source always ends with the
 * refresh button disabled.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.bean.SimpleRecuitDetailResp;
import dy.dz.SimpleReruitActivity;
import dy.util.RefreshCount;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecruitDetailHandler extends Handler {

	final SimpleReruitActivity activity;
	
    public RecruitDetailHandler(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		// The reply is stored even when null, so EndConfirmListener and RecruitEditListener see
		// null and re-request job info.
		SimpleReruitActivity.setJobDetailResp(activity, (SimpleRecuitDetailResp) msg.obj);
        // Nothing on screen is updated for a null reply.
        if(SimpleReruitActivity.getJobDetailResp(activity) != null) {
            SimpleReruitActivity.getTitleView(activity).setText(SimpleReruitActivity.getJobDetailResp(activity).list.title);
            SimpleReruitActivity.getDescriptionView(activity).setText(SimpleReruitActivity.getJobDetailResp(activity).list.aword);
            // An empty count prints 0 and its trailing text is grey 666666; a real count uses
            // 9a9a9a instead.
            if(TextUtils.isEmpty(SimpleReruitActivity.getJobDetailResp(activity).list.interviewCount)){
                SimpleReruitActivity.getInterviewCountView(activity).setText(Html.fromHtml("<font color=\"#ff598f\">0</font> <font color=\"#666666\">  个面试"));
            }else{
                // interviewCount is inserted into the HTML as it is, so 5 renders a pink 5
                // followed by the grey label.
                String aa = "<font color=\"#ff598f\">"+ SimpleReruitActivity.getJobDetailResp(activity).list.interviewCount + "</font> <font color=\"#9a9a9a\">  个面试";
                SimpleReruitActivity.getInterviewCountView(activity).setText(Html.fromHtml(aa));
            }
            if(TextUtils.isEmpty(SimpleReruitActivity.getJobDetailResp(activity).list.applyResumeCount)){
                SimpleReruitActivity.getApplyResumeCountView(activity).setText(Html.fromHtml("<font color=\"#ff598f\">0</font> <font color=\"#666666\">  封简历"));
            }else{
            	String bb = "<font color=\"#ff598f\">"+ SimpleReruitActivity.getJobDetailResp(activity).list.applyResumeCount + "</font> <font color=\"#9a9a9a\">  封简历";
                SimpleReruitActivity.getApplyResumeCountView(activity).setText(Html.fromHtml(bb));
            }
            // Each benefit icon is shown when its field is non-empty, and any shown icon hides the
            // no-icons placeholder; if all fields are empty the placeholder keeps whatever
            // visibility it had.
            if(SimpleReruitActivity.getJobDetailResp(activity).list.icons != null){
                if(TextUtils.isEmpty(SimpleReruitActivity.getJobDetailResp(activity).list.icons.is_bonus)){
                    SimpleReruitActivity.getBonusIcon(activity).setVisibility(View.GONE);
                } else {
                    SimpleReruitActivity.getBonusIcon(activity).setVisibility(View.VISIBLE);
                    SimpleReruitActivity.getNoIconsView(activity).setVisibility(View.GONE);
                }
                if(TextUtils.isEmpty(SimpleReruitActivity.getJobDetailResp(activity).list.icons.res_time)){
                    SimpleReruitActivity.getResTimeIcon(activity).setVisibility(View.GONE);
                } else {
                    SimpleReruitActivity.getResTimeIcon(activity).setVisibility(View.VISIBLE);
                    SimpleReruitActivity.getNoIconsView(activity).setVisibility(View.GONE);
                }
                if(TextUtils.isEmpty(SimpleReruitActivity.getJobDetailResp(activity).list.icons.meals)){
                    SimpleReruitActivity.getMealsIcon(activity).setVisibility(View.GONE);
                } else {
                    SimpleReruitActivity.getMealsIcon(activity).setVisibility(View.VISIBLE);
                    SimpleReruitActivity.getNoIconsView(activity).setVisibility(View.GONE);
                }
                if(TextUtils.isEmpty(SimpleReruitActivity.getJobDetailResp(activity).list.icons.is_accommodation)){
                    SimpleReruitActivity.getAccommodationIcon(activity).setVisibility(View.GONE);
                } else {
                    SimpleReruitActivity.getAccommodationIcon(activity).setVisibility(View.VISIBLE);
                    SimpleReruitActivity.getNoIconsView(activity).setVisibility(View.GONE);
                }
                if(TextUtils.isEmpty(SimpleReruitActivity.getJobDetailResp(activity).list.icons.work_experience_type)){
                    SimpleReruitActivity.getWorkExperienceIcon(activity).setVisibility(View.GONE);
                } else {
                    SimpleReruitActivity.getWorkExperienceIcon(activity).setVisibility(View.VISIBLE);
                    SimpleReruitActivity.getNoIconsView(activity).setVisibility(View.GONE);
                }
                if(TextUtils.isEmpty(SimpleReruitActivity.getJobDetailResp(activity).list.icons.insurance)){
                    SimpleReruitActivity.getInsuranceIcon(activity).setVisibility(View.GONE);
                } else {
                    SimpleReruitActivity.getInsuranceIcon(activity).setVisibility(View.VISIBLE);
                    SimpleReruitActivity.getNoIconsView(activity).setVisibility(View.GONE);
                }
            }else{
                // A null icons object shows the placeholder; the individual icons keep their
                // previous visibility.
                SimpleReruitActivity.getNoIconsView(activity).setVisibility(View.VISIBLE);
            }
            // Both times must match this pattern; a parse failure is caught and leaves diff, days
            // and hours at 0, which falls into the countdown branch below with the full three
            // hours.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long diff = 0;//两个时间相差的毫秒数
            long days = 0;//两个时间相差的天数
            long hours =0;
            try {
                Date d1 = df.parse(SimpleReruitActivity.getJobDetailResp(activity).list.update_time);
                Date d2 = df.parse(SimpleReruitActivity.getJobDetailResp(activity).list.now_time);
                diff = d2.getTime() - d1.getTime();
                // Example: update 10:00:00 and now 11:30:15 give diff 5,415,000 ms, days 0, hours
                // 1, minutes 30, second 15.
                days = diff / (1000 * 60 * 60 * 24);
                // hours is only the remainder after whole days, so 25 hours gives days 1 and hours
                // 1.
                hours = diff / (1000* 60 * 60) - days * 24;
                long minutes = diff / (1000* 60) - days * 24 * 60 - hours * 60;
                long second = diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;
                System.out.println(""+days+"天"+hours+"小时"+minutes+"分"+second+"秒");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Three or more hours since the update means refreshing is allowed again; days>=1 is
            // needed because hours alone resets each day.
            if(days>=1 || hours>=3){
                SimpleReruitActivity.getTimeImage(activity).setImageResource(R.drawable.tw_no_refresh);
            }else{
                SimpleReruitActivity.getTimeImage(activity).setImageResource(R.drawable.no_refresh);
                // The countdown runs for what is left of three hours, ticking each second; with
                // the example above 10,800,000 - 5,415,000 = 5,385,000 ms, about 1 h 29 min 45 s.
                RefreshCount countProcess=new RefreshCount(activity, (3*60*60*1000-diff), 1000,
                        SimpleReruitActivity.getCountdownView(activity),SimpleReruitActivity.getTimeImage(activity),SimpleReruitActivity.getRefreshButton(activity));
                countProcess.start();
                SimpleReruitActivity.getCountdownView(activity).setText("进行中");
                SimpleReruitActivity.getCountdownView(activity).setVisibility(View.VISIBLE);
                Log.i("TAG", "=============="+ SimpleReruitActivity.getCountdownView(activity).getText().toString());
            }
            // Runs after the timer choice so a history job always ends with the no-refresh image
            // and a disabled button, even when a countdown was started above.
            if(SimpleReruitActivity.getFromSource(activity).equals("history")){
                SimpleReruitActivity.getTimeImage(activity).setImageResource(R.drawable.tw_no_refresh);
                SimpleReruitActivity.getRefreshButton(activity).setEnabled(false);
            }
        }
    }
}

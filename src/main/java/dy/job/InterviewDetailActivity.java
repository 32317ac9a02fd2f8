/*
 * Shows interview details and offers a bottom-sliding, full-screen dialog for picking a category.
 * onCreate registers the activity with ScreenManager and onBackPressed removes it again, while
 * init binds the detail text views and images and wires the back, appointment and resume buttons.
 * Code outside the class opens the picker through the static showCategoryDialog, which forwards to
 * the private method that builds the dialog around a CategoryAdapter whose item events go to
 * InterviewCategoryEventListener.
 */
package dy.job;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.util.ScreenManager;

import java.util.List;

import unnamed.InterviewDetailHandler;
import unnamed.InterviewDetailCloseClickListener;
import unnamed.InterviewDetailActionClickListener;
import unnamed.ResumePickClickListener;
import unnamed.InterviewDialogCancelClickListener;
import unnamed.InterviewCategoryEventListener;
import unnamed.InterviewNoopClickListener;

/**
 * Interview detail activity.
 */
public class InterviewDetailActivity extends BaseActivity {

    /**
     * Header and company images, bound in init.
     */
    private ImageView imageOne;
    private ImageView imageTwo;
    private ImageView imageThree;
    private ImageView backButton;
    private TextView titleText;

    /**
     * Detail text views bound in init; the number in each name is only a field label, and the view
     * each one holds is given by the id used in init.
     */
    private TextView labelTwo;
    private TextView labelThree;
    private TextView labelFour;
    private TextView labelFive;
    private TextView labelSix;
    private TextView labelSeven;
    private TextView labelEight;
    private TextView labelNine;
    private TextView labelTen;
    private TextView labelEleven;
    private TextView labelTwelve;
    private TextView labelThirteen;
    private TextView labelFourteen;
    private TextView labelFifteen;
    private TextView labelSixteen;
    private TextView labelSeventeen;
    private TextView labelEighteen;
    private TextView labelNineteen;
    private TextView labelTwenty;
    private TextView labelTwentyOne;
    private TextView labelTwentyTwo;
    private TextView labelTwentyThree;
    private TextView labelTwentyFour;
    private TextView labelTwentyFive;
    private TextView labelTwentySix;
    private TextView labelTwentySeven;
    private TextView labelTwentyEight;
    private TextView labelTwentyNine;
    private TextView labelThirty;

    /**
     * Handler instance created with the activity and tied to it.
     */
    private Handler handler = new InterviewDetailHandler(this);

    /**
     * Static bridge to the private showCategoryDialog. The raw List is passed on as
     * List<CategoryItemBean> with no runtime check, so its elements are expected to be
     * CategoryItemBean.
     */
    public static void showCategoryDialog(InterviewDetailActivity activity, List list, String title){
        activity.showCategoryDialog(list, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with popActivity in onBackPressed.
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void init() {
        // Views are looked up by id, so loadViewLayout must already have set
        // activity_interview_detail as the content view.
        titleText = (TextView)findViewById(R.id.title_text);
        labelTwo = (TextView) findViewById(R.id.interview_detail_job_text);
        labelThree = (TextView)findViewById(R.id.interview_detail_job_content_edit);
        labelFour = (TextView)findViewById(R.id.interview_detail_job_demand_content);
        labelFive = (TextView)findViewById(R.id.interview_detail_job_demand_detail_content);
        labelSix = (TextView)findViewById(R.id.interview_detail_job_benefit_content);
        labelSeven = (TextView)findViewById(R.id.interview_detail_job_benefit_detail_content);
        labelEleven = (TextView)findViewById(R.id.interview_detail_job_contact_text);
        labelEight = (TextView)findViewById(R.id.interview_detail_open_map_text);
        labelNine = (TextView)findViewById(R.id.interview_detail_salary_text);
        labelTen = (TextView)findViewById(R.id.interview_detail_interview_time_text);
        labelTwelve = (TextView)findViewById(R.id.interview_detail_document_text);
        labelThirteen = (TextView)findViewById(R.id.interview_detail_work_time_text);
        labelFourteen = (TextView)findViewById(R.id.interview_detail_work_location_text);
        labelFifteen = (TextView)findViewById(R.id.interview_detail_contact_text);
        labelSixteen = (TextView)findViewById(R.id.interview_detail_location_content_edit);
        labelSeventeen = (TextView)findViewById(R.id.interview_detail_job_contact_content_edit);
        labelEighteen = (TextView)findViewById(R.id.interview_detail_salary_content_edit);
        labelNineteen = (TextView)findViewById(R.id.interview_detail_interview_time_content_edit);
        labelTwenty = (TextView)findViewById(R.id.interview_detail_contact_content_edit);
        labelTwentyOne = (TextView)findViewById(R.id.interview_detail_company_text);
        labelTwentyTwo = (TextView)findViewById(R.id.interview_detail_contact_detail_text);
        labelTwentyThree = (TextView)findViewById(R.id.interview_detail_contact_edit);
        labelTwentyFour = (TextView)findViewById(R.id.interview_detail_document_content);
        labelTwentyFive = (TextView)findViewById(R.id.interview_detail_work_time_content_edit);
        labelTwentySix = (TextView)findViewById(R.id.interview_detail_job_content);
        labelTwentySeven = (TextView)findViewById(R.id.interview_detail_job_demand_detail_content_edit);
        labelTwentyEight = (TextView)findViewById(R.id.interview_detail_job_benefit_detail_content_edit);
        labelTwentyNine = (TextView)findViewById(R.id.interview_detail_open_map_text_content);
        labelThirty = (TextView)findViewById(R.id.interview_detail_engagement_text);

        imageOne = (ImageView) findViewById(R.id.head_ad_img);
        imageTwo = (ImageView) findViewById(R.id.interview_detail_company_logo);
        imageThree = (ImageView) findViewById(R.id.interview_detail_company_height);
        backButton = (ImageView) findViewById(R.id.left_action_images);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new InterviewDetailCloseClickListener(this));
        // Appointment and resume buttons each get their own listener holding this activity.
        findViewById(R.id.interview_detail_appointment_btn).setOnClickListener(new InterviewDetailActionClickListener(this));
        findViewById(R.id.interview_detail_resume_btn).setOnClickListener(new ResumePickClickListener(this));
        titleText.setText("面试详情");

    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_interview_detail);
    }

    @Override
    public void onBackPressed() {
        // super runs first and finishes the activity, then the activity is removed from
        // ScreenManager, matching the push in onCreate.
        super.onBackPressed();
        ScreenManager.getScreenManager().popActivity(this);
    }

    /**
     * Builds a new dialog on each call. The inflated view supplies the category list, a close
     * image that is made visible, and a title; the title text and the close image each get a
     * cancel listener holding d.
     */
    private void showCategoryDialog(List<CategoryItemBean> list, String title){
        LayoutInflater inflate = getLayoutInflater();
        View myView = inflate.inflate(R.layout.dialog_interview_category, null);
        final Dialog d = new Dialog(this, R.style.dialog_no_title);
        ListView categoryList = (ListView) myView.findViewById(R.id.category_list);
        ImageView closeImage = (ImageView) myView.findViewById(R.id.ivDialogBack);
        closeImage.setVisibility(View.VISIBLE);
        TextView titleText = (TextView) myView.findViewById(R.id.title_text);
        titleText.setText(title);
        titleText.setOnClickListener(new InterviewDialogCancelClickListener(this, d));
        closeImage.setOnClickListener(new InterviewDialogCancelClickListener(this, d));
        // The adapter receives the list and reports item events to InterviewCategoryEventListener.
        categoryList.setAdapter(new CategoryAdapter(this, list, new InterviewCategoryEventListener(this)));

        // requestWindowFeature has to come before setContentView; Android throws if a feature is
        // requested after content has been added.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(myView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = d.getWindow();
        // Applies the bottom-slide animation style to the dialog window.
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_slide_anim);
        // lp is the window's own attributes object; after both sizes are set to MATCH_PARENT,
        // onWindowAttributesChanged(lp) applies the change so the dialog fills the screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The dialog's agree_btn gets InterviewNoopClickListener.
        myView.findViewById(R.id.agree_btn).setOnClickListener(new InterviewNoopClickListener(this));
        d.onWindowAttributesChanged(lp);
        // A touch outside the content also cancels the dialog, besides the title and close image.
        d.setCanceledOnTouchOutside(true);
        d.show();
    }
}

/*
 * Shows one job application's resume and interview state, and sets which buttons the employer can
 * use on it. init() reads the list item from the Intent and binds views and click listeners.
 * onCreate() posts a load request with the item's apply_id and hands the response to infoHandler.
 * Public static accessors let listeners and handlers elsewhere read or replace applyInfo,
 * resumeStatus and the dialog, call bindData() through refreshData(), and reach the one request
 * map that every request here shares. onBackPressed() returns the item with its latest
 * resumeStatus to the caller as result code 21.
 */
package dy.dz;

import dy.job.R;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.ApplyResumeInfoResp;
import dy.bean.ResumeListItem;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.Utility;
import dy.view.MyDialog;

import java.util.LinkedHashMap;

import unnamed.CandidateDetailLoadHandler;
import unnamed.CandidateCallClickListener;
import unnamed.CandidateBackClickListener;
import unnamed.CandidateCancelInterviewClickListener;
import unnamed.InterviewDetailClickListener2;
import unnamed.CandidateIgnoreClickListener;
import unnamed.CandidateBackupClickListener;
import unnamed.ApplyStatusUpdateHandler;
import unnamed.ApplyFixedStatusHandler;
import unnamed.ApplyRefreshHandler;
import unnamed.CandidateDetailPhotoListener;
import unnamed.CandidateDetailLogoListener;
import unnamed.CandidateDetailChatClickListener;
import unnamed.CandidateDetailDialClickListener;
import unnamed.CandidateDetailRewardClickListener;

public class CandidateDetailActivity extends BaseActivity {


    /**
     * Latest load response. bindData() reads it without null checks, so it must be set through
     * setApplyInfo before refreshData is called.
     */
    private ApplyResumeInfoResp applyInfo;
    private TextView titleText;
    private ImageView backIcon;
    private ImageView photoOne;
    private ImageView photoTwo;
    private ImageView statusIcon;
    private ImageView avatarImage;
    private TextView jobTitleText;
    private TextView nameText;
    private TextView ageText;
    private TextView heightText;
    private TextView weightText;
    private TextView salaryText;
    private TextView contactText;
    private TextView addressText;
    private TextView routeText;
    private LinearLayout interviewLayout;
    private LinearLayout ddStatusLayout;
    private RelativeLayout waitingLayout;
    private RelativeLayout educationSection;
    private DisplayImageOptions imageOptions;
    private LinearLayout educationContainer;
    private RelativeLayout workSection;
    private LinearLayout workContainer;
    private LinearLayout pendingLayout;
    private TextView resumeAwordText;
    private TextView interviewTimeText;
    private RelativeLayout actionsLayout;
    private TextView interviewStatusText;
    private TextView statusText;
    private RelativeLayout footerLayout;
    private BootstrapButton primaryButton;
    private BootstrapButton leftButton;
    private BootstrapButton rightButton;
    private TextView noteText;
    private LinearLayout noteContainer;
    private ImageView genderIcon;
    private TextView salaryMinText;
    private RelativeLayout actionLayout;
    private View shadowView;
    private ScrollView scrollView;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton secondaryButton;
    private TextView mobilePhoneText;
    private TextView phoneHintText;
    private ResumeListItem resumeItem;
    private TextView awordText;
    /**
     * Copied from the response's info.user_id in bindData() and read elsewhere only through
     * getUserId.
     */
    private String userId;
    /**
     * Starts at "1" and is replaced by the item's rstatus in bindData() and by "2" on result code
     * 21. onBackPressed writes it back into resumeItem, so the calling screen sees the latest
     * value.
     */
    private String resumeStatus = "1";
    /**
     * Passed as the callback for the resume-info request in onCreate and onActivityResult. Within
     * this class, the other three handlers are only exposed through getters.
     */
    private Handler infoHandler = new CandidateDetailLoadHandler(CandidateDetailActivity.this);
    private Handler statusHandler = new ApplyStatusUpdateHandler(CandidateDetailActivity.this);
    private Handler callHandler = new ApplyFixedStatusHandler(CandidateDetailActivity.this);
    private Handler actionHandler = new ApplyRefreshHandler(CandidateDetailActivity.this);

    /**
     * Fills every view from applyInfo and picks which status panels show from is_have_dd and
     * interviewInfo.status. Later setVisibility calls in a branch override earlier ones, so the
     * final state is set by the last assignment on each path. Assumes applyInfo.list, its info and
     * resumeInfo, resumeItem, and the gender, status and is_click strings are all non-null.
     */
    private void bindData() {
    	// Row padding in pixels: 10dp on the right and bottom (plr, pead) and 15dp on the left
    	// (peadr). The device density converts each one.
    	int plr = Utility.dip2px(this, 10);
    	int pead = Utility.dip2px(this, 10);
    	int peadr = Utility.dip2px(this, 15);
        resumeAwordText.setText(applyInfo.list.resumeInfo.resumeAword);
        awordText.setText(applyInfo.list.resumeInfo.aword);
        userId = applyInfo.list.info.user_id;
        imageLoader.displayImage(applyInfo.list.resumeInfo.logo_1, avatarImage, imageOptions);
        jobTitleText.setText(applyInfo.list.info.job_title);
        nameText.setText(applyInfo.list.info.full_name);
        salaryMinText.setText(applyInfo.list.info.expected_treatment_min);
        ageText.setText(applyInfo.list.info.age);
        // Height is stored as centimetres text and shown in metres. For example, "170" becomes
        // 1.7f and displays as "1.7". An empty value shows "0.0", and non-numeric text makes
        // parseFloat throw NumberFormatException.
        float height = 0;
        if (!TextUtils.isEmpty(applyInfo.list.info.height)) {
            height = Float.parseFloat(applyInfo.list.info.height) / 100;
        }
        heightText.setText(height + "");
        weightText.setText(applyInfo.list.info.weight);
        // Only the exact string "女" selects the female icon. Any other value, including an empty
        // one, gets the male icon.
        if (applyInfo.list.info.gender.equals("女")) {
            genderIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_female));
        } else {
            genderIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_male));

        }
        // The two extra photos load only when their URL is non-empty, so an empty URL leaves the
        // ImageView as it is in the layout. Each load reports to its own listener, which gets the
        // activity.
        if (!TextUtils.isEmpty(applyInfo.list.resumeInfo.logo_2)) {
            imageLoader.displayImage(applyInfo.list.resumeInfo.logo_2, photoOne, new CandidateDetailPhotoListener(this));
        }
        if (!TextUtils.isEmpty(applyInfo.list.resumeInfo.logo_3)) {
            imageLoader.displayImage(applyInfo.list.resumeInfo.logo_3, photoTwo, new CandidateDetailLogoListener(this));
        }
        // For each education entry, two rows are added: the school name, then its start time, both
        // padded 15dp on the left. A null or empty list hides the whole section instead.
        if (applyInfo.list.educationList != null && applyInfo.list.educationList.size() > 0) {
            educationSection.setVisibility(View.VISIBLE);
            for (int i = 0; i < applyInfo.list.educationList.size(); i++) {
                TextView textView = new TextView(this);
                textView.setText(applyInfo.list.educationList.get(i).school_name);
                textView.setPadding(peadr, 0, plr, pead);
                textView.setTextColor(getResources().getColor(R.color.text_color));
                textView.setTextSize(16);
                educationContainer.addView(textView);
                TextView viewChild = new TextView(this);
                viewChild.setText(applyInfo.list.educationList.get(i).start_time);
                viewChild.setPadding(peadr, 0, 0, pead);
                viewChild.setTextColor(getResources().getColor(R.color.text_color));
                viewChild.setTextSize(16);
                educationContainer.addView(viewChild);
            }
        } else {
            educationSection.setVisibility(View.GONE);

        }
        // Same as the education block, except the company-name row uses plr (also 10dp) for its
        // bottom padding.
        if (applyInfo.list.workList != null && applyInfo.list.workList.size() > 0) {
            workSection.setVisibility(View.VISIBLE);
            for (int i = 0; i < applyInfo.list.workList.size(); i++) {
                TextView workText = new TextView(this);
                workText.setText(applyInfo.list.workList.get(i).company_name);
                workText.setPadding(peadr, 0, plr, plr);
                workText.setTextColor(getResources().getColor(R.color.text_color));
                workText.setTextSize(16);
                workContainer.addView(workText);
                TextView workChild = new TextView(this);
                workChild.setText(applyInfo.list.workList.get(i).start_time);
                workChild.setPadding(peadr, 0, 0, pead);
                workChild.setTextColor(getResources().getColor(R.color.text_color));
                workChild.setTextSize(16);
                workContainer.addView(workChild);
            }
        } else {
            workSection.setVisibility(View.GONE);

        }

        // Copied before branching so that resumeStatus matches the item that opened this screen,
        // even if no status code below changes it.
        resumeStatus = resumeItem.rstatus;
        // "0" hides the dd status strip. Any other value, including null, goes to the else branch,
        // which shows the strip and otherwise mirrors this branch.
        if ("0".equals(applyInfo.list.info.is_have_dd)) {
            ddStatusLayout.setVisibility(View.GONE);

            // When an interview exists, its details are shown and status codes choose the footer.
            // With no interview, the pending panel is shown instead.
            if (applyInfo.list.interviewInfo != null) {
                waitingLayout.setVisibility(View.VISIBLE);
                interviewLayout.setVisibility(View.VISIBLE);
                pendingLayout.setVisibility(View.GONE);
                actionsLayout.setVisibility(View.VISIBLE);
                interviewTimeText.setText(applyInfo.list.interviewInfo.interview_time);
                salaryText.setText(applyInfo.list.interviewInfo.first_salary);
                contactText.setText(applyInfo.list.interviewInfo.contact + " " + applyInfo.list.interviewInfo.phone_number);
                addressText.setText(applyInfo.list.interviewInfo.address);
                routeText.setText(applyInfo.list.interviewInfo.route);
                mobilePhoneText.setText(applyInfo.list.resumeInfo.mobile_phone);
                // Code "7" shows the primary button labelled with the server's button_title.
                // is_click "1" gives the "default" style, and anything else gives "inverse".
                if (applyInfo.list.interviewInfo.status.equals("7")) {
                    statusText.setText(applyInfo.list.button_title);
                    primaryButton.setVisibility(View.VISIBLE);
                    if (applyInfo.list.is_click.equals("1")) {
                        primaryButton.setBootstrapType("default");
                    } else {
                        primaryButton.setBootstrapType("inverse");

                    }
                    primaryButton.setText(applyInfo.list.button_title);
                } else {
                    primaryButton.setVisibility(View.GONE);
                }
                // Defaults for every status: phone hint shown, footer hidden, and the
                // cancel-interview control disabled. A disabled view does not run its click
                // listener. The chain below then overrides these defaults per status.
                phoneHintText.setVisibility(View.VISIBLE);
                footerLayout.setVisibility(View.GONE);
                actionLayout.setEnabled(false);

                if (applyInfo.list.interviewInfo.status.equals("2")) {
                    phoneHintText.setVisibility(View.VISIBLE);
                    footerLayout.setVisibility(View.VISIBLE);
                    phoneHintText.setVisibility(View.GONE);
                    // Status "2": the candidate has confirmed. The footer shows, and the texts say
                    // the other party has confirmed the interview.
                    interviewStatusText.setText("对方已经确认");
                    statusText.setText("对方已经确认面试");

                } else if (applyInfo.list.interviewInfo.status.equals("3")) {
                    // Status "3": the employer cancelled. The waiting panel and footer hide and
                    // the pending panel returns.
                    interviewStatusText.setText("您取消了预约面试");
                    waitingLayout.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.GONE);
                    pendingLayout.setVisibility(View.VISIBLE);
                } else if (applyInfo.list.interviewInfo.status.equals("4")) {
                    // Status "4": the candidate cancelled. The note row appears only when
                    // note_aword is present.
                    statusIcon.setVisibility(View.VISIBLE);
                    footerLayout.setVisibility(View.GONE);
                    interviewStatusText.setText("对方取消面试");
                    if (applyInfo.list.interviewInfo.note_aword != null) {
                        noteContainer.setVisibility(View.VISIBLE);
                        noteText.setText(applyInfo.list.interviewInfo.note_aword.description);
                    }
                } else if (applyInfo.list.interviewInfo.status.equals("7")) {
                    // Status "7" keeps the button set up above and shows the footer in place of
                    // the phone hint.
                    statusIcon.setVisibility(View.VISIBLE);
                    phoneHintText.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.VISIBLE);
                } else {
                    // Any other status counts as waiting for the candidate's reply. Only here does
                    // the cancel-interview control stay enabled.
                    actionLayout.setEnabled(true);
                    interviewStatusText.setText("等待对方确认");
                    phoneHintText.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.VISIBLE);

                }
            } else {
                // No interview yet: the candidate's mobile number and phone hint show, and the
                // footer is hidden.
                actionsLayout.setVisibility(View.VISIBLE);
                if (applyInfo != null && applyInfo.list != null) {
                    phoneHintText.setVisibility(View.VISIBLE);
                    footerLayout.setVisibility(View.GONE);
                    mobilePhoneText.setText(applyInfo.list.resumeInfo.mobile_phone);
                } else {
                    phoneHintText.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.VISIBLE);
                }
                waitingLayout.setVisibility(View.GONE);
                pendingLayout.setVisibility(View.VISIBLE);
                // demo resume: shown with fixed sample values
                if (applyInfo.list.resumeInfo.resume_id.equals("100124"))
                {
                    // Demo resume: cancelling is disabled, and fixed salary and status texts
                    // replace server data. The interview panels are shown even though
                    // interviewInfo is null.
                    actionLayout.setEnabled(false);
                    salaryText.setText("3000");
                    statusText.setText("演示简历，仅供参考");
                    footerLayout.setVisibility(View.GONE);
                    phoneHintText.setVisibility(View.GONE);
                    waitingLayout.setVisibility(View.VISIBLE);
                    interviewLayout.setVisibility(View.VISIBLE);
                    pendingLayout.setVisibility(View.GONE);
                    actionsLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ddStatusLayout.setVisibility(View.VISIBLE);
            if (applyInfo.list.interviewInfo != null) {
                // Unlike the is_have_dd "0" branch, the waiting panel stays hidden here when an
                // interview exists.
                waitingLayout.setVisibility(View.GONE);
                interviewLayout.setVisibility(View.VISIBLE);
                pendingLayout.setVisibility(View.GONE);
                actionsLayout.setVisibility(View.VISIBLE);
                interviewTimeText.setText(applyInfo.list.interviewInfo.interview_time);
                salaryText.setText(applyInfo.list.interviewInfo.first_salary);
                contactText.setText(applyInfo.list.interviewInfo.contact + " " + applyInfo.list.interviewInfo.phone_number);
                addressText.setText(applyInfo.list.interviewInfo.address);
                routeText.setText(applyInfo.list.interviewInfo.route);
                mobilePhoneText.setText(applyInfo.list.resumeInfo.mobile_phone);
                if (applyInfo.list.interviewInfo.status.equals("7")) {
                    statusText.setText(applyInfo.list.button_title);
                    primaryButton.setVisibility(View.VISIBLE);
                    if (applyInfo.list.is_click.equals("1")) {
                        primaryButton.setBootstrapType("default");
                    } else {
                        primaryButton.setBootstrapType("inverse");

                    }
                    primaryButton.setText(applyInfo.list.button_title);
                } else {
                    primaryButton.setVisibility(View.GONE);
                }
                phoneHintText.setVisibility(View.VISIBLE);
                footerLayout.setVisibility(View.GONE);
                actionLayout.setEnabled(false);

                if (applyInfo.list.interviewInfo.status.equals("2")) {
                    phoneHintText.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.VISIBLE);
                    interviewStatusText.setText("对方已经确认");
                    statusText.setText("对方已经确认面试");

                } else if (applyInfo.list.interviewInfo.status.equals("3")) {
                    interviewStatusText.setText("您取消了预约面试");
                    waitingLayout.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.GONE);
                    pendingLayout.setVisibility(View.VISIBLE);
                } else if (applyInfo.list.interviewInfo.status.equals("4")) {
                    statusIcon.setVisibility(View.VISIBLE);
                    footerLayout.setVisibility(View.GONE);
                    interviewStatusText.setText("对方取消面试");
                    if (applyInfo.list.interviewInfo.note_aword != null) {
                        noteContainer.setVisibility(View.VISIBLE);
                        noteText.setText(applyInfo.list.interviewInfo.note_aword.description);
                    }
                } else if (applyInfo.list.interviewInfo.status.equals("7")) {
                    statusIcon.setVisibility(View.VISIBLE);
                    phoneHintText.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.VISIBLE);
                } else {
                    actionLayout.setEnabled(true);
                    interviewStatusText.setText("等待对方确认");
                    phoneHintText.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.VISIBLE);

                }
            } else {
                actionsLayout.setVisibility(View.VISIBLE);
                if (applyInfo != null && applyInfo.list != null) {
                    phoneHintText.setVisibility(View.VISIBLE);
                    footerLayout.setVisibility(View.GONE);
                    mobilePhoneText.setText(applyInfo.list.resumeInfo.mobile_phone);
                } else {
                    phoneHintText.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.VISIBLE);
                }
                waitingLayout.setVisibility(View.GONE);
                pendingLayout.setVisibility(View.VISIBLE);
                // demo resume: shown with fixed sample values
                if (applyInfo.list.resumeInfo.resume_id.equals("100124"))
                {
                    actionLayout.setEnabled(false);
                    salaryText.setText("3000");
                    statusText.setText("演示简历，仅供参考");
                    footerLayout.setVisibility(View.GONE);
                    phoneHintText.setVisibility(View.GONE);
                    // Also differs from the "0" branch: the demo resume keeps the waiting panel
                    // hidden here.
                    waitingLayout.setVisibility(View.GONE);
                    interviewLayout.setVisibility(View.VISIBLE);
                    pendingLayout.setVisibility(View.GONE);
                    actionsLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * resumeItem must already be set by init() when this body runs, because the request reads its
     * apply_id. A null resumeItem would throw NullPointerException here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same default avatar is used while loading, for an empty URL and on failure, so the
        // avatar slot is never blank. The options apply only to the avatar, while the photos use
        // listeners.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_avatar)
                .showImageForEmptyUri(R.drawable.default_avatar)
                .showImageOnFail(R.drawable.default_avatar)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // Writes into the request map shared with all the params accessors, so any key already in
        // it is sent along with apply_id.
        map.put("apply_id", resumeItem.apply_id);
        // The response arrives later on infoHandler, not during onCreate.
        CommonController.getInstance().post("http://api.company.example/company/getApplyResumeInfo", map, this, infoHandler, ApplyResumeInfoResp.class);
        // When opened from a push receipt, the SDK is initialised here. onBackPressed checks the
        // same extra to decide where back goes.
        String from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from) && from.equals("myPushReceive")) {
            Common.initSDK(CandidateDetailActivity.this);
        }
    }

    /**
     * Reads the item for this screen, then looks up views and attaches click listeners. Views that
     * bindData() changes must be assigned here before any load response arrives.
     */
    @Override
    public void init() {
        // A full item from the list screen takes priority. Without one, a minimal item is built
        // from loose extras: apply_id, rstatus, and currentPosition defaulting to 0.
        resumeItem = (ResumeListItem) getIntent().getSerializableExtra("resumeListItem");
        if (resumeItem == null) {
            resumeItem = new ResumeListItem();
            resumeItem.apply_id = getIntent().getStringExtra("apply_id");
            resumeItem.rstatus = getIntent().getStringExtra("rstatus");
            resumeItem.currentPosition = getIntent().getIntExtra("currentPosition", 0);
            System.out.println("applyId = " + getIntent().getStringExtra("apply_id"));
        }
        awordText = (TextView) findViewById(R.id.resume_aword_text);
        backIcon = (ImageView) findViewById(R.id.titlebar_back_icon);
        avatarImage = (ImageView) findViewById(R.id.avatar_image);
        photoOne = (ImageView) findViewById(R.id.photo_one);
        photoTwo = (ImageView) findViewById(R.id.photo_two);
        statusIcon = (ImageView) findViewById(R.id.interview_status_icon);
        backIcon.setVisibility(View.VISIBLE);
        titleText = (TextView) findViewById(R.id.titlebar_title_text);
        jobTitleText = (TextView) findViewById(R.id.job_title_text);
        nameText = (TextView) findViewById(R.id.name_text);
        ageText = (TextView) findViewById(R.id.age_text);
        heightText = (TextView) findViewById(R.id.height_text);
        weightText = (TextView) findViewById(R.id.weight_text);
        resumeAwordText = (TextView) findViewById(R.id.self_intro_text);
        interviewStatusText = (TextView) findViewById(R.id.interview_status_text);
        noteText = (TextView) findViewById(R.id.note_info_text);
        interviewLayout = (LinearLayout) findViewById(R.id.interview_content_layout);
        ddStatusLayout = (LinearLayout) findViewById(R.id.dd_status_layout);
        waitingLayout = (RelativeLayout) findViewById(R.id.waiting_for_interview_layout);
        educationContainer = (LinearLayout) findViewById(R.id.education_content_container);
        workContainer = (LinearLayout) findViewById(R.id.work_content_container);
        pendingLayout = (LinearLayout) findViewById(R.id.pending_status_layout);
        noteContainer = (LinearLayout) findViewById(R.id.note_layout);
        actionsLayout = (RelativeLayout) findViewById(R.id.btn_action_layout);
        footerLayout = (RelativeLayout) findViewById(R.id.ddd_layout);
        educationSection = (RelativeLayout) findViewById(R.id.education_layout);
        workSection = (RelativeLayout) findViewById(R.id.work_layout);
        actionLayout = (RelativeLayout) findViewById(R.id.btn_cancel_interview);
        statusText = (TextView) findViewById(R.id.status_hint_text);
        primaryButton = (BootstrapButton) findViewById(R.id.dd_status_btn);
        leftButton = (BootstrapButton) findViewById(R.id.chat_btn);
        rightButton = (BootstrapButton) findViewById(R.id.call_btn_two);
        genderIcon = (ImageView) findViewById(R.id.gender_icon);
        salaryMinText = (TextView) findViewById(R.id.salary_min_text);
        shadowView = findViewById(R.id.shadow_view);
        // setLayerType exists only from API 11 (HONEYCOMB), hence the version check before
        // switching the shadow view to a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            // 支持关闭硬件加速
            shadowView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        }
        leftButton.setOnClickListener(new CandidateDetailChatClickListener(CandidateDetailActivity.this));
        rightButton.setOnClickListener(new CandidateDetailDialClickListener(CandidateDetailActivity.this));
        // The primary button's label and style come from bindData(). This listener runs whatever
        // the status, but the button is only visible for status "7".
        primaryButton.setOnClickListener(new CandidateDetailRewardClickListener(CandidateDetailActivity.this));
        salaryText = (TextView) findViewById(R.id.salary_text);
        interviewTimeText = (TextView) findViewById(R.id.interview_time_text);
        contactText = (TextView) findViewById(R.id.contact_text);
        addressText = (TextView) findViewById(R.id.address_text);
        routeText = (TextView) findViewById(R.id.route_text);
        mobilePhoneText = (TextView) findViewById(R.id.phone_text);
        phoneHintText = (TextView) findViewById(R.id.phone_hint_text);
        scrollView = (ScrollView) findViewById(R.id.detail_view);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        emptyText = (TextView) findViewById(R.id.empty_text);
        secondaryButton = (BootstrapButton) findViewById(R.id.reload_btn);
        // Sets up the empty-state text and hides the reload button. This method never shows
        // emptyLayout itself; other code reaches it through getEmptyLayout.
        emptyText.setText("信息不存在或已失效");
        secondaryButton.setVisibility(View.GONE);
        // Same view as rightButton. Calling setOnClickListener again replaces the listener set
        // earlier, so CandidateCallClickListener is the one that runs.
        findViewById(R.id.call_btn_two).setOnClickListener(new CandidateCallClickListener(CandidateDetailActivity.this));
        interviewLayout.setVisibility(View.GONE);
        waitingLayout.setVisibility(View.GONE);
        titleText.setText("应聘简历");
        backIcon.setOnClickListener(new CandidateBackClickListener(CandidateDetailActivity.this));
        // Same view as actionLayout. bindData() enables it only for the waiting-for-reply status,
        // and otherwise this listener does not fire.
        findViewById(R.id.btn_cancel_interview).setOnClickListener(new CandidateCancelInterviewClickListener(CandidateDetailActivity.this));

        findViewById(R.id.reserve_btn).setOnClickListener(new InterviewDetailClickListener2(CandidateDetailActivity.this));
        findViewById(R.id.delete_btn).setOnClickListener(new CandidateIgnoreClickListener(CandidateDetailActivity.this));
        findViewById(R.id.backup_btn).setOnClickListener(new CandidateBackupClickListener(CandidateDetailActivity.this));
    }

    /**
     * Result code 21 marks the candidate as booked for an interview and reloads the resume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Interview panels are shown at once, before the reload finishes, and status "2" is stored
        // in both resumeStatus and the item.
        if (resultCode == 21) {
            interviewLayout.setVisibility(View.VISIBLE);
            waitingLayout.setVisibility(View.VISIBLE);
            pendingLayout.setVisibility(View.GONE);
            resumeStatus = "2";
            resumeItem.rstatus = "2";
            // Reuses the shared request map, so apply_id from onCreate is resent along with any
            // other keys put in it since.
            CommonController.getInstance().post("http://api.company.example/company/getApplyResumeInfo", map, CandidateDetailActivity.this, infoHandler, ApplyResumeInfoResp.class);
        }

    }

    /**
     * Both paths end in super.onBackPressed, which finishes the screen as usual.
     */
    @Override
    public void onBackPressed() {
        String from = getIntent().getStringExtra("from");
        // Push-opened screens have no list to return to, so the main activity is started instead
        // and no result is set.
        if (!TextUtils.isEmpty(from) && from.equals("myPushReceive")) {
            startActivity(new Intent(CandidateDetailActivity.this, DzMainActivity.class));
        } else {

            // The item goes back with result code 21, the same code onActivityResult uses, and
            // with resumeStatus copied into rstatus.
            Intent intent = new Intent();
            resumeItem.rstatus = resumeStatus;
            intent.putExtra("resumeListItem", resumeItem);
            setResult(21, intent);
        }
        super.onBackPressed();
    }

    /**
     * The layout must contain every view id that init() looks up. A missing id returns null there
     * and crashes at first use.
     */
    @Override
    public void loadViewLayout() {
        setContentView(R.layout.view_candidate_detail);
    }

    // Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
    // value it stored.
    public static ApplyResumeInfoResp getApplyInfo(CandidateDetailActivity activity) {
        return activity.applyInfo;
    }

    public static ApplyResumeInfoResp setApplyInfo(CandidateDetailActivity activity, ApplyResumeInfoResp applyInfo) {
        activity.applyInfo = applyInfo;
        return applyInfo;
    }

    /**
     * Runs bindData() on the current applyInfo, so call setApplyInfo first.
     */
    public static void refreshData(CandidateDetailActivity activity) {
        activity.bindData();
    }

    public static RelativeLayout getEmptyLayout(CandidateDetailActivity activity) {
        return activity.emptyLayout;
    }

    public static ScrollView getScrollView(CandidateDetailActivity activity) {
        return activity.scrollView;
    }

    public static ResumeListItem getResumeItem(CandidateDetailActivity activity) {
        return activity.resumeItem;
    }

    public static String getResumeStatus(CandidateDetailActivity activity) {
        return activity.resumeStatus;
    }

    public static String setResumeStatus(CandidateDetailActivity activity, String resumeStatus) {
        activity.resumeStatus = resumeStatus;
        return resumeStatus;
    }

    public static String getUserId(CandidateDetailActivity activity) {
        return activity.userId;
    }

    public static TextView getMobilePhoneText(CandidateDetailActivity activity) {
        return activity.mobilePhoneText;
    }

    public static ImageView getPhotoOne(CandidateDetailActivity activity) {
        return activity.photoOne;
    }

    public static ImageView getPhotoTwo(CandidateDetailActivity activity) {
        return activity.photoTwo;
    }

    /**
     * Accesses the myDialog field this class inherits. getActiveDialog below returns the same
     * field.
     */
    public static MyDialog getMyDialog(CandidateDetailActivity activity) {
        return activity.myDialog;
    }

    public static MyDialog setMyDialog(CandidateDetailActivity activity, MyDialog myDialog) {
        activity.myDialog = myDialog;
        return myDialog;
    }

    public static MyDialog getActiveDialog(CandidateDetailActivity activity) {
        return activity.myDialog;
    }

    /**
     * Handlers are created once per activity and stay the same for its lifetime.
     */
    public static Handler getInfoHandler(CandidateDetailActivity activity) {
        return activity.infoHandler;
    }

    public static Handler getStatusHandler(CandidateDetailActivity activity) {
        return activity.statusHandler;
    }

    public static Handler getCallHandler(CandidateDetailActivity activity) {
        return activity.callHandler;
    }

    public static Handler getActionHandler(CandidateDetailActivity activity) {
        return activity.actionHandler;
    }

    // request params are the map of BaseActivity
    public static LinkedHashMap<String, String> getActionParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    /**
     * All of these params getters return the same map instance. Clearing or adding keys through
     * any of them changes what the reload in onActivityResult sends.
     */
    public static LinkedHashMap<String, String> getApplyParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getCancelParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getConfirmParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getFormParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getInterviewParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getPendingParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getPostParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getQueryParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getReplyParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getRequestMap(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getResumeParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getStatusParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getSubmitParams(CandidateDetailActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getUpdateParams(CandidateDetailActivity activity) {
        return activity.map;
    }
}

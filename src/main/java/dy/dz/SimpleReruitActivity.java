/*
 * Shows one job's overview along with the actions on it: publish, end, edit, delete and binding
 * the job to store branches. onCreate posts the job-info and branch-list requests using the shared
 * map that holds job_id. Handler objects built with this activity receive the responses and reach
 * its fields through the static accessors. The branch dialog lists branchList.
 * updateSelectedBranches then joins the checked ids and shows their count. When asked, and when
 * the set differs from selectedBranchIds, it posts an update through updateJobStatus. Child-screen
 * results trigger a job-info refetch, and back press stores a refresh flag in shared preferences.
 */
package dy.dz;

import dy.job.R;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import dy.bean.BaseBean;
import dy.bean.RecuitDetail;
import dy.bean.SimpleRecuitDetailResp;
import dy.bean.branch.MerchantBranchDetail;
import dy.bean.branch.MerchantBranchResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.RecruitDetailHandler;
import unnamed.RecruitBackListener;
import unnamed.ResumeJumpListener;
import unnamed.InterviewListJumpListener;
import unnamed.StatusUpdateListener;
import unnamed.MerchantSelectListener;
import unnamed.RecruitEditListener;
import unnamed.PublishToggleListener;
import unnamed.CloseRecruitListener;
import unnamed.BranchBindListener;
import unnamed.DialogCancelListener4;
import unnamed.RefreshResultHandler;
import unnamed.BranchBindConfirmListener;
import unnamed.BranchBindKeyListener;
import unnamed.EndResultHandler;
import unnamed.PublishResultHandler;
import unnamed.DeleteResultHandler2;
import unnamed.MerchantBranchHandler;
import unnamed.SaveResultHandler3;
import unnamed.DeleteJobClickListener;
import unnamed.RefreshResumeClickListener;
import unnamed.BranchAdapter;

/**
 * 作用描述：职位详情
 */
public class SimpleReruitActivity extends BaseActivity {

    private TextView publishButton, titleView, addressView, contactView,
            companyView, skillView, salaryView, countView, numberView,
            dateView, demandView, benefitView, workView, branchView, typeView;
    /**
     * fromSource is the "from" intent extra. checkedBranchIds holds the ids ticked now and is
     * rebuilt by each updateSelectedBranches call. selectedBranchIds holds the last ids posted, or
     * the ids given to setSelectedBranchIds.
     */
    private String jobId, fromSource, selectedBranchIds, checkedBranchIds;
    private ImageView backIcon, settingsIcon, statusIcon, topIcon;
    // Benefit icons of the job, and the text shown when it has none.
    private ImageView bonusIcon, resTimeIcon, mealsIcon, accommodationIcon,
            workExperienceIcon, insuranceIcon;
    private TextView noIconsView;
    private BranchAdapter branchAdapter;
    private RecuitDetail recuitDetail;
    /**
     * Starts empty. It is replaced by the refresh_resume extra on result codes 21 and 100, or by
     * setRefreshResume.
     */
    private String refreshResume = "";
    private SimpleRecuitDetailResp jobDetailResp;
    private LinearLayout branchLayout;
    /**
     * The dialog's BranchAdapter and updateSelectedBranches both work on this same list instance,
     * reached from outside through getBranchList.
     */
    private List<MerchantBranchDetail> branchList = new ArrayList<MerchantBranchDetail>();
    /**
     * Seven handlers, each bound to this activity. Field names and handler types do not line up:
     * updateHandler is a DeleteResultHandler2 and deleteHandler an EndResultHandler, so check the
     * type when tracing a response.
     */
    private Handler jobInfoHandler = new RecruitDetailHandler(SimpleReruitActivity.this), branchListHandler = new RefreshResultHandler(
            SimpleReruitActivity.this), deleteHandler = new EndResultHandler(SimpleReruitActivity.this),
            publishHandler = new PublishResultHandler(SimpleReruitActivity.this), updateHandler = new DeleteResultHandler2(SimpleReruitActivity.this), branchHandler = new MerchantBranchHandler(SimpleReruitActivity.this),
            jobUpdateHandler = new SaveResultHandler3(SimpleReruitActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a new activity instance the field is always null here, so a default detail from
        // Common.initRecuitDetail is built and cached under "recuit_detail" on every creation.
        if (recuitDetail == null) {
            recuitDetail = Common.initRecuitDetail();
            mCache.put("recuit_detail", recuitDetail);
        }
        // 得到传递过来的jobID
        jobId = getIntent().getStringExtra("jobId");
        // Both posts below send the same map object, which later methods clear and refill. job_id
        // has to be in it before the first post.
        map.put("job_id", jobId);
        CommonController.getInstance().post("http://api.jobs.example/company/getJobInfo",
                map, SimpleReruitActivity.this, jobInfoHandler,
                SimpleRecuitDetailResp.class);
        CommonController.getInstance().post(
                "http://api.jobs.example/company/getCompanyMerchant", map,
                SimpleReruitActivity.this, branchHandler,
                MerchantBranchResp.class);
    }


    @Override
    public void init() {
        fromSource = getIntent().getStringExtra("from");
        backIcon = (ImageView) findViewById(R.id.back);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new RefreshResumeClickListener(this));
        settingsIcon = (ImageView) findViewById(R.id.action_btn);
        settingsIcon.setVisibility(View.VISIBLE);
        // 设置图标
        settingsIcon.setImageResource(R.drawable.job_settings_icon);
        settingsIcon.setOnClickListener(new RecruitBackListener(this));
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText("招聘概览");
        addressView = (TextView) findViewById(R.id.address);
        companyView = (TextView) findViewById(R.id.company_name);
        publishButton = (TextView) findViewById(R.id.publish_bt);
        contactView = (TextView) findViewById(R.id.daiyan_people);

        typeView = (TextView) findViewById(R.id.job_type);
        branchView = (TextView) findViewById(R.id.daiyan_branch_address);
        skillView = (TextView) findViewById(R.id.kill_info);
        skillView = (TextView) findViewById(R.id.kill_info);
        statusIcon = (ImageView) findViewById(R.id.daiyan_open_iv);
        topIcon = (ImageView) findViewById(R.id.jiding);
        branchLayout = (LinearLayout) findViewById(R.id.daiyan_open);
        salaryView = (TextView) findViewById(R.id.daiyan_detail_tv2);
        countView = (TextView) findViewById(R.id.daiyan_detail_tv3);
        numberView = (TextView) findViewById(R.id.daiyan_detail_tv4);
        dateView = (TextView) findViewById(R.id.daiyan_detail_tv5);
        demandView = (TextView) findViewById(R.id.daiyan_name);
        benefitView = (TextView) findViewById(R.id.zhaopin_content);
        workView = (TextView) findViewById(R.id.gongzuo_content);
        bonusIcon = (ImageView) findViewById(R.id.bonus_icon);
        resTimeIcon = (ImageView) findViewById(R.id.res_time_icon);
        mealsIcon = (ImageView) findViewById(R.id.meals_icon);
        accommodationIcon = (ImageView) findViewById(R.id.accommodation_icon);
        workExperienceIcon = (ImageView) findViewById(R.id.work_experience_icon);
        insuranceIcon = (ImageView) findViewById(R.id.insurance_icon);
        noIconsView = (TextView) findViewById(R.id.no_icons_text);
        // A "publish" source shows the end-recruit label with the yijiding icon; any other value
        // shows the publish label with the wujiding icon.
        if (fromSource.equals("publish")) {
            publishButton.setText("结束招聘");
            topIcon.setImageResource(R.drawable.yijiding);
        } else {
            publishButton.setText("发布招聘");
            topIcon.setImageResource(R.drawable.wujiding);
        }
        findViewById(R.id.person_list_click).setOnClickListener(
                new ResumeJumpListener(this));
        findViewById(R.id.daiyan_interview).setOnClickListener(
                new InterviewListJumpListener(this));
        findViewById(R.id.daiyan_open).setOnClickListener(
                new StatusUpdateListener(this));
        findViewById(R.id.daiyan_choose_branch_address).setOnClickListener(
                new MerchantSelectListener(this));
        findViewById(R.id.daiyan_change).setOnClickListener(
                new RecruitEditListener(this));
        findViewById(R.id.daiyan_publish).setOnClickListener(
                new PublishToggleListener(this));
        findViewById(R.id.daiyan_end).setOnClickListener(
                new CloseRecruitListener(this));
    }


    /**
     * Builds a full-screen dialog over branchList. A new BranchAdapter is created on every open
     * and stored in branchAdapter, so getBranchAdapter returns the adapter of the latest dialog,
     * or null before the first.
     */
    private void showBranchDialog() {
        View dialogView = getLayoutInflater().inflate(
                R.layout.dialog_bucaozuo_dai1, null);
        final Dialog dialog = new Dialog(SimpleReruitActivity.this,
                R.style.myDialogTheme);
        final ListView branchConditionListView = (ListView) dialogView
                .findViewById(R.id.listtt);
        ImageView backIcon = (ImageView) dialogView.findViewById(R.id.ivDialogBack);
        backIcon.setVisibility(View.VISIBLE);
        TextView titleView = (TextView) dialogView.findViewById(R.id.title);
        titleView.setText("工作地点");
        titleView
                .setOnClickListener(new BranchBindListener(
                        this, dialog));

        branchAdapter = new BranchAdapter(
                this, SimpleReruitActivity.this,
                R.layout.branch_item_view1, branchList);
        branchConditionListView.setAdapter(branchAdapter);
        // requestWindowFeature must come before setContentView; Android rejects feature requests
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_main_menu_animstyle);
        // lp is the window's own attributes object; onWindowAttributesChanged below pushes this
        // full-screen size to the dialog.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        dialogView.findViewById(R.id.imgbtn_dialog_cancel).setOnClickListener(
                new DialogCancelListener4(this, dialog));
        dialogView.findViewById(R.id.imgbtn_dialog_confirm)
                .setOnClickListener(
                        new BranchBindConfirmListener(this,
                                dialog));
        dialog.onWindowAttributesChanged(lp);
        // A tap outside cancels the dialog. The title, cancel, confirm and key listeners each
        // receive this dialog instance along with the activity.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new BranchBindKeyListener(this, dialog));
        dialog.show();
    }

    /**
     * Returns how many branches are both checked and have a non-empty city. A checked branch with
     * an empty city is neither counted nor sent.
     */
    private int updateSelectedBranches(boolean changedFlag) {
        checkedBranchIds = "";
        int count = 0;
        // 数据源 和 界面
        for (int index = 0; index < branchList.size(); index++) {
            if (!TextUtils.isEmpty(branchList.get(index).city)
                    && branchList.get(index).is_checked == 1) {
                if (TextUtils.isEmpty(checkedBranchIds)) {
                    checkedBranchIds = branchList.get(index).merchant_id;
                } else {
                    checkedBranchIds += ","
                            + branchList.get(index).merchant_id;
                }
                count++;
            }
        }

        if (count == 0) {
            branchView.setText("请关联门店");
        } else {
            branchView.setText(count + "家门店");
        }
        // 和之前选中的id集合对比 如果不一样 那么服务器更新
        if (changedFlag && !selectedBranchIds.equals(checkedBranchIds)) {
            updateJobStatus(27);
            selectedBranchIds = checkedBranchIds;
        }
        return count;
    }

    private void updateJobStatus(int id) {
        // Clearing drops whatever other callers left in the shared map. jobDetailResp must already
        // hold the loaded job, since its job_id and status are read here.
        map.clear();
        map.put("job_id", jobDetailResp.list.job_id);
        map.put("status", jobDetailResp.list.status);
        // Only code 27 adds a field. With no checked ids, the toast is shown and the request still
        // goes out with just job_id and status; any other code sends those two alone.
        switch (id) {
            case 27:
                if (!TextUtils.isEmpty(checkedBranchIds)) {
                    map.put("merchantIndex", checkedBranchIds);
                } else {
                    MentionUtil.showToast(SimpleReruitActivity.this, "请关联门店");
                }
                break;
        }

        CommonController.getInstance().postUpdateJob(
                "http://api.jobs.example/company/updateJobInfoV2", map,
                SimpleReruitActivity.this, jobUpdateHandler, BaseBean.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 21 only records refresh_resume. Code 100 records it and refetches the job info
        // without a progress dialog; 101 only refetches. The refetch reuses whatever the shared
        // map holds at that moment instead of rebuilding it.
        if (resultCode == 21) {
            refreshResume = data.getStringExtra("refresh_resume");
        } else if (resultCode == 100) {
            refreshResume = data.getStringExtra("refresh_resume");
            CommonController.getInstance().postNoProgressDialog(
                    "http://api.jobs.example/company/getJobInfo", map,
                    SimpleReruitActivity.this, jobInfoHandler,
                    SimpleRecuitDetailResp.class);
        } else if (resultCode == 101) {
            CommonController.getInstance().postNoProgressDialog(
                    "http://api.jobs.example/company/getJobInfo", map,
                    SimpleReruitActivity.this, jobInfoHandler,
                    SimpleRecuitDetailResp.class);
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_daiyan_start_onlyadmin);
    }

    @Override
    public void onBackPressed() {
        // The constant-first equals sends a missing "from" extra into the else branch. The flag is
        // written before super.onBackPressed runs.
        if ("publish".equals(getIntent().getStringExtra("from"))) {
            SharedPreferenceUtil.putInfoString(SimpleReruitActivity.this,
                    "refresh_resume", "both_set_current_0");
        } else {
            SharedPreferenceUtil.putInfoString(SimpleReruitActivity.this,
                    "refresh_resume", "both_set_current_1");
        }
        super.onBackPressed();
    }


    /**
     * myDialog is inherited from BaseActivity. The confirm action goes to DeleteJobClickListener,
     * which receives this activity.
     */
    private void showDeleteDialog() {
        TextView textView = new TextView(this);
        textView.setText("确认删除?");
        textView.setTextColor(getResources().getColor(R.color.backgroundred80));
        myDialog = new MyDialog(this, "提示", "确认删除?",

                new DeleteJobClickListener(
                        this));
        myDialog.show();

    }

    // Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
    // value it stored.
    public static String getJobId(SimpleReruitActivity activity) {
        return activity.jobId;
    }

    public static String getFromSource(SimpleReruitActivity activity) {
        return activity.fromSource;
    }

    public static String setRefreshResume(SimpleReruitActivity activity, String refreshResume) {
        activity.refreshResume = refreshResume;
        return refreshResume;
    }

    /**
     * Null until setJobDetailResp stores a response; updateJobStatus depends on it being set.
     */
    public static SimpleRecuitDetailResp getJobDetailResp(SimpleReruitActivity activity) {
        return activity.jobDetailResp;
    }

    public static SimpleRecuitDetailResp setJobDetailResp(SimpleReruitActivity activity, SimpleRecuitDetailResp jobDetailResp) {
        activity.jobDetailResp = jobDetailResp;
        return jobDetailResp;
    }

    /**
     * openActivity and openListActivity both call the same two-argument openActivity; only
     * openActivityForResult passes a requestCode.
     */
    public static void openActivity(SimpleReruitActivity activity, Class<?> cls, Bundle bundle) {
        activity.openActivity(cls, bundle);
    }

    public static void openListActivity(SimpleReruitActivity activity, Class<?> cls, Bundle bundle) {
        activity.openActivity(cls, bundle);
    }

    public static void openActivityForResult(SimpleReruitActivity activity, Class<?> cls, Bundle bundle, int requestCode) {
        activity.openActivity(cls, bundle, requestCode);
    }

    // job overview views
    public static TextView getTitleView(SimpleReruitActivity activity) {
        // These getters return fields whose names differ from their own. getTitleView gives
        // demandView (R.id.daiyan_name), getDescriptionView gives workView, getInterviewCountView
        // gives countView and getApplyResumeCountView gives numberView.
        return activity.demandView;
    }

    public static TextView getDescriptionView(SimpleReruitActivity activity) {
        return activity.workView;
    }

    public static TextView getInterviewCountView(SimpleReruitActivity activity) {
        return activity.countView;
    }

    public static TextView getApplyResumeCountView(SimpleReruitActivity activity) {
        return activity.numberView;
    }

    public static ImageView getBonusIcon(SimpleReruitActivity activity) {
        return activity.bonusIcon;
    }

    public static ImageView getResTimeIcon(SimpleReruitActivity activity) {
        return activity.resTimeIcon;
    }

    public static ImageView getMealsIcon(SimpleReruitActivity activity) {
        return activity.mealsIcon;
    }

    public static ImageView getAccommodationIcon(SimpleReruitActivity activity) {
        return activity.accommodationIcon;
    }

    public static ImageView getWorkExperienceIcon(SimpleReruitActivity activity) {
        return activity.workExperienceIcon;
    }

    public static ImageView getInsuranceIcon(SimpleReruitActivity activity) {
        return activity.insuranceIcon;
    }

    public static TextView getNoIconsView(SimpleReruitActivity activity) {
        return activity.noIconsView;
    }

    public static TextView getCountdownView(SimpleReruitActivity activity) {
        // getCountdownView returns dateView and getTimeImage returns statusIcon. getRefreshButton
        // returns branchLayout, bound to R.id.daiyan_open, which also carries
        // StatusUpdateListener. getActionTextView returns publishButton and getActionIconView
        // returns topIcon.
        return activity.dateView;
    }

    public static ImageView getTimeImage(SimpleReruitActivity activity) {
        return activity.statusIcon;
    }

    public static LinearLayout getRefreshButton(SimpleReruitActivity activity) {
        return activity.branchLayout;
    }

    public static TextView getActionTextView(SimpleReruitActivity activity) {
        return activity.publishButton;
    }

    public static ImageView getActionIconView(SimpleReruitActivity activity) {
        return activity.topIcon;
    }

    // branches
    public static List<MerchantBranchDetail> getBranchList(SimpleReruitActivity activity) {
        return activity.branchList;
    }

    public static BranchAdapter getBranchAdapter(SimpleReruitActivity activity) {
        return activity.branchAdapter;
    }

    public static TextView getBranchEmptyView(SimpleReruitActivity activity) {
        // branchView is the label updateSelectedBranches fills with either the prompt or the store
        // count.
        return activity.branchView;
    }

    public static String getSelectedBranchIds(SimpleReruitActivity activity) {
        return activity.selectedBranchIds;
    }

    public static String setSelectedBranchIds(SimpleReruitActivity activity, String selectedBranchIds) {
        activity.selectedBranchIds = selectedBranchIds;
        return selectedBranchIds;
    }

    public static int updateSelectedBranches(SimpleReruitActivity activity, boolean changedFlag) {
        // Static bridges let outside listeners run these private methods. updateSelectedBranches
        // passes its count back unchanged.
        return activity.updateSelectedBranches(changedFlag);
    }

    public static void showBranchDialog(SimpleReruitActivity activity) {
        activity.showBranchDialog();
    }

    public static void showDeleteDialog(SimpleReruitActivity activity) {
        activity.showDeleteDialog();
    }

    public static MyDialog getDialog(SimpleReruitActivity activity) {
        // getDialog and getCurrentDialog both read the inherited myDialog, the one
        // showDeleteDialog assigns; setDialog replaces it.
        return activity.myDialog;
    }

    public static MyDialog setDialog(SimpleReruitActivity activity, MyDialog dialog) {
        activity.myDialog = dialog;
        return dialog;
    }

    public static MyDialog getCurrentDialog(SimpleReruitActivity activity) {
        return activity.myDialog;
    }

    // handlers: job info, branches, refresh, delete, end, publish
    public static Handler getJobInfoHandler(SimpleReruitActivity activity) {
        return activity.jobInfoHandler;
    }

    public static Handler getMerchantBranchHandler(SimpleReruitActivity activity) {
        return activity.branchHandler;
    }

    public static Handler getBranchListHandler(SimpleReruitActivity activity) {
        return activity.branchListHandler;
    }

    public static Handler getResultHandler(SimpleReruitActivity activity) {
        // getResultHandler returns updateHandler, getEndHandler returns deleteHandler and
        // getUpdateHandler returns publishHandler. branchListHandler is reachable only through
        // getBranchListHandler, and jobUpdateHandler through no getter.
        return activity.updateHandler;
    }

    public static Handler getEndHandler(SimpleReruitActivity activity) {
        return activity.deleteHandler;
    }

    public static Handler getUpdateHandler(SimpleReruitActivity activity) {
        return activity.publishHandler;
    }

    // request params are the map of BaseActivity
    public static LinkedHashMap<String, String> getPublishParams(SimpleReruitActivity activity) {
        // All eleven map getters return the same inherited map that onCreate and updateJobStatus
        // write. A caller filling it for one request overwrites params left by the others, and
        // updateJobStatus clears them all.
        return activity.map;
    }

    public static LinkedHashMap<String, String> getStatusMap(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getSetEndParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getUpdateStatusMap(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getValidityMap(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getUpdateFlagMap(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getUpdateParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getJobInfoQueryParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getJobInfoParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMerchantParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getStatusParams(SimpleReruitActivity activity) {
        return activity.map;
    }
}

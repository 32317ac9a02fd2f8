/*
 * Shows a preview of the resume and links each section to its own edit screen. onCreate builds two
 * image-loading option sets, init binds the views and click listeners, and every onResume posts a
 * preview request whose reply is delivered to FirstPreviewResumeHandler. The static accessors let
 * code outside the class store that reply in resumeResp and call bindResume, which fills the text
 * fields, a photo grid laid out four per row, and generated education and work rows. fillResume
 * reads the resumeResp field as well as its argument, so the field has to be set before the screen
 * is bound.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.controller.CommonController;
import dy.util.Utility;

import unnamed.FirstPreviewResumeHandler;
import unnamed.FirstPreviewHomeListener;
import unnamed.FirstPreviewEditInfoListener;
import unnamed.FirstPreviewExperienceListener;
import unnamed.FirstPreviewEducationListener;
import unnamed.FirstPreviewUploadPicListener;
import unnamed.OpenIntentionClickListener;
import unnamed.OpenSelfIntroClickListener;
import unnamed.OpenMainClickListener;

/**
 * 简历预览
 */
public class FirstPreviewResumeActivity extends BaseActivity {
    private TextView nameText;
    private TextView awordText;
    private TextView titleText;
    private TextView heightText;
    private TextView weightText;
    private TextView ageText;
    private TextView expectedText;
    private TextView profileText;
    private TextView noPhotoText;
    private ImageView logoImage;
    private ScrollView scrollView;
    private LinearLayout workLayout;
    private TextView baseInfoText;
    private LinearLayout educationLayout;
    private ImageView backButton;
    private LinearLayout photoLayout;
    /**
     * Options for the avatar: one placeholder drawable is shown while loading, for an empty URI
     * and on failure, with results cached in memory and on disk.
     */
    private DisplayImageOptions avatarOptions;
    /**
     * Options for the photo-wall thumbnails built in addPhotos, with their own placeholder
     * drawable.
     */
    private DisplayImageOptions photoOptions;
    /**
     * Receives the preview response posted from onResume.
     */
    private Handler handler = new FirstPreviewResumeHandler(this);
    /**
     * Last preview response; set from outside through setResumeResp and read by fillResume for the
     * photo check.
     */
    private MyResumePreviewInfoResp resumeResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same placeholder covers loading, empty URI and failure, so the avatar slot never
        // shows blank; fillResume applies these options to logoImage.
        avatarOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.resume_avatar_placeholder)
                .showImageForEmptyUri(R.drawable.resume_avatar_placeholder)
                .showImageOnFail(R.drawable.resume_avatar_placeholder)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // Same policy as the avatar options but with a separate placeholder drawable; each
        // thumbnail in addPhotos uses it.
        photoOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.resume_photo_placeholder)
                .showImageForEmptyUri(R.drawable.resume_photo_placeholder)
                .showImageOnFail(R.drawable.resume_photo_placeholder)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Posting here rather than in onCreate sends the request every time the activity resumes,
        // including after a screen it opened closes, so the preview is fetched again each time;
        // the parameters come from map and the reply is parsed as MyResumePreviewInfoResp.
        CommonController.getInstance().post("http://api.jobapp.example/User/getResumePreviewInfoV2", map, this, handler, MyResumePreviewInfoResp.class);
    }


    @Override
    public void init() {
        educationLayout = (LinearLayout)findViewById(R.id.first_preview_resume_education_layout);
        workLayout = (LinearLayout)findViewById(R.id.first_preview_resume_work_layout);
        photoLayout = (LinearLayout)findViewById(R.id.photo_wall_layout);
        nameText = (TextView)findViewById(R.id.first_preview_resume_name_text);
        ageText = (TextView)findViewById(R.id.first_preview_resume_age_text);
        heightText = (TextView)findViewById(R.id.first_preview_resume_height_text);
        weightText = (TextView)findViewById(R.id.first_preview_resume_weight_text);
        awordText = (TextView)findViewById(R.id.first_preview_resume_aword_text);
        expectedText = (TextView)findViewById(R.id.first_preview_resume_expected_text);
        profileText = (TextView)findViewById(R.id.first_preview_resume_my_profile);
        baseInfoText = (TextView)findViewById(R.id.first_preview_resume_base_info);
        noPhotoText = (TextView)findViewById(R.id.first_preview_no_photo_hint);

        scrollView = (ScrollView)findViewById(R.id.root_scrollview);
        titleText = (TextView)findViewById(R.id.title_text);
        titleText.setText("简历详情");
        logoImage = (ImageView)findViewById(R.id.first_preview_resume_logo);
        backButton = (ImageView)findViewById(R.id.left_action_images);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new FirstPreviewHomeListener(this));
        findViewById(R.id.first_preview_resume_edit_info_text).setOnClickListener(new FirstPreviewEditInfoListener(this));
        findViewById(R.id.first_preview_resume_edit_experience_text).setOnClickListener(new FirstPreviewExperienceListener(this));
        findViewById(R.id.first_preview_resume_edit_education_text).setOnClickListener(new FirstPreviewEducationListener(this));

        findViewById(R.id.first_preview_resume_edit_photos_text).setOnClickListener(new FirstPreviewUploadPicListener(this));

        findViewById(R.id.first_preview_resume_edit_intention_text).setOnClickListener(new OpenIntentionClickListener(this));
        findViewById(R.id.first_preview_resume_edit_profile_text).setOnClickListener(new OpenSelfIntroClickListener(this));

        findViewById(R.id.first_preview_resume_done_btn).setOnClickListener(new OpenMainClickListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_first_preview_resume);
    }

    @Override
    public void onBackPressed(){
        // Sends result code 21 to the caller and finishes without calling super.onBackPressed, so
        // leaving by back always reports that code.
        setResult(21);
        finish();
    }

    /**
     * Static accessors give code outside the class access to private state; setResumeResp returns
     * its argument so it can be assigned and used in one expression.
     */
    public static MyResumePreviewInfoResp getResumeResp(FirstPreviewResumeActivity activity) {
        return activity.resumeResp;
    }

    public static MyResumePreviewInfoResp setResumeResp(FirstPreviewResumeActivity activity, MyResumePreviewInfoResp resp) {
        activity.resumeResp = resp;
        return resp;
    }

    /**
     * Exposes the root scroll view to code outside the class.
     */
    public static ScrollView getScrollView(FirstPreviewResumeActivity activity) {
        return activity.scrollView;
    }

    /**
     * Entry point for filling the screen from a response; it forwards to the private fillResume.
     */
    public static void bindResume(FirstPreviewResumeActivity activity, MyResumePreviewInfoResp resp){
        activity.fillResume(resp);
    }

    /**
     * Rebuilds all visible content from resp. Both experience layouts are cleared before rows are
     * added, so binding again replaces the earlier rows instead of appending to them.
     */
    private void fillResume(MyResumePreviewInfoResp resp) {
        // Paddings are converted from dp to pixels once per call and shared by every generated row
        // below.
        int paddingLeft10 = Utility.dip2px(this, 10);
        int paddingbottom5 = Utility.dip2px(this, 5);
        int paddingLeft15 = Utility.dip2px(this, 15);
        // This check reads the resumeResp field, not resp. Any non-null photoList shows the grid
        // and hides the no-photo hint; an empty list therefore gives a visible grid with no rows.
        if (resumeResp.list.resumeInfo != null && resumeResp.list.resumeInfo.photoList != null) {
            photoLayout.setVisibility(View.VISIBLE);
            addPhotos(resumeResp.list.resumeInfo);
            noPhotoText.setVisibility(View.GONE);
        } else {
            noPhotoText.setVisibility(View.VISIBLE);
            photoLayout.setVisibility(View.GONE);
        }

        awordText.setText(resp.list.resumeInfo.aword);
        baseInfoText.setText(resp.list.resumeInfo.baseInfo);
        nameText.setText(resp.list.resumeInfo.full_name);
        ageText.setText(resp.list.resumeInfo.age);
        expectedText.setText(resp.list.resumeInfo.expectedInfo);
        // A null or empty profile falls back to a prompt text.
        if (!TextUtils.isEmpty(resp.list.resumeInfo.profile))
            profileText.setText(resp.list.resumeInfo.profile);
        else
            profileText.setText("介绍一下自己");
        imageLoader.displayImage(resp.list.resumeInfo.logo_1, logoImage, avatarOptions);
        final float height;
        // Empty height gives 0; otherwise the string is parsed and divided by 100, so "175" gives
        // 1.75. Concatenating the float with "" shows 1.75, or 0.0 for an empty height.
        if (TextUtils.isEmpty(resp.list.resumeInfo.height))
            height = 0;
        else
            height = Float.parseFloat(resp.list.resumeInfo.height) / 100;
        heightText.setText("" + height);
        weightText.setText(resp.list.resumeInfo.weight);
        // Only the exact value 女 selects the female icon; any other value gets the male icon,
        // drawn to the right of the name.
        if(resp.list.resumeInfo.gender.equals("女"))
            nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.gender_female_icon), null);
        else
            nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.gender_male_icon), null);


        educationLayout.removeAllViews();
        // Each entry adds two rows, "school_name(title)" and "start_time(in_school_date)". Their
        // vertical paddings of 10 are raw pixels, unlike the converted left padding. A null or
        // empty list adds one prompt row instead.
        if (resp.list.educationList != null && resp.list.educationList.size() > 0) {
            for (int i = 0; i < resp.list.educationList.size(); i++) {
                TextView title = new TextView(this);
                title.setText(resp.list.educationList.get(i).school_name + "(" + resp.list.educationList.get(i).title + ")");
                title.setPadding(paddingLeft15, 10, paddingLeft10, 0);
                title.setTextColor(getResources().getColor(R.color.resume_section_text));
                title.setTextSize(16);
                educationLayout.addView(title);
                TextView time = new TextView(this);
                time.setText(resp.list.educationList.get(i).start_time + "(" + resp.list.educationList.get(i).in_school_date + ")");
                time.setPadding(paddingLeft15, 0, 0, 10);
                time.setTextColor(getResources().getColor(R.color.resume_section_text));
                time.setTextSize(16);
                educationLayout.addView(time);

            }
        }else {
            TextView title = new TextView(this);
            title.setText("添加教育经历");
            title.setPadding(paddingLeft10, paddingLeft10, paddingLeft10, paddingLeft10);
            title.setTextColor(getResources().getColor(R.color.resume_section_text));
            title.setTextSize(16);
            educationLayout.addView(title);
        }

        workLayout.removeAllViews();
        // Same two-row pattern as education, using company_name and in_company_date, except that
        // the second row's bottom padding is the converted 5 dp value.
        if (resp.list.workList != null && resp.list.workList.size() > 0) {
            for (int i = 0; i < resp.list.workList.size(); i++) {
                TextView title = new TextView(this);
                title.setText(resp.list.workList.get(i).company_name + "(" + resp.list.workList.get(i).title + ")");
                title.setPadding(paddingLeft15, 10, paddingLeft10, 0);
                title.setTextColor(getResources().getColor(R.color.resume_section_text));
                title.setTextSize(16);
                workLayout.addView(title);

                TextView time = new TextView(this);
                time.setText(resp.list.workList.get(i).start_time + "(" + resp.list.workList.get(i).in_company_date + ")");
                time.setPadding(paddingLeft15, 0, 0, paddingbottom5);
                time.setTextColor(getResources().getColor(R.color.resume_section_text));
                time.setTextSize(16);
                workLayout.addView(time);
            }
        }else {
            TextView title = new TextView(this);
            title.setText("添加工作经历");
            title.setPadding(paddingLeft10, paddingLeft10, paddingLeft10, paddingLeft10);
            title.setTextColor(getResources().getColor(R.color.resume_section_text));
            title.setTextSize(16);
            workLayout.addView(title);
        }
    }

    /**
     * Lays the photos out in horizontal rows of four inside photoLayout, which is cleared first,
     * so each call rebuilds the whole grid.
     */
    private void addPhotos(PreviewResumeInfo resumeInfo) {
        photoLayout.removeAllViews();
        ImageView imageView;
        LinearLayout linearLayout = null;
        for(int i=0;i<resumeInfo.photoList.size();i++){
            // start a new row every four photos
            if (i % 4 == 0) {
                // Rows are created only at indices 0, 4, 8 and so on, and photoLayout starts
                // empty, so its last child is always the row that the current photo belongs in.
                linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                photoLayout.addView(linearLayout);
            }
            imageView = new ImageView(this);
            // Each thumbnail is 60×60 dp with 5 dp left, right and top margins and is
            // center-cropped. The padding placeholders reuse this same params object, so they take
            // identical space.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utility.dip2px(this, 60), Utility.dip2px(this, 60));
            params.rightMargin = Utility.dip2px(this, 5);
            params.leftMargin = Utility.dip2px(this, 5);
            params.topMargin = Utility.dip2px(this, 5);

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(params);
            imageLoader.displayImage(resumeInfo.photoList.get(i).content, imageView, photoOptions);


            ((LinearLayout) photoLayout.getChildAt(photoLayout.getChildCount() - 1)).addView(imageView);

            // pad the last row with invisible placeholders
            if (resumeInfo.photoList.size() == i + 1) {
                // The remainder of the photo count modulo 4 decides the padding: 1 adds two
                // placeholders and 2 adds one, while 3 and 0 add none. For 5 photos, the second
                // row holds one photo plus two placeholders, three slots in all.
                final int flag = resumeInfo.photoList.size() % 4;
                if (flag == 1) {
                    TextView textView = new TextView(this);
                    textView.setLayoutParams(params);
                    textView.setTag("more");
                    // INVISIBLE rather than GONE keeps the placeholder's layout space; each one is
                    // tagged "more".
                    textView.setVisibility(View.INVISIBLE);

                    TextView textView1 = new TextView(this);
                    textView1.setLayoutParams(params);
                    textView1.setTag("more");
                    textView1.setVisibility(View.INVISIBLE);
                    ((LinearLayout) photoLayout.getChildAt(photoLayout.getChildCount() - 1)).addView(textView);
                    ((LinearLayout) photoLayout.getChildAt(photoLayout.getChildCount() - 1)).addView(textView1);
                }
                if (flag == 2) {
                    TextView textView = new TextView(this);
                    textView.setLayoutParams(params);
                    textView.setTag("more");
                    textView.setVisibility(View.INVISIBLE);
                    ((LinearLayout) photoLayout.getChildAt(photoLayout.getChildCount() - 1)).addView(textView);
                }
            }
        }
    }
}

/*
 * Shows a resume as a read-only preview and attaches a click listener to each section of it. Every
 * onResume posts a request for the preview data, with resumeHandler as the reply target. The
 * static accessors let that handler and the listeners read and replace resumeResp and reach the
 * scroll view, and bindResumeFor renders a response. showResume fills the fixed text views,
 * rebuilds the education, work and photo areas from generated views, and saves gender and name to
 * shared preferences. showPhotos lays the photos out in rows of four.
 */
package dy.job;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

import unnamed.PreviewResumeHandler;
import unnamed.PreviewResumeBackListener;
import unnamed.PreviewEditInfoListener;
import unnamed.PreviewExperienceListener;
import unnamed.PreviewEducationListener;
import unnamed.PreviewUploadPicListener;
import unnamed.PreviewIntentionListener;
import unnamed.PreviewSelfIntroListener;
import unnamed.PreviewResumeCancelListener;

public class PreviewResumeActivity extends BaseActivity {

	/**
	 * Receives the reply to the request posted in onResume; it is built with this activity so it
	 * can call the static accessors below.
	 */
	private Handler resumeHandler = new PreviewResumeHandler(this);
	/**
	 * Built in onCreate and used for the avatar in showResume.
	 */
	private DisplayImageOptions logoOptions;
	/**
	 * Built in onCreate and used for every photo in showPhotos.
	 */
	private DisplayImageOptions photoOptions;
	/**
	 * Last response stored through setResumeResp; showResume reads the photo check from this
	 * field, not from its parameter.
	 */
	private MyResumePreviewInfoResp resumeResp;
	
	private TextView nameView;
	private TextView ageView;
	private TextView heightView;
	private TextView weightView;
	private TextView introView;
	private TextView expectedView;
	private TextView profileView;
	private TextView baseInfoView;
	private ImageView logoView;
	private LinearLayout educationLayout;
	private LinearLayout workLayout;
	private LinearLayout photoLayout;
	private ScrollView scrollView;
	private TextView noPhotosView;
	
	private TextView titleView;
	private ImageView backView;

	// Accessors used by the handler and listeners.
	public static MyResumePreviewInfoResp getResumeResp(PreviewResumeActivity activity) {
		return activity.resumeResp;
	}

	/**
	 * Stores the response and returns the same object, so a caller can assign and use it in one
	 * expression. It has to run before bindResumeFor, because showResume decides whether to show
	 * photos from this field.
	 */
	public static MyResumePreviewInfoResp setResumeResp(PreviewResumeActivity activity,
			MyResumePreviewInfoResp resp) {
		activity.resumeResp = resp;
		return resp;
	}

	public static ScrollView getScrollView(PreviewResumeActivity activity) {
		return activity.scrollView;
	}

	/**
	 * Renders resp by delegating to the private showResume, for callers outside this class.
	 */
	public static void bindResumeFor(PreviewResumeActivity activity, MyResumePreviewInfoResp resp) {
		activity.showResume(resp);
	}

	/**
	 * Copies every part of resp onto the screen. The education and work containers are emptied
	 * with removeAllViews before they are refilled, so a later reply replaces their rows instead
	 * of appending. resp.list.resumeInfo must be non-null, since its fields are read without
	 * checks after the photo branch.
	 */
	private void showResume(MyResumePreviewInfoResp resp) {
		// All three paddings are 10 dp converted to pixels for this device, so rightPadding and
		// padding hold the same value.
		int rightPadding = Utility.dip2px(this, 10);
		Utility.dip2px(this, 10);
		int padding = Utility.dip2px(this, 10);
		// The photo area is shown whenever a photo list object exists, even an empty one. Only a
		// missing resumeInfo or photoList shows the no-photos label.
		if (resumeResp.list.resumeInfo != null && resumeResp.list.resumeInfo.photoList != null) {
			photoLayout.setVisibility(View.VISIBLE);
			showPhotos(resumeResp.list.resumeInfo);
			noPhotosView.setVisibility(View.GONE);
		} else {
			noPhotosView.setVisibility(View.VISIBLE);
			photoLayout.setVisibility(View.GONE);
		}
		introView.setText(resp.list.resumeInfo.aword);
		baseInfoView.setText(resp.list.resumeInfo.baseInfo);
		nameView.setText(resp.list.resumeInfo.full_name);
		ageView.setText(resp.list.resumeInfo.age);
		expectedView.setText(resp.list.resumeInfo.expectedInfo);
		// An empty or null profile is replaced by a prompt to add a short self-introduction, drawn
		// in the hint colour so it reads as a placeholder.
		if (!TextUtils.isEmpty(resp.list.resumeInfo.profile)) {
			profileView.setText(resp.list.resumeInfo.profile);
			profileView.setTextColor(getResources().getColor(R.color.txt_black));
		} else {
			profileView.setText("请添加简单的自我介绍");
			profileView.setTextColor(getResources().getColor(R.color.txt_hint));
		}
		// Loads the avatar asynchronously. While it loads, when the URL is null, or when loading
		// fails, the default user drawable from logoOptions is shown.
		imageLoader.displayImage(resp.list.resumeInfo.logo_1, logoView, logoOptions);
		// height is delivered in centimetres and shown in metres
		float height = !TextUtils.isEmpty(resp.list.resumeInfo.height)
				? Float.parseFloat(resp.list.resumeInfo.height) / 100.0F : 0.0F;
		// Worked example: a height of "175" is shown as 1.75, and an empty or null height is shown
		// as 0.0. A non-numeric string makes parseFloat throw before this line.
		heightView.setText("" + height);
		weightView.setText(resp.list.resumeInfo.weight);
		// Only the exact string 女 selects the female icon at the end of the name; any other value,
		// including an empty one, shows the male icon. gender must be non-null because equals is
		// called on it.
		if (resp.list.resumeInfo.gender.equals("女")) {
			nameView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.ic_female), null);
		} else {
			nameView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.ic_male), null);
		}
		// Stores gender and name under the fixed keys user_gender and user_name so they can be
		// read later without a new request.
		SharedPreferenceUtil.putInfoString(this, "user_gender", resp.list.resumeInfo.gender);
		SharedPreferenceUtil.putInfoString(this, "user_name", resp.list.resumeInfo.full_name);
		// Each education entry adds two rows. The first is school_name with title in parentheses,
		// so school A with title B gives "A(B)". The second is start_time with in_school_date in
		// parentheses. Top padding goes on the first row and bottom padding on the second, so the
		// pair reads as one block.
		educationLayout.removeAllViews();
		if (resp.list.educationList != null && resp.list.educationList.size() > 0) {
			for (int i = 0; i < resp.list.educationList.size(); i++) {
				TextView schoolView = new TextView(this);
				schoolView.setText(resp.list.educationList.get(i).school_name + "("
						+ resp.list.educationList.get(i).title + ")");
				schoolView.setPadding(padding, padding, rightPadding, 0);
				schoolView.setTextColor(getResources().getColor(R.color.txt_black));
				// setTextSize with a bare float uses sp, the same unit the empty prompt sets
				// explicitly.
				schoolView.setTextSize(16.0F);
				educationLayout.addView(schoolView);
				TextView timeView = new TextView(this);
				timeView.setText(resp.list.educationList.get(i).start_time + "("
						+ resp.list.educationList.get(i).in_school_date + ")");
				timeView.setPadding(padding, 0, 0, padding);
				timeView.setTextColor(getResources().getColor(R.color.txt_black));
				timeView.setTextSize(16.0F);
				educationLayout.addView(timeView);
			}
		} else {
			// A null or empty list shows a hint-coloured prompt to add education. Its vertical
			// padding is 10 raw pixels, not converted from dp.
			TextView emptyView = new TextView(this);
			emptyView.setText("添加教育经历");
			emptyView.setTextColor(getResources().getColor(R.color.txt_hint));
			emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
			emptyView.setPadding(padding, 10, 0, 10);
			educationLayout.addView(emptyView);
		}
		// Built the same way as the education list, with company_name and in_company_date in place
		// of the school fields.
		workLayout.removeAllViews();
		if (resp.list.workList != null && resp.list.workList.size() > 0) {
			for (int i = 0; i < resp.list.workList.size(); i++) {
				TextView companyView = new TextView(this);
				companyView.setText(resp.list.workList.get(i).company_name + "("
						+ resp.list.workList.get(i).title + ")");
				companyView.setPadding(padding, padding, rightPadding, 0);
				companyView.setTextColor(getResources().getColor(R.color.txt_black));
				companyView.setTextSize(16.0F);
				workLayout.addView(companyView);
				TextView timeView = new TextView(this);
				timeView.setText(resp.list.workList.get(i).start_time + "("
						+ resp.list.workList.get(i).in_company_date + ")");
				timeView.setPadding(padding, 0, 0, padding);
				timeView.setTextColor(getResources().getColor(R.color.txt_black));
				timeView.setTextSize(16.0F);
				workLayout.addView(timeView);
			}
		} else {
			TextView emptyView = new TextView(this);
			emptyView.setText("请添加工作经历");
			emptyView.setTextColor(getResources().getColor(R.color.txt_hint));
			emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
			emptyView.setPadding(padding, 10, 0, 10);
			workLayout.addView(emptyView);
		}
	}
	
	/**
	 * Builds both image option sets once. Each uses one drawable for loading, empty URL and
	 * failure, and caches images in memory and on disk.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logoOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.user).showImageForEmptyUri(R.drawable.user)
				.showImageOnFail(R.drawable.user).cacheInMemory(true)
				.cacheOnDisc(true).build();
		photoOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.item).showImageForEmptyUri(R.drawable.item)
				.showImageOnFail(R.drawable.item).cacheInMemory(true)
				.cacheOnDisc(true).build();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the preview reloads each time the user comes back from a screen
		// opened by one of the section listeners.
		CommonController.getInstance().post(
				"http://api.example/User/getResumePreviewInfoV2", map, this,
				resumeHandler, MyResumePreviewInfoResp.class);
	}

	/**
	 * Looks up every view of the preview_resume layout and gives each editable section its own
	 * listener built with this activity. This must run after loadViewLayout has set the content
	 * view, or findViewById returns null.
	 */
	@SuppressLint("NewApi")
	@Override
	public void init() {
		educationLayout = (LinearLayout) findViewById(R.id.preview_resume_education_detail);
		workLayout = (LinearLayout) findViewById(R.id.preview_resume_work_detail);
		photoLayout = (LinearLayout) findViewById(R.id.preview_resume_photo_list);
		nameView = (TextView) findViewById(R.id.preview_resume_name);
		ageView = (TextView) findViewById(R.id.preview_resume_age);
		heightView = (TextView) findViewById(R.id.preview_resume_height);
		weightView = (TextView) findViewById(R.id.preview_resume_weight);
		introView = (TextView) findViewById(R.id.preview_resume_intro);
		expectedView = (TextView) findViewById(R.id.preview_resume_requirement);
		profileView = (TextView) findViewById(R.id.preview_resume_self_intro);
		baseInfoView = (TextView) findViewById(R.id.preview_resume_base_info);
		noPhotosView = (TextView) findViewById(R.id.preview_resume_no_photos);
		scrollView = (ScrollView) findViewById(R.id.dy_preview_resume_scrollview);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("简历详情");
		logoView = (ImageView) findViewById(R.id.dy_resume_user_logo);
		backView = (ImageView) findViewById(R.id.back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new PreviewResumeBackListener(PreviewResumeActivity.this));
		findViewById(R.id.preview_resume_profile_main).setOnClickListener(
				new PreviewEditInfoListener(PreviewResumeActivity.this));
		findViewById(R.id.preview_resume_work0).setOnClickListener(
				new PreviewExperienceListener(PreviewResumeActivity.this));
		findViewById(R.id.preview_resume_education0).setOnClickListener(
				new PreviewEducationListener(PreviewResumeActivity.this));
		findViewById(R.id.preview_resume_photo0).setOnClickListener(
				new PreviewUploadPicListener(PreviewResumeActivity.this));
		findViewById(R.id.preview_resume_intention).setOnClickListener(
				new PreviewIntentionListener(PreviewResumeActivity.this));
		findViewById(R.id.preview_resume_self_intro0).setOnClickListener(
				new PreviewSelfIntroListener(PreviewResumeActivity.this));
		findViewById(R.id.preview_resume_action).setOnClickListener(
				new PreviewResumeCancelListener(PreviewResumeActivity.this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.preview_resume);
	}

	@Override
	public void onBackPressed() {
		// Hands result code 21 back to the calling activity before closing, instead of the default
		// cancelled result.
		setResult(21);
		finish();
	}

	/**
	 * Rebuilds the photo grid from info.photoList; info and its photoList must be non-null. A new
	 * horizontal row starts at indexes 0, 4, 8 and so on. Each photo is added to the last child of
	 * photoLayout, which is always the current row because the layout was emptied first.
	 */
	private void showPhotos(PreviewResumeInfo info) {
		photoLayout.removeAllViews();
		for (int i = 0; i < info.photoList.size(); i++) {
			// four photos per row
			if (i % 4 == 0) {
				LinearLayout tmpLayout = new LinearLayout(this);
				tmpLayout.setOrientation(LinearLayout.HORIZONTAL);
				tmpLayout.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				photoLayout.addView(tmpLayout);
			}
			// Each photo is a 60 dp square with 5 dp margins on the left, right and top, and is
			// cropped to fill that square.
			ImageView photo = new ImageView(this);
			android.widget.LinearLayout.LayoutParams photoParams = new LinearLayout.LayoutParams(
					Utility.dip2px(this, 60), Utility.dip2px(this, 60));
			photoParams.rightMargin = Utility.dip2px(this, 5);
			photoParams.leftMargin = Utility.dip2px(this, 5);
			photoParams.topMargin = Utility.dip2px(this, 5);
			photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
			photo.setLayoutParams(photoParams);
			// The image URL is the entry's content field; photoOptions supplies the placeholder
			// drawable.
			imageLoader.displayImage(info.photoList.get(i).content,
					photo, photoOptions);
			((LinearLayout) photoLayout.getChildAt(photoLayout
					.getChildCount() - 1)).addView(photo);
			// pad the last row with invisible placeholders
			if (info.photoList.size() == i + 1) {
				// On the last photo, the final row is padded with invisible views that copy the
				// photo's size and margins. A last row with one or two photos therefore takes
				// three slots. Example: 5 photos give a row of 4 and then a row of 1 photo plus 2
				// placeholders; 6 photos give 2 photos plus 1 placeholder; 7 or 8 photos get none.
				if (info.photoList.size() % 4 == 1) {
					TextView empty1 = new TextView(this);
					empty1.setLayoutParams(photoParams);
					// Set to INVISIBLE rather than GONE so the placeholder keeps its space in the
					// row.
					empty1.setTag("more");
					empty1.setVisibility(View.INVISIBLE);
					TextView empty2 = new TextView(this);
					empty2.setLayoutParams(photoParams);
					empty2.setTag("more");
					empty2.setVisibility(View.INVISIBLE);
					((LinearLayout) photoLayout.getChildAt(photoLayout
							.getChildCount() - 1)).addView(empty1);
					((LinearLayout) photoLayout.getChildAt(photoLayout
							.getChildCount() - 1)).addView(empty2);
				}
				if (info.photoList.size() % 4 == 2) {
					TextView empty1 = new TextView(this);
					empty1.setLayoutParams(photoParams);
					empty1.setTag("more");
					empty1.setVisibility(View.INVISIBLE);
					((LinearLayout) photoLayout.getChildAt(photoLayout
							.getChildCount() - 1)).addView(empty1);
				}
			}
		}
	}
}

/*
 * Shows the employer's account screen. init fills the company name, résumé count and phone (or an
 * unbound notice) from stored preferences and wires the buttons. onCreate loads the stored logo
 * through the image loader and requests the company index, whose reply goes to
 * companyIndexHandler. Changing the logo runs as a chain: showPhotoDialog offers its options, the
 * choice returns through onActivityResult with request code 1 or 2, startPhotoZoom launches a 2:1
 * crop with request code 3, and uploadCroppedPhoto saves and uploads the bitmap to uploadHandler.
 * The static accessors give the listener and handler classes reach into this activity's private
 * state.
 */
package dy.dz;

import dy.job.R;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.BaseBean;
import dy.bean.CompanyIndexResp;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.ImageDispose;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CompanyIndexHandler;
import unnamed.CameraCaptureClickListener;
import unnamed.MyAccountAvatarHandler;
import unnamed.MyAccountFinishListener;
import unnamed.MyAccountActionListener;
import unnamed.MyAccountPayNotOpenListener;
import unnamed.MyAccountResetPasswordListener;
import unnamed.MyAccountBindingListener;
import unnamed.DialogCancelListener3;
import unnamed.GalleryOptionListener;

/**
 * 我的账户
 */
public class MyAccountActivity extends BaseActivity {
	private TextView titleView;
	private ImageView backView;
	private TextView companyNameView;
	private TextView resumeCountView;
	private TextView phoneView;
	/**
	 * logoUrl, phone, bindingState, companyName and resumeCount are read from SharedPreferences
	 * once, in init or before it, and nothing in this class reads them again.
	 */
	private String logoUrl;
	private String phone;
	private String bindingState;
	/**
	 * Set only by uploadCroppedPhoto from the crop result; photoPath holds the file ImageDispose
	 * saved it to before the upload.
	 */
	private Bitmap logoBitmap;
	private ImageView logoView;
	private String photoPath;
	/**
	 * Also read and written through getPhotoName/setPhotoName; case 2 of onActivityResult builds
	 * the camera file path from it, so it must hold the same value when the camera result arrives
	 * as when the capture was started.
	 */
	private String userId;
	private CompanyIndexResp companyIndex;
	private DisplayImageOptions displayOptions;
	/**
	 * Starts as "1" and has no setter; only getDefaultFlag exposes it.
	 */
	private String defaultFlag = "1";
	private String companyName;
	private String resumeCount;

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_my_account);
	}

	@Override
	public void init() {
		this.logoUrl=SharedPreferenceUtil.getInfoString(this, "user_logo");
		this.phone=SharedPreferenceUtil.getInfoString(this, "user_phone");
		this.bindingState=SharedPreferenceUtil.getInfoString(this, "is_binding");
		this.companyName=SharedPreferenceUtil.getInfoString(this, "company_name");
		this.resumeCount=SharedPreferenceUtil.getInfoString(this, "user_resume_b");
		resumeCountView = (TextView) findViewById(R.id.resume_count);
		// The stored count is shown as it is with the 个 unit appended, e.g. "5" becomes "5个".
		resumeCountView.setText(resumeCount+"个");
		phoneView=(TextView)findViewById(R.id.phone_text);
		// The phone number is shown only when the stored binding flag is exactly "1"; any other
		// value shows the unbound text instead.
		if(bindingState.equals("1")){
			phoneView.setText(phone);
		}else{
			phoneView.setText("未绑定");
		}
		companyNameView = (TextView) findViewById(R.id.company_name);
		companyNameView.setText(companyName);
		logoView = (ImageView) findViewById(R.id.company_logo);
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText("我的账户");
		backView = (ImageView) findViewById(R.id.back_icon);
		backView.setVisibility(View.VISIBLE);
		// Each click target gets its own listener instance constructed with this activity.
		backView.setOnClickListener(new MyAccountFinishListener(this));
		this.findViewById(R.id.paid_button)
				.setOnClickListener(new MyAccountActionListener(this));
		this.findViewById(R.id.not_open)
				.setOnClickListener(new MyAccountPayNotOpenListener(this));
		this.findViewById(R.id.reset_password)
				.setOnClickListener(new MyAccountResetPasswordListener(this));
		this.findViewById(R.id.binding)
				.setOnClickListener(new MyAccountBindingListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers the activity on the shared ScreenManager stack.
		ScreenManager.getScreenManager().pushActivity(this);
		// 使用DisplayImageOptions.Builder()创建DisplayImageOptions
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_head_img) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.drawable.default_head_img) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.default_head_img) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.build(); // 创建配置过得DisplayImageOption对象
		// A null or empty stored logo URL skips the loader and shows the bundled account logo.
		// Otherwise the loader shows default_head_img while loading, for an empty URI or on
		// failure, and caches the result in memory and on disc.
		if (!TextUtils.isEmpty(logoUrl)) {
			imageLoader.displayImage(logoUrl, logoView, displayOptions);
		} else {
			logoView.setImageResource(R.drawable.account_logo_default);
		}
		// Uses the inherited request map; the reply is handled asynchronously by
		// companyIndexHandler.
		CommonController.getInstance().post("http://api.recruit.example/company/getCompanyIndex",
				map, this, companyIndexHandler, CompanyIndexResp.class);
	}

	private void showPhotoDialog() {
		final LayoutInflater layoutInflater = this.getLayoutInflater();
		View view = layoutInflater.inflate(R.layout.gallery_capture_dialog,
				null);
		final Dialog dialogPick = new Dialog(this, R.style.AlertDialogTheme);
		dialogPick.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		final Window window = dialogPick.getWindow();
		window.setWindowAnimations(R.style.AnimationPreview);
		final WindowManager.LayoutParams params = window.getAttributes();
		// x is 0 and y is set to the full screen height, offsetting the window toward the bottom,
		// and the width matches the parent so the sheet spans the screen.
		params.x = 0;
		@SuppressWarnings("deprecation")
		final int cxScreen = getWindowManager().getDefaultDisplay().getHeight();
		params.y = cxScreen;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		final View btnCancel = view.findViewById(R.id.dialogBtnCancel);
		// The cancel, gallery and camera listeners are each constructed with both this activity
		// and the dialog.
		btnCancel.setOnClickListener(new DialogCancelListener3(this, dialogPick));

		final View galleryOption = view
				.findViewById(R.id.action_gallery_option);
		galleryOption.setOnClickListener(new GalleryOptionListener(this,
				dialogPick));

		final View cameraOption = view
				.findViewById(R.id.action_camera_capture);
		cameraOption
				.setOnClickListener(new CameraCaptureClickListener(this, dialogPick));

		// The modified attributes are applied before show, and touching outside the dialog cancels
		// it.
		dialogPick.onWindowAttributesChanged(params);
		dialogPick.setCanceledOnTouchOutside(true);
		dialogPick.show();
	}

	public void startPhotoZoom(Uri uri) {

		// Asks a crop activity for a 2:1 crop scaled to 280×140 and returned inline because of
		// return-data, so the result Intent carries the bitmap under "data". Request code 3 routes
		// that result to uploadCroppedPhoto.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 2);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 280);
		intent.putExtra("outputY", 140);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			final Intent data) {

		// Request code 1 expects a picked image Uri in the result data, 2 means the camera file
		// was written, and 3 is the crop result from startPhotoZoom. Codes 1 and 3 check only for
		// non-null data, not resultCode.
		switch (requestCode) {
		case 1:
			if (data != null && data.getData() != null) {
				startPhotoZoom(data.getData());
			}
			break;
		case 2:
			if (resultCode == RESULT_OK) {
				// Rebuilds the camera file path as the external storage root + "/" + userId + the
				// fixed file suffix, so userId must be the same value used when the capture was
				// started.
				startPhotoZoom(Uri.fromFile(new File(Environment
						.getExternalStorageDirectory()
						+ "/"
						+ userId
						+ "xiaoma.jpg")));
			}
			break;
		case 3:
			if (data != null) {
				uploadCroppedPhoto(data);
			}
			break;
		}
		// Independently of requestCode, a result code of 21 from any returning screen posts the
		// company index request again, and companyIndexHandler handles the reply.
		if (resultCode == 21) {
			CommonController.getInstance().post(
					"http://api.recruit.example/company/getCompanyIndex", map, this,
					companyIndexHandler, CompanyIndexResp.class);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	private void uploadCroppedPhoto(Intent data) {
		Bundle extras = data.getExtras();
		if (extras != null) {
			// The bitmap comes from the "data" extra that startPhotoZoom requested. It is saved as
			// photo.jpg and that path is sent as the companyLogo upload part.
			logoBitmap = extras.getParcelable("data");
			try {
				photoPath = ImageDispose.saveMyBitmap(logoBitmap, "photo.jpg");
				List<UploadImageInfo> files = new ArrayList<UploadImageInfo>();
				UploadImageInfo fileInfo = new UploadImageInfo();
				fileInfo.imageName = "companyLogo";
				fileInfo.imagePath = photoPath;
				files.add(fileInfo);
				CommonController.getInstance().LiteHttp(
						"http://api.recruit.example/company/uploadCompanyLogo", this, uploadHandler, files,
						BaseBean.class);
			} catch (Exception e) {
				// Any failure while saving or posting is only printed; the logo view is left
				// unchanged.
				e.printStackTrace();
			}
		}
	}

	private String generateOrderNo() {
		StringBuilder orderNo = new StringBuilder();
		// Produces "X", a ten-digit month-day-hour-minute-second stamp, and a random number.
		// Math.random()*89+10 lies in [10, 99), so the suffix is always two digits from 10 to 98,
		// giving 13 characters in total.
		SimpleDateFormat sf = new SimpleDateFormat("MMddHHmmss");
		orderNo.append("X").append(sf.format(new Date()));
		orderNo.append(Integer.toString((int) (Math.random() * 89 + 10)));
		return orderNo.toString();
	}

	/**
	 * Field initializers run at construction, so both handlers exist before onCreate or
	 * onActivityResult post requests with them.
	 */
	private Handler companyIndexHandler = new CompanyIndexHandler(this);

	private Handler uploadHandler = new MyAccountAvatarHandler(this);

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	public static CompanyIndexResp getCompanyIndexResp(MyAccountActivity activity) {
		return activity.companyIndex;
	}

	/**
	 * Stores the index reply on the activity; getCompanyIndexResp and getCompanyIndex both read
	 * this same field.
	 */
	public static CompanyIndexResp setCompanyIndexResp(MyAccountActivity activity, CompanyIndexResp companyIndexResp) {
		activity.companyIndex = companyIndexResp;
		return companyIndexResp;
	}

	public static CompanyIndexResp getCompanyIndex(MyAccountActivity activity) {
		return activity.companyIndex;
	}

	public static TextView getResumeCountView(MyAccountActivity activity) {
		return activity.resumeCountView;
	}

	public static TextView getUserNameView(MyAccountActivity activity) {
		return activity.phoneView;
	}

	public static String getBindState(MyAccountActivity activity) {
		return activity.bindingState;
	}

	/**
	 * getBindState and getBindingState return the same stored binding flag.
	 */
	public static String getBindingState(MyAccountActivity activity) {
		return activity.bindingState;
	}

	public static String getPhone(MyAccountActivity activity) {
		return activity.phone;
	}

	public static String getDefaultFlag(MyAccountActivity activity) {
		return activity.defaultFlag;
	}

	// logo: the camera file is named after userId
	public static void callShowPhotoDialog(MyAccountActivity activity) {
		// Gives listener classes access to the private picker dialog.
		activity.showPhotoDialog();
	}

	public static String createPhotoName(MyAccountActivity activity) {
		// Returns a new random name on each call, and nothing in this class stores it.
		return activity.generateOrderNo();
	}

	public static String getPhotoName(MyAccountActivity activity) {
		// The photo-name accessors read and write userId, the value case 2 uses to find the camera
		// file.
		return activity.userId;
	}

	public static String setPhotoName(MyAccountActivity activity, String photoName) {
		activity.userId = photoName;
		return photoName;
	}

	public static String getUserId(MyAccountActivity activity) {
		return activity.userId;
	}

	public static ImageView getLogoView(MyAccountActivity activity) {
		return activity.logoView;
	}

	/**
	 * Stays null until uploadCroppedPhoto has received a crop result.
	 */
	public static Bitmap getLogoBitmap(MyAccountActivity activity) {
		return activity.logoBitmap;
	}

	public static String getPhotoPath(MyAccountActivity activity) {
		return activity.photoPath;
	}
}

/*
 * Account screen that fills its rows from a cached UserIndexResp and opens dialogs and child
 * screens for avatar, gender, birthday, names, password and logout. The click listeners and
 * response handlers are separate classes that receive the activity and read or write its private
 * state through the static accessor methods. For a new avatar, the user picks a gallery image
 * (request 5) or takes a photo (request 1), which is then cropped (request 3). onActivityResult
 * then decodes the image, saves it, and uploadUserLogo sends it, with the server reply going to
 * uploadHandler. The photo file name and crop target are saved in onSaveInstanceState and restored
 * in onCreate, so they survive if the activity is recreated during that flow.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.bean.UserIndexResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ImageDispose;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;
import dy.view.WheelMain;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AccountHandler;
import unnamed.TrueNameClickListener;
import unnamed.BackgroundListClickListener;
import unnamed.AccountClickListener3;
import unnamed.AccountActionClickListener;
import unnamed.LogoutRowClickListener;
import unnamed.SetPasswordClickListener2;
import unnamed.CancelDialogClickListener5;
import unnamed.BirthdayConfirmListener;
import unnamed.BirthdayChangedListener;
import unnamed.DialogCancelClickListener7;
import unnamed.FemaleGenderListener;
import unnamed.UserInfoUpdateHandler;
import unnamed.MaleGenderListener;
import unnamed.CancelListener;
import unnamed.AcountSecondOptionListener;
import unnamed.CameraClickListener;
import unnamed.LogoutClickListener;
import unnamed.AccountFinishListener;
import unnamed.AccountActionListener;
import unnamed.AccountOptionListener;
import unnamed.AccountCloseListener;
import unnamed.NickNameClickListener;

public class AcountActivity extends BaseActivity {
    private TextView genderText;
    private TextView birthdayText;
    private ImageView backButton;
    private TextView titleText;
    private TextView userNameText;
    private TextView trueNameText;
    private TextView nickNameText;
    private ImageView logoImage;
    /**
     * Image that request 3 crops in place and decodes afterwards; it starts from photoFileUrl or
     * the saved bundle value.
     */
    private Uri cropUri;
    /**
     * Fixed temp file decoded after a gallery pick (request 5).
     */
    private Uri pickedUri;
    /**
     * File URL built from the external storage directory and photoPrefix; cropUri is parsed from
     * it.
     */
    private String photoFileUrl = "";
    /**
     * Local path returned by ImageDispose.saveMyBitmap, and the file that uploadUserLogo sends.
     */
    private String photoPath;
    private ImageView avatarImage;
    private Bitmap bitmap;
    /**
     * Unique name part for the photo file; it is generated once and then restored from the bundle
     * so the same file is reused.
     */
    private String photoPrefix;
    private DisplayImageOptions displayOptions;
    private UserIndexResp userIndexResp;
    private Animation fadeAnimation;
    /**
     * Read and written only through the static accessors; nothing in this class itself uses it.
     */
    private String pendingText = "";
    /**
     * Gets the reply to the avatar upload.
     */
    private Handler uploadHandler = new AccountHandler(this);
    /**
     * Passed to listener classes via getDataHandler for profile update requests.
     */
    private Handler dataHandler = new UserInfoUpdateHandler(this);

    // Static accessors for the listener and handler classes of this screen
    public static Uri setCropUri(AcountActivity activity, Uri cropUri) {
        activity.cropUri = cropUri;
        return cropUri;
    }

    public static String getPendingText(AcountActivity activity) {
        return activity.pendingText;
    }

    public static String setPendingText(AcountActivity activity, String pendingText) {
        activity.pendingText = pendingText;
        return pendingText;
    }

    public static void setAnimatedText(AcountActivity activity, TextView textView, String text, int color) {
        activity.setAnimatedText(textView, text, color);
    }

    public static ImageView getLogoImage(AcountActivity activity) {
        return activity.logoImage;
    }

    public static String setPhotoPrefix(AcountActivity activity, String photoPrefix) {
        activity.photoPrefix = photoPrefix;
        return photoPrefix;
    }

    public static DisplayImageOptions getDisplayOptions(AcountActivity activity) {
        return activity.displayOptions;
    }

    public static String setPhotoFileUrl(AcountActivity activity, String photoFileUrl) {
        activity.photoFileUrl = photoFileUrl;
        return photoFileUrl;
    }

    public static String getPhotoPath(AcountActivity activity) {
        return activity.photoPath;
    }

    public static UserIndexResp getUserIndexResp(AcountActivity activity) {
        return activity.userIndexResp;
    }

    public static void showLogoutDialog(AcountActivity activity) {
        activity.showLogoutDialog();
    }

    public static void showGenderOptionsDialog(AcountActivity activity) {
        activity.showGenderOptionsDialog();
    }

    public static void showPhotoOptionsDialog(AcountActivity activity) {
        activity.showPhotoOptionsDialog();
    }

    public static void showBirthdayDialog(AcountActivity activity) {
        activity.showBirthdayDialog();
    }

    public static TextView getBirthdayText(AcountActivity activity) {
        return activity.birthdayText;
    }

    public static WheelMain getWheelMain(AcountActivity activity) {
        return activity.wheelMain;
    }

    public static Handler getDataHandler(AcountActivity activity) {
        return activity.dataHandler;
    }

    public static TextView getGenderText(AcountActivity activity) {
        return activity.genderText;
    }

    public static Uri getPickedUri(AcountActivity activity) {
        return activity.pickedUri;
    }

    /**
     * Returns a new prefix on every call without storing it; a caller that needs it kept must also
     * call setPhotoPrefix.
     */
    public static String createPhotoPrefix(AcountActivity activity) {
        return activity.createPhotoPrefix();
    }

    public static String getPhotoPrefix(AcountActivity activity) {
        return activity.photoPrefix;
    }

    public static String getPhotoFileUrl(AcountActivity activity) {
        return activity.photoFileUrl;
    }

    public static Uri getCropUri(AcountActivity activity) {
        return activity.cropUri;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded once here and replayed by setAnimatedText on each updated field.
        fadeAnimation = AnimationUtils.loadAnimation(this,R.anim.fade);
        cropUri = Uri.parse("file:///sdcard/temp.jpg");
        displayOptions =new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.dian) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.dian)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.dian)
                .cacheInMemory(true)
                .cacheOnDisc(true).build();

        // A saved prefix is preferred, so after recreation the file name matches the one a pending
        // camera or crop result writes to.
        photoPrefix = savedInstanceState != null && savedInstanceState.getString("photoPrefix") != null
                ? savedInstanceState.getString("photoPrefix") : createPhotoPrefix();
        photoFileUrl =  "file://"+ Environment.getExternalStorageDirectory()+"/"+photoPrefix+"example.jpg";
        if (savedInstanceState != null && savedInstanceState.getString("photoFileUrl") != null) {
            photoFileUrl = savedInstanceState.getString("photoFileUrl");
        }
        cropUri = Uri.parse(photoFileUrl);
        // A saved crop URI overrides the one derived just above.
        if (savedInstanceState != null && savedInstanceState.getParcelable("cropUri") != null) {
            cropUri = savedInstanceState.getParcelable("cropUri");
        }
        pickedUri = Uri.parse("file:///sdcard/temp.jpg");
        // Profile data comes only from the cache; nothing is shown if no "userIndexResp" entry
        // exists.
        userIndexResp = (UserIndexResp) mCache.getAsObject("userIndexResp");
        if(userIndexResp  != null) {
            // These views are found in init(), so they must already be assigned when this runs.
            userNameText.setText(userIndexResp.list.company.user_name);
            trueNameText.setText(userIndexResp.list.company.true_name);
            nickNameText.setText(userIndexResp.list.company.nick_name);
            // An empty birthday, or one starting with "0000", is shown as the fixed value
            // "1990-06-15".
            if (TextUtils.isEmpty(userIndexResp.list.company.birthday) ||  userIndexResp.list.company.birthday.startsWith("0000")) {
                birthdayText.setText("1990-06-15");
            } else {
                birthdayText.setText(userIndexResp.list.company.birthday);

            }
            // An empty gender is shown as "女".
            if(TextUtils.isEmpty(userIndexResp.list.company.gender)) {
                genderText.setText("女");
            } else {
                genderText.setText(userIndexResp.list.company.gender);
            }
            if(logoImage != null) {
                imageLoader.displayImage(userIndexResp.list.company.logo,logoImage,displayOptions);
            }
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.acount);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These three keys must match the ones read back in onCreate.
        super.onSaveInstanceState(outState);
        outState.putString("photoPrefix", photoPrefix);
        outState.putString("photoFileUrl", photoFileUrl);
        outState.putParcelable("cropUri", cropUri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String imagePath = SharedPreferenceUtil.getInfoString(this,"");
        if(!TextUtils.isEmpty(imagePath)) {
            // A non-empty stored image path is loaded into the avatar view; otherwise the view is
            // hidden.
            imageLoader.displayImage(imagePath, avatarImage);
            avatarImage.setVisibility(View.VISIBLE);
        } else {
            avatarImage.setVisibility(View.GONE);
        }
    }

    private void showLogoutDialog() {
        TextView dialogTitle = new TextView(this);
        dialogTitle.setText("确定要退出吗？");
        dialogTitle.setTextColor(getResources().getColor(R.color.gray_cc));
        // The dialog is kept in the inherited myDialog field, and LogoutClickListener handles the
        // confirm action.
        myDialog = new MyDialog(this,"退出","确定要退出吗？",new LogoutClickListener(this));
        myDialog.show();
    }

    @Override
    public void init() {
        genderText = (TextView)findViewById(R.id.acount_gender_text);
        birthdayText = (TextView)findViewById(R.id.acount_birthday_text);
        backButton = (ImageView)findViewById(R.id.left_image);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new AccountFinishListener(this));
        titleText = (TextView)findViewById(R.id.title_text);
        genderText = (TextView)findViewById(R.id.acount_gender_text);
        userNameText   = (TextView)findViewById(R.id.acount_username_text);
        trueNameText = (TextView)findViewById(R.id.acount_truename_text);
        nickNameText = (TextView)findViewById(R.id.acount_nickname_text);
        logoImage = (ImageView)findViewById(R.id.student_logo_img);
        avatarImage = (ImageView)findViewById(R.id.acount_avatar_image);
        titleText.setText("账号");
        findViewById(R.id.acount_title).setOnClickListener(new AccountActionListener(this));
        findViewById(R.id.acount_gender).setOnClickListener(new AccountOptionListener(this));
        findViewById(R.id.quit).setOnClickListener(new AccountCloseListener(this));
        findViewById(R.id.acount_nickname).setOnClickListener(new NickNameClickListener(this));
        findViewById(R.id.acount_true_name).setOnClickListener(new TrueNameClickListener(this));
        findViewById(R.id.back_list_rel).setOnClickListener(new BackgroundListClickListener(this));
        logoImage.setOnClickListener(new AccountClickListener3(this));
        findViewById(R.id.acount_birthday).setOnClickListener(new AccountActionClickListener(this));
        findViewById(R.id.account_logout).setOnClickListener(new LogoutRowClickListener(this));
        findViewById(R.id.rlAlterPassword).setOnClickListener(new SetPasswordClickListener2(this));
    }

    /**
     * Set each time the birthday dialog opens; getWheelMain gives listeners the current picker,
     * which is null before the first opening.
     */
    private WheelMain wheelMain;
    private void showBirthdayDialog() {
        View optionContainer = getLayoutInflater().inflate(R.layout.four_dialog, null);
        final Dialog mDialog = new Dialog(this, R.style.My_Style_Dialog);
        ImageView second = (ImageView) optionContainer.findViewById(R.id.second);
        second.setVisibility(View.GONE);
        TextView textView1 = (TextView)optionContainer.findViewById(R.id.title_text);
        RelativeLayout relativeLayout = (RelativeLayout)optionContainer.findViewById(R.id.left);
        textView1.setText("生日");
        // The left area only dismisses the dialog; BirthdayConfirmListener on "quit" applies the
        // chosen date.
        relativeLayout.setOnClickListener(new CancelDialogClickListener5(this,mDialog));
        final TextView textView = (TextView)optionContainer.findViewById(R.id.wheel_date);
        textView.setTypeface(Common.getTypeFace(this));

        optionContainer.findViewById(R.id.quit).setOnClickListener(new BirthdayConfirmListener(this,mDialog));

        // BirthdayChangedListener gets the dialog's date text view, so the shown text can follow
        // the wheels.
        wheelMain = new WheelMain(optionContainer,new BirthdayChangedListener(this,textView),this);
        String birthdayStr = birthdayText.getText().toString();
        // The picker takes zero-based offsets: years from 1940, months and days from 1. The
        // default 1989-07-15 becomes 1989-1940=49, 7-1=6 and 15-1=14.
        if(TextUtils.isEmpty(birthdayStr) || birthdayStr.equals("生日")) {
            textView.setText("1989-07-15");
            wheelMain.initDateTimePicker(49,6,14);
        } else {
            // Expects "YYYY-MM-DD", so "1990-06-15" gives (50, 5, 14). A non-numeric part throws
            // NumberFormatException, and fewer than three parts throws
            // ArrayIndexOutOfBoundsException.
            String[] birthdayArr = birthdayStr.split("-");
            textView.setText(birthdayStr);
            wheelMain.initDateTimePicker(Integer.parseInt(birthdayArr[0]) - 1940,Integer.parseInt(birthdayArr[1]) - 1, Integer.parseInt(birthdayArr[2]) - 1);
        }

        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(optionContainer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The dialog is sized to fill the screen.
        mDialog.onWindowAttributesChanged(lp);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void showGenderOptionsDialog() {
        View optionContainer = getLayoutInflater().inflate(R.layout.dialog, null);
        final Dialog mDialog = new Dialog(this,R.style.Mystyle);
        mDialog.setContentView(optionContainer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        // A y equal to the screen height pins the sheet to the bottom edge; the window then clamps
        // it so the sheet stays visible.
        lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        optionContainer.findViewById(R.id.cancel).setOnClickListener(new DialogCancelClickListener7(this,mDialog));
        // Each choice button gets its own listener, which receives the dialog so it can close it.
        optionContainer.findViewById(R.id.private_call_bt).setOnClickListener(new FemaleGenderListener(this,mDialog));
        optionContainer.findViewById(R.id.mine_call_bt).setOnClickListener(new MaleGenderListener(this,mDialog));
        mDialog.onWindowAttributesChanged(lp);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void showPhotoOptionsDialog() {
        View optionContainer = getLayoutInflater().inflate(R.layout.photo_dialog, null);
        final Dialog mDialog = new Dialog(this,R.style.Mystyle);
        mDialog.setContentView(optionContainer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        // Placed at the bottom like the gender sheet. The listeners choose the gallery (request 5)
        // or camera (request 1) path, and cancel closes the dialog.
        lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        optionContainer.findViewById(R.id.cancel).setOnClickListener(new CancelListener(this,mDialog));
        optionContainer.findViewById(R.id.from_gallery).setOnClickListener(new AcountSecondOptionListener(this,mDialog));
        optionContainer.findViewById(R.id.from_camera).setOnClickListener(new CameraClickListener(this,mDialog));
        mDialog.onWindowAttributesChanged(lp);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * Returns null when the file cannot be opened, and BitmapFactory also returns null for data it
     * cannot decode.
     */
    private Bitmap decodeUri(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Asks the system crop activity for a square cut scaled to w by h. EXTRA_OUTPUT is the input
     * URI, so the crop overwrites the source file, and return-data false keeps the image out of
     * the result Intent.
     */
    private void startCrop(Uri uri, int w, int h, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", w);
        intent.putExtra("outputY", h);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Child screens report edited names with custom result codes: 101 for the nickname
        // (request 7) and 21 for the true name (request 6). The new value comes in the "title"
        // extra and also updates the cached response object.
        if(requestCode == 7) {
            if(resultCode == 101) {
                String nickName = data.getStringExtra("title");
                nickNameText.setText(nickName);
                if(userIndexResp != null) {
                    userIndexResp.list.company.nick_name = nickName;
                }
            }
        } else if(requestCode == 6) {
            if(resultCode == 21) {
                String trueName = data.getStringExtra("title");
                trueNameText.setText(trueName);
                if(userIndexResp != null) {
                    userIndexResp.list.company.true_name = trueName;
                }
            }
        }

        // RESULT_OK is -1, so the custom codes 101 and 21 above also land in this logging branch,
        // and a cancelled pick or crop ends here without an upload.
        if (resultCode != RESULT_OK) {
            Log.e("HomeFragment", "requestCode = " + requestCode);
            Log.e("HomeFragment", "resultCode = " + resultCode);
            Log.e("HomeFragment", "data = " + data);
        } else {
            switch (requestCode) {
                case 5:
                    Log.d("HomeFragment", "CHOOSE_BIG_PICTURE: data = " + data);
                    if (cropUri != null) {
                        // A gallery pick decodes pickedUri, not the returned Intent's data.
                        bitmap = decodeUri(pickedUri);
                        photoPath = ImageDispose.saveMyBitmap(bitmap, "photo.jpg");
                        uploadUserLogo();

                    }
                    break;

                case 1:
                    Log.d("HomeFragment", "TAKE_BIG_PICTURE: data = " + data);

                    // The camera result is not used directly; it is cropped to 450 by 450 first,
                    // and that crop comes back as request 3.
                    startCrop(cropUri, 450, 450, 3);

                    break;

                case 3:
                    Log.d("HomeFragment", "CROP_BIG_PICTURE: data = " + data);
                    if (cropUri != null) {
                        // Decodes the cropped file that startCrop wrote over cropUri, then saves
                        // it as "photo.jpg" and uploads it.
                        bitmap = decodeUri(cropUri);
                        photoPath = ImageDispose.saveMyBitmap(bitmap, "photo.jpg");
                        uploadUserLogo();
                    }
                    break;

                default:
                    break;
            }

        }
    }

    /**
     * Fades in the new value with the animation loaded in onCreate.
     */
    private void setAnimatedText(TextView textView, String text,int color) {
        textView.setText(text);
        textView.setTextColor(color);
        textView.startAnimation(fadeAnimation);
    }

    private void uploadUserLogo() {
        // Sends a single form part named "userLogo"; the reply is parsed as BaseBean and goes to
        // uploadHandler.
        List<UploadImageInfo> imageInfoList = new ArrayList<UploadImageInfo>() ;

        UploadImageInfo imageInfo = new UploadImageInfo();
        imageInfo.imageName = "userLogo";
        imageInfo.imagePath = photoPath;
        imageInfoList.add(imageInfo);
        CommonController.getInstance().LiteHttp("http://api.service.example/User/uploadUserLogo",this,uploadHandler,imageInfoList,BaseBean.class);
    }

    private String createPhotoPrefix() {

        // "X" followed by ten digits of month, day, hour, minute and second.
        String create_time_of_user = "X" + new SimpleDateFormat("MMddHHmmss").format(new Date());

        // Math.random()*89+10 lies in [10, 99), so the cast adds two digits from 10 to 98; for
        // example, 0.5 gives 54.5, which becomes 54.
        return create_time_of_user + String.valueOf((int) (Math.random() * 89 + 10));
    }
}

/*
 * Collects three photos for the company verification request and uploads them together. Each slot
 * is filled through a bottom-sheet picker: a camera result comes back with request code 1 and goes
 * to the system crop activity, whose result returns as code 3, while a local pick returns as code
 * 5. Both paths end in showImage, which stores the file path in imagePaths at the index read from
 * the "certificate_number" preference. cropUri and photoUri point at one timestamped file under
 * external storage and are kept across recreation through the saved instance state. submit needs
 * all three paths, and pressing back deletes the files they name.
 */
package dy.dz;

import dy.job.R;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.CertificateResp;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.ImageDispose;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CertificateHandler;
import unnamed.CertificatePhotoCaptureClickListener;
import unnamed.CertificateFirstImageListener;
import unnamed.CertificateSecondImageListener;
import unnamed.CertificateThirdImageListener;
import unnamed.CertificateResultHandler;
import unnamed.CertificateCloseClickListener;
import unnamed.CertificateNumberZeroClickListener;
import unnamed.CertificateNumberOneClickListener;
import unnamed.CertificateNumberTwoClickListener;
import unnamed.CertificateSubmitClickListener;
import unnamed.CertificateDialogCancelListener;
import unnamed.CertificatePhotoPickClickListener;

/**
 * 企业认证
 *
 */
public class CertificateActivity extends BaseActivity {

    /**
     * Each slot has a photo view that showImage fills and makes visible, and a placeholder view
     * that is only looked up in init and exposed through the static getters.
     */
    private ImageView idFrontImage;// 身份证正面照
    private ImageView idFrontPlaceholder;
    private ImageView idBackImage;// 身份证反面照
    private ImageView idBackPlaceholder;
    private ImageView licenseImage;// 营业执照
    private ImageView licensePlaceholder;
    private ImageView helpButton;
    private TextView titleView;// 标题
    private TextView tipView;
    private BootstrapButton submitButton;
    /**
     * Shared by all three image loads: a missing or failing image falls back to the same drawable,
     * and results are cached in memory and on disc.
     */
    private DisplayImageOptions displayOptions;

    private Uri photoUri;
    /**
     * Takes whatever ImageDispose.saveMyBitmap returns after each crop or pick; in this class it
     * is only written to the log.
     */
    private String photoPath;// 图片地址
    private String fileNamePrefix;// 图片名称前缀

    private Bitmap photoBitmap;// 保存图片
    /**
     * Slots 0, 1 and 2, in the order submit checks them; an empty or null entry means that slot
     * has no photo yet. submit uploads them as photo1 to photo3, and deleteTempFiles removes the
     * files they name.
     */
    private String[] imagePaths = new String[3];// 图片的地址
    private Handler imageHandler = new CertificateHandler(this);
    private Uri cropUri;// 裁剪路径
    /**
     * Starts empty and is rebuilt in onCreate as a file URI string; cropUri and photoUri are
     * parsed from it, and setPhotoFilePath lets outside code replace it.
     */
    private String photoFilePath = "";
    /**
     * Passed to the upload call in submit, so it receives the server reply parsed as
     * CertificateResp.
     */
    private Handler submitHandler = new CertificateResultHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.certificate_popup);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // imageloader展示的一个参数设置
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.pic5)
                .showImageOnFail(R.drawable.pic5).cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // 图片名称
        fileNamePrefix = createFileName();
        // The name is new on every onCreate: "X", ten digits of MMddHHmmss and a two-digit random
        // number, then a fixed suffix and .jpg. A recreated activity would build a different name,
        // so the saved URIs below take precedence.
        photoFilePath = "file://" + Environment.getExternalStorageDirectory()
                + "/" + fileNamePrefix + "xiaoma.jpg";
        // 图片路径
        cropUri = Uri.parse(photoFilePath);
        // Both URIs start as the same file, so a capture cropped in place and a local pick use
        // that one location unless a setter changes one of them.
        photoUri = Uri.parse(photoFilePath);
        // Only cropUri is tested; photoUri is restored along with it because onSaveInstanceState
        // always writes both keys.
        if (savedInstanceState != null && savedInstanceState.getParcelable("cropUri") != null) {
            cropUri = savedInstanceState.getParcelable("cropUri");
            photoUri = savedInstanceState.getParcelable("photoUri");
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the file that the camera or crop activity writes to across activity recreation;
        // otherwise onCreate would generate a new file name and the result could not be found.
        outState.putParcelable("cropUri", cropUri);
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.header_tittle);// 标题
        tipView = (TextView) findViewById(R.id.tv_tip);
        titleView.setText("认证");
        submitButton = (BootstrapButton) findViewById(R.id.submit_button);// 提交
        helpButton = (ImageView) findViewById(R.id.old_close_btn);
        helpButton.setVisibility(View.VISIBLE);
        helpButton.setOnClickListener(new CertificateCloseClickListener(this));
        // 获取图片
        idFrontImage = (ImageView) findViewById(R.id.iv_big_picture);
        idFrontPlaceholder = (ImageView) findViewById(R.id.iv_big_picture_2);
        idBackImage = (ImageView) findViewById(R.id.iv_business_licence);
        idBackPlaceholder = (ImageView) findViewById(R.id.iv_business_licence_2);
        licenseImage = (ImageView) findViewById(R.id.iv_identity_font_image);
        licensePlaceholder = (ImageView) findViewById(R.id.iv_identity_front_font);
        tipView.setText(Html
                .fromHtml("<font color=\"#6B6B6B\">注:认证的企业发布招工信息"
                        + "</font><font color=\"#FF598F\">无需审核立即发布"));

        // 设置点击事件
        findViewById(R.id.rl_big_picture).setOnClickListener(new CertificateNumberZeroClickListener(this));
        findViewById(R.id.rl_business_licence).setOnClickListener(new CertificateNumberOneClickListener(this));
        findViewById(R.id.rl_identity_font_image).setOnClickListener(new CertificateNumberTwoClickListener(this));
        submitButton.setOnClickListener(new CertificateSubmitClickListener(this));

    }

    /**
     * 开始裁剪
     *
     */
    private void startCrop(Uri uri, int width, int height, int requestCode) {
        // Asks the system crop activity to crop uri in place at a 3:2 aspect ratio. With
        // return-data false the result is written to the EXTRA_OUTPUT file rather than returned in
        // the intent, so onActivityResult reads it back from cropUri. The only caller passes 750
        // by 500, which matches 3:2 (750 / 500 = 1.5).
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 2);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        // 设置截取的图片保存在指定的位置
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        // The request code comes back to onActivityResult, where code 3 is treated as the finished
        // crop.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 根据图片Uri，获取图片
     *
     */
    private Bitmap decodeBitmap(Uri uri) {
        // Returns null when the stream cannot be opened, because the FileNotFoundException is only
        // printed, or when BitmapFactory cannot decode the data; callers may therefore get null.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver()
                    .openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 弹出照片选择
     *
     */
    private void showPickDialog() {
        // Builds a full-width bottom sheet with cancel, local-photo and camera buttons; each
        // listener receives the dialog so it can close it.
        View view = getLayoutInflater().inflate(R.layout.photo_pick_dialog,
                null);
        Dialog dialog = new Dialog(this, R.style.leftDialogStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.mystyle); // 添加动画
        // 获取窗口的LayoutParams
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Offsetting y by the full display height pushes the window down to the bottom edge, and
        // the MATCH_PARENT width spans the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 设置窗口的长宽
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 点击取消事件
        view.findViewById(R.id.btn_take_cancel).setOnClickListener(
                new CertificateDialogCancelListener(this, dialog));
        // 点击本地照片事件
        view.findViewById(R.id.btn_take_local).setOnClickListener(new CertificatePhotoPickClickListener(this, dialog));
        // 点击拍照事件
        view.findViewById(R.id.btn_take_photo).setOnClickListener(new CertificatePhotoCaptureClickListener(this, dialog));
        // Hands the edited x, y, width and height back to the dialog before it is shown.
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is logged and ignored, so the slot keeps its previous photo
        // and imagePaths is left as it was.
        if (resultCode != RESULT_OK) {
            Log.e("AddRecruitActivity", "requestCode = " + requestCode);
            Log.e("AddRecruitActivity", "resultCode = " + resultCode);
            Log.e("AddRecruitActivity", "data = " + data);
            return;
        }

        switch (requestCode) {
            case 1:// 拍照
                Log.d("AddRecruitActivity", "TAKE_BIG_PICTURE: data = " + data);
                // cropUri is given to the crop activity as both input and output at 750 by 500,
                // and the finished crop comes back as code 3.
                startCrop(cropUri, 750, 500, 3);// 裁剪
                break;
            case 3:// 裁剪完成
                Log.d("AddRecruitActivity", "CROP_BIG_PICTURE: data = " + data);
                if (null != cropUri) {
                    // The cropped file is decoded from cropUri and copied through
                    // ImageDispose.saveMyBitmap. The slot path then comes from cropUri through
                    // showImage, not from photoPath.
                    photoBitmap = decodeBitmap(cropUri);
                    Log.i("aab", "CROP_BIG_PICTURE imageUri" + cropUri);
                    photoPath = ImageDispose.saveMyBitmap(photoBitmap,
                            "photo.jpg");

                    showImage(cropUri);
                }
                break;
            case 5:// 选择本地照片完成
                Log.d("AddRecruitActivity", "CHOOSE_BIG_PICTURE: data = "
                        + data);
                // The guard tests cropUri, while the image is decoded from photoUri and displayed
                // through it.
                if (null != cropUri) {
                    photoBitmap = decodeBitmap(photoUri);
                    Log.i("aab", "CHOOSE_BIG_PICTURE imageUriPhoto"
                            + photoUri);
                    photoPath = ImageDispose.saveMyBitmap(photoBitmap,
                            "photo.jpg");

                    showImage(photoUri);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The slot index is the "certificate_number" preference parsed with Integer.valueOf, so a
     * non-numeric value throws. It indexes imagePaths before the switch, so it must be 0, 1 or 2.
     */
    private void showImage(Uri path) {
        // 这个是隐藏图片跟显示图片
        int number = Integer.valueOf(SharedPreferenceUtil.getInfoString(
                CertificateActivity.this, "certificate_number"));
        imagePaths[number] = path.getPath();
        Log.i("aab", "pathString =" + photoPath);
        Log.i("aab", "uri.getPath() =" + path.getPath());
        Log.i("aab", "path =" + photoFilePath);
        switch (number) {
            case 0:
                // 身份证正面
                // 这行代码可以显示图片
                imageLoader.displayImage(path.toString(), idFrontImage,
                        displayOptions,new CertificateFirstImageListener(this));
                // The view is made visible at once, while the listener passed to displayImage gets
                // the load callbacks for this slot.
                idFrontImage.setVisibility(View.VISIBLE);
                break;
            case 1:
                // 身份证反面
                imageLoader.displayImage(path.toString(), idBackImage,
                        displayOptions,new CertificateSecondImageListener(this));
                idBackImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                // 营业执照
                imageLoader.displayImage(path.toString(), licenseImage,
                        displayOptions, new CertificateThirdImageListener(this));
                licenseImage.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Slots are checked in the order 0, 1, 2, and only the first empty one is reported. For
        // example, with slots 1 and 2 both empty the user sees only the message for slot 1.
        if (TextUtils.isEmpty(imagePaths[0])) {
            MentionUtil.showToast(CertificateActivity.this, "请上传身份证正面");
            return;
        } else if (TextUtils.isEmpty(imagePaths[1])) {
            MentionUtil.showToast(CertificateActivity.this, "请上传身份证反面");
            return;
        } else if (TextUtils.isEmpty(imagePaths[2])) {
            MentionUtil.showToast(CertificateActivity.this, "请上传公司营业执照");
            return;
        }
        // 待上传图片列表
        List<UploadImageInfo> lsUpImgInfo = new ArrayList<UploadImageInfo>();
        // Builds exactly three entries named photo1, photo2 and photo3 from slots 0 to 2, so the
        // server gets them in the same order as the checks above.
        for (int i = 0; i < 3; i++) {
            UploadImageInfo imgInfo = new UploadImageInfo();
            imgInfo.imageName = "photo" + (i + 1);// 图片名
            imgInfo.imagePath = imagePaths[i];// 图片地址
            lsUpImgInfo.add(imgInfo);
        }
        // The upload below sends the file list through LiteHttp and returns without waiting; the
        // reply reaches submitHandler parsed as CertificateResp.
        String url = "http://api.recruit.example/"
                + "company/addCompanyAuthenticationInformationPhoto";
        // 上传图片
        CommonController.getInstance().LiteHttp(url,
                CertificateActivity.this, submitHandler, lsUpImgInfo,
                CertificateResp.class);
    }

    /**
     * 创建图片名称
     *
     */
    private String createFileName() {
        // Returns "X", ten date-time digits and a whole number from 10 to 98. Math.random() is
        // below 1, so random * 89 + 10 stays under 99 and intValue truncates it: 0.5 gives 54.5
        // and then 54, for a 13-character name.
        String sf = "X";
        String X = new SimpleDateFormat("MMddHHmmss").format(new Date());
        sf = sf + X;
        Double x = Math.random() * 89 + 10;
        sf = sf + String.valueOf(x.intValue());
        return sf;
    }

    @Override
    public void onBackPressed() {
        // Temporary photo files are removed before the activity closes; finish runs before
        // super.onBackPressed, which would also finish it.
        deleteTempFiles();
        finish();
        super.onBackPressed();
    }

    /**
     * 删除临时文件
     *
     */
    private void deleteTempFiles() {
        // Empty slots are skipped and files that are already gone are left alone; the boolean
        // returned by delete is ignored.
        for (int i = 0; i < imagePaths.length; i++) {
            if(!TextUtils.isEmpty(imagePaths[i])){
                File selectedImage = new File(imagePaths[i]);
                if (selectedImage.exists()) {
                    selectedImage.delete();
                }
            }
        }
    }

    // Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
    // value it stored.
    public static void runShowPickDialog(CertificateActivity activity) {
        activity.showPickDialog();
    }

    public static void runSubmit(CertificateActivity activity) {
        activity.submit();
    }

    public static void runDeleteTempFiles(CertificateActivity activity) {
        activity.deleteTempFiles();
    }

    // camera capture
    public static String getNewFileName(CertificateActivity activity) {
        // Produces a new name on each call without storing it; setFileNamePrefix is needed to keep
        // it.
        return activity.createFileName();
    }

    public static String getFileNamePrefix(CertificateActivity activity) {
        return activity.fileNamePrefix;
    }

    public static String setFileNamePrefix(CertificateActivity activity, String fileNamePrefix) {
        activity.fileNamePrefix = fileNamePrefix;
        return fileNamePrefix;
    }

    public static String getPhotoFilePath(CertificateActivity activity) {
        return activity.photoFilePath;
    }

    public static String setPhotoFilePath(CertificateActivity activity, String photoFilePath) {
        activity.photoFilePath = photoFilePath;
        return photoFilePath;
    }

    public static Uri getCropUri(CertificateActivity activity) {
        return activity.cropUri;
    }

    /**
     * Replacing cropUri changes where the crop activity reads and writes, which file code 3
     * decodes, and what is saved across recreation.
     */
    public static Uri setCropUri(CertificateActivity activity, Uri cropUri) {
        activity.cropUri = cropUri;
        return cropUri;
    }

    public static Uri getPhotoUri(CertificateActivity activity) {
        return activity.photoUri;
    }

    /**
     * photoUri is the file that a local pick (request code 5) is decoded from and displayed
     * through.
     */
    public static Uri setPhotoUri(CertificateActivity activity, Uri photoUri) {
        activity.photoUri = photoUri;
        return photoUri;
    }

    // the three photos and their placeholders
    public static ImageView getIdFrontImage(CertificateActivity activity) {
        return activity.idFrontImage;
    }

    /**
     * Nothing in this class changes the placeholders' visibility; they are only reachable through
     * these getters.
     */
    public static ImageView getIdFrontPlaceholder(CertificateActivity activity) {
        return activity.idFrontPlaceholder;
    }

    public static ImageView getIdBackImage(CertificateActivity activity) {
        return activity.idBackImage;
    }

    public static ImageView getIdBackPlaceholder(CertificateActivity activity) {
        return activity.idBackPlaceholder;
    }

    public static ImageView getLicenseImage(CertificateActivity activity) {
        return activity.licenseImage;
    }

    public static ImageView getLicensePlaceholder(CertificateActivity activity) {
        return activity.licensePlaceholder;
    }
}

/*
 * Drives the company profile page. initViews binds the header, the status rows and the row
 * listeners, and each listener gets this fragment so it can reach the private fields through the
 * static accessors at the end. Login state from SharedPreferenceUtil decides whether the header
 * shows the login button or the company texts. onActivityCreated fetches the company index once,
 * and onResume fetches it again on every later visit, with both answers going to
 * companyIndexHandler. An image result in onActivityResult leads to a 2:1 crop and then to an
 * upload of the cropped bitmap, which is answered on avatarUploadHandler.
 */
package dy.dz.fragment;

import dy.job.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.BaseBean;
import dy.bean.CompanyIndexResp;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.util.CurrentBottomState_DZ;
import dy.util.ImageDispose;
import dy.util.SharedPreferenceUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarUploadHandler;
import unnamed.MerchantInfoClickListener;
import unnamed.MerchantSubbranchClickListener;
import unnamed.ContactListClickListener;
import unnamed.CertificationClickListener;
import unnamed.CompanyIndexHandler2;
import unnamed.AccountClickListener;
import unnamed.SettingClickListener;
import unnamed.EmptyClickListener2;
import unnamed.LoginClickListener2;
import unnamed.MessageClickListener2;
import unnamed.FavoriteClickListener;
import unnamed.InterviewClickListener;

/**
 * 功能：   我的页面
 */
public class HomeFragment extends SuperFragment{
    private TextView titleText;//标题

    private RelativeLayout headerLayout;//顶部布局
    private ImageView avatarView;
    private TextView nameTextView;
    /**
     * These three header texts and the name are visible only while logged in; other classes reach
     * them through getUpperTextView, getMiddleTextView and getBottomTextView.
     */
    private TextView upperTextView;
    private TextView middleTextView;
    private TextView bottomTextView;
    // Values shown in the certify, message, contact, shop and merchant rows.
    private TextView authView;
    private ImageView messageBadgeView;
    private TextView contactView;
    private TextView branchView;
    private TextView merchantView;

    /**
     * Clickable logo image; unlike the texts, it is made visible in both login states.
     */
    private ImageView logoView;
    /**
     * Path returned by ImageDispose.saveMyBitmap for the last crop; it stays null until
     * handleCropResult runs and is exposed by getAvatarPath.
     */
    private String logoPath;
    /**
     * Bitmap taken from the crop result's data extra; getAvatarBitmap returns it.
     */
    private Bitmap logoBitmap;
    /**
     * Company data stored through setCompanyIndex; getCompanyIndex and getUserResp both return
     * this one field.
     */
    private CompanyIndexResp companyIndex;
    /**
     * Prefix of the image file name read for request code 2; getImagePrefix returns it.
     */
    private String phoneNumber;
    /**
     * True only until the first onResume ends, so that resume skips the fetch that
     * onActivityCreated has just started.
     */
    private boolean isFirstLoad = true;

    /**
     * Shown in place of the company texts while logged out.
     */
    private BootstrapButton loginButton;
    /**
     * Common top bar text, given the fixed title in initViews.
     */
    public TextView tvTop;

    /**
     * Passes 4 as the current bottom-bar index; activity is filled by SuperFragment.onCreate, so
     * super must run first.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置底部按钮状态
        CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 4);
    }

    /**
     * Activity已经创建
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("dz_log", "onCreated");
        //加载进入该页面的时候
        if (SharedPreferenceUtil.isLogin(context)) {//已登陆
            // Logged in: hide the login button, show the name and the three texts on the main gray
            // header, then fetch the company data.
            loginButton.setVisibility(View.GONE);

            upperTextView.setVisibility(View.VISIBLE);
            middleTextView.setVisibility(View.VISIBLE);
            bottomTextView.setVisibility(View.VISIBLE);
            nameTextView.setVisibility(View.VISIBLE);
            headerLayout.setBackgroundResource(R.color.main_gray);
            logoView.setVisibility(View.VISIBLE);

            // Posts the shared request map unchanged; the response is parsed as CompanyIndexResp
            // and handed to companyIndexHandler.
            CommonController.getInstance().post("http://api.recruit.example/company/getCompanyIndex", map, context,
                    companyIndexHandler, CompanyIndexResp.class);
        } else {
            // Logged out: only the login button and the logo stay visible on the gray text header,
            // and no fetch is made in this branch.
            loginButton.setVisibility(View.VISIBLE);

            upperTextView.setVisibility(View.GONE);
            middleTextView.setVisibility(View.GONE);
            bottomTextView.setVisibility(View.GONE);
            nameTextView.setVisibility(View.GONE);
            headerLayout.setBackgroundResource(R.color.gray_text);
            logoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        Log.i("dz_log", "onResume");
        Log.i("dz_log", "isFirstLoad = " + isFirstLoad);
        super.onResume();
        //已经不是第一次加载
        if (isFirstLoad == false) {
            //加载进入该页面的时候
            if (SharedPreferenceUtil.isLogin(context)) {//已登陆
                // Repeats the toggle from onActivityCreated so that a change in login state since
                // the last visit shows on return.
                loginButton.setVisibility(View.GONE);

                upperTextView.setVisibility(View.VISIBLE);
                middleTextView.setVisibility(View.VISIBLE);
                bottomTextView.setVisibility(View.VISIBLE);
                nameTextView.setVisibility(View.VISIBLE);
                headerLayout.setBackgroundResource(R.color.main_gray);
                logoView.setVisibility(View.VISIBLE);
            } else {//检查到未登陆
                loginButton.setVisibility(View.VISIBLE);

                upperTextView.setVisibility(View.GONE);
                middleTextView.setVisibility(View.GONE);
                bottomTextView.setVisibility(View.GONE);
                nameTextView.setVisibility(View.GONE);
                headerLayout.setBackgroundResource(R.color.gray_text);
                logoView.setVisibility(View.VISIBLE);
            }
            //获取公司信息
            CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/company/getCompanyIndex", map, context,
                    companyIndexHandler, CompanyIndexResp.class);
        }
        // Cleared after the check. The first resume (true) skips; the second and later ones
        // (false) re-apply the header and post again through postNoProgressDialog, and that fetch
        // runs whether or not the user is logged in.
        isFirstLoad = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the view field from SuperFragment must be
        // set before initViews, because every lookup there goes through it.
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        initViews();
        return view;
    }

    /**
     * 初始化控件
     */
    private void initViews(){
        // The common top bar gets a fixed title here, while titleText is only looked up and
        // exposed through getTitleText.
        tvTop = (TextView)view.findViewById(R.id.tv_common_top) ;
        tvTop.setText("招才宝") ;
        titleText = (TextView) view.findViewById(R.id.home_tv_title);

        headerLayout = (RelativeLayout) view.findViewById(R.id.home_rl_header);
        //设置头部布局的大小
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the display size in pixels; only the width is used to size the header, and the
        // height is only logged.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        Log.i("dz_log", "widthPixels = " + width);
        Log.i("dz_log", "heightPixels = " + height);
        // The header is full width and half the width tall, a 2:1 box: 1080 px wide gives 540 px
        // high. These are LinearLayout params, which match a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                width / 2);
        headerLayout.setLayoutParams(layoutParams);
        logoView = (ImageView) view.findViewById(R.id.home_iv_logo);
        bottomTextView = (TextView) view.findViewById(R.id.home_tv_bottom);
        middleTextView = (TextView) view.findViewById(R.id.home_tv_middle);
        upperTextView = (TextView) view.findViewById(R.id.home_tv_upper);
        nameTextView = (TextView) view.findViewById(R.id.home_tv_name);
        avatarView = (ImageView) view.findViewById(R.id.home_iv_avatar);
        authView = (TextView) view.findViewById(R.id.home_tv_certify);
        messageBadgeView = (ImageView) view.findViewById(R.id.home_iv_message_badge);
        contactView = (TextView) view.findViewById(R.id.home_tv_contact);
        branchView = (TextView) view.findViewById(R.id.home_tv_shop);
        merchantView = (TextView) view.findViewById(R.id.home_tv_merchant);

        // Every listener receives this fragment and works on its views and data through the static
        // accessors below.
        view.findViewById(R.id.home_rl_account).setOnClickListener(new AccountClickListener(this));

        view.findViewById(R.id.home_rl_setting).setOnClickListener(new SettingClickListener(this));
        logoView.setOnClickListener(new EmptyClickListener2(this));
        // loginButton is bound here, and onActivityCreated and onResume both change its
        // visibility, so initViews must run first; onCreateView ensures this.
        loginButton = (BootstrapButton) view.findViewById(R.id.home_btn_login);
        loginButton.setOnClickListener(new LoginClickListener2(this));

        //消息
        view.findViewById(R.id.home_rl_message).setOnClickListener(new MessageClickListener2(this));
        //收藏
        view.findViewById(R.id.home_rl_favor).setOnClickListener(new FavoriteClickListener(this));
        //面试
        view.findViewById(R.id.home_rl_interview).setOnClickListener(new InterviewClickListener(this));
        //商户资料
        view.findViewById(R.id.home_rl_merchant).setOnClickListener(new MerchantInfoClickListener(this));
        //分店管理
        view.findViewById(R.id.home_rl_shop).setOnClickListener(new MerchantSubbranchClickListener(this));
        //联系人
        view.findViewById(R.id.home_rl_contact).setOnClickListener(new ContactListClickListener(this));
        //认证
        view.findViewById(R.id.home_rl_certify).setOnClickListener(new CertificationClickListener(this));
    }

    /**
     * Created with the fragment itself, so it already exists when onActivityCreated posts the
     * first request.
     */
    private Handler companyIndexHandler = new CompanyIndexHandler2(this);

    /**
     * 从Intent中获取并保存图片
     * @param picdata
     */
    private void handleCropResult(Intent picdata) throws IOException {
        // The crop was started with return-data set, so the bitmap comes back under the data
        // extra; with no extras, nothing is saved or uploaded.
        Bundle bundle = picdata.getExtras();
        if(bundle != null) {
            logoBitmap = bundle.getParcelable("data");
            // Saves under the same fixed name each time; an IOException thrown here propagates to
            // onActivityResult, and the upload below is skipped.
            logoPath = ImageDispose.saveMyBitmap(logoBitmap, "photo.jpg");
            // A one-item upload list keyed companyLogo; the result arrives on avatarUploadHandler,
            // parsed as BaseBean.
            List<UploadImageInfo> uploadImageInfos = new ArrayList<>();
            UploadImageInfo uploadImageInfo = new UploadImageInfo();
            uploadImageInfo.imageName = "companyLogo";
            uploadImageInfo.imagePath = logoPath;
            uploadImageInfos.add(uploadImageInfo);
            CommonController.getInstance().LiteHttp("http://api.recruit.example/company/uploadCompanyLogo", context,
                    avatarUploadHandler, uploadImageInfos, BaseBean.class);
        }
    }

    /**
     * Built with this fragment when it is constructed, before any crop result can arrive.
     */
    private Handler avatarUploadHandler = new AvatarUploadHandler(this);

    /**
     * Asks for a 2:1 crop with a 280 x 140 output, the same ratio as the header. Request code 3
     * routes the result to case 3 of onActivityResult.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 280);
        intent.putExtra("outputY", 140);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1 and 2 both end in startPhotoZoom and so come back as code 3. Code 1 needs a
        // returned Uri; code 2 needs RESULT_OK and reads a file on external storage.
        switch (requestCode) {
            case 1:
                if (data != null && data.getData() != null) {
                    // 得到图片的Uri
                    Uri uri = data.getData();
                    startPhotoZoom(uri);
                }
                break;
            case 2:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                // The path is the storage root, a slash, phoneNumber, then xiaoma.jpg, so a prefix
                // p gives root/pxiaoma.jpg.
                startPhotoZoom(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + phoneNumber + "xiaoma.jpg")));
                break;
            case 3:
                // A null intent is skipped; a failed save is only printed, so nothing is uploaded.
                if (data != null) {
                    try {
                        handleCropResult(data);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        // super runs after every case, including request codes this switch does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Null until handleCropResult has read a bitmap.
     */
    public static Bitmap getAvatarBitmap(HomeFragment mineFragment) {
        return mineFragment.logoBitmap;
    }

    /**
     * Returns its argument so a caller can store the value and use it in one expression.
     */
    public static CompanyIndexResp setCompanyIndex(HomeFragment mineFragment, CompanyIndexResp companyIndex) {
        mineFragment.companyIndex = companyIndex;
        return companyIndex;
    }

    public static ImageView getLogoView(HomeFragment mineFragment) {
        return mineFragment.logoView;
    }

    public static String getAvatarPath(HomeFragment mineFragment) {
        return mineFragment.logoPath;
    }

    /**
     * Returns phoneNumber, the same prefix used in the request-2 file name.
     */
    public static String getImagePrefix(HomeFragment mineFragment) {
        return mineFragment.phoneNumber;
    }

    public static CompanyIndexResp getCompanyIndex(HomeFragment mineFragment) {
        return mineFragment.companyIndex;
    }

    public static TextView getTitleText(HomeFragment mineFragment) {
        return mineFragment.titleText;
    }

    public static TextView getCompanyNameView(HomeFragment mineFragment) {
        return mineFragment.nameTextView;
    }

    public static ImageView getAvatarView(HomeFragment mineFragment) {
        return mineFragment.avatarView;
    }

    public static TextView getBottomTextView(HomeFragment mineFragment) {
        return mineFragment.bottomTextView;
    }

    public static TextView getMiddleTextView(HomeFragment mineFragment) {
        return mineFragment.middleTextView;
    }

    public static TextView getUpperTextView(HomeFragment mineFragment) {
        return mineFragment.upperTextView;
    }

    // Further accessors used by the handlers and listeners.
    public static CompanyIndexResp getUserResp(HomeFragment mineFragment) {
        // Reads the same field as getCompanyIndex, so both always return the same object.
        return mineFragment.companyIndex;
    }

    public static TextView getAuthView(HomeFragment mineFragment) {
        return mineFragment.authView;
    }

    /**
     * Returns the same view as getAuthView.
     */
    public static TextView getStatusText(HomeFragment mineFragment) {
        return mineFragment.authView;
    }

    /**
     * Badge image in the message row, looked up in initViews.
     */
    public static ImageView getMessageBadgeView(HomeFragment mineFragment) {
        return mineFragment.messageBadgeView;
    }

    public static TextView getContactView(HomeFragment mineFragment) {
        return mineFragment.contactView;
    }

    public static TextView getBranchView(HomeFragment mineFragment) {
        return mineFragment.branchView;
    }

    public static TextView getMerchantView(HomeFragment mineFragment) {
        return mineFragment.merchantView;
    }
}

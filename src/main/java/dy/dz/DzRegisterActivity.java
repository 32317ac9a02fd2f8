package dy.dz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.AddressAdapter;
import dy.adapter.CategoryAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.bean.CategoryItemBean;
import dy.bean.CheckCodeResp;
import dy.bean.GetDidResp;
import dy.bean.IndustryResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.job.R;
import dy.util.AnimationController;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

import java.util.List;

import unnamed.AddressClickListener;
import unnamed.AddressResponseHandler;
import unnamed.CancelDialogClickListener2;
import unnamed.CategoryItemClickListener2;
import unnamed.CityResponseHandler;
import unnamed.CompanyNameDialogClickListener;
import unnamed.DeviceInfoPoster;
import unnamed.DealSecondClickListener;
import unnamed.DialogCancelClickListener3;
import unnamed.DialogCancelClickListener4;
import unnamed.EditorSubmitListener;
import unnamed.FinishClickListener5;
import unnamed.IndustryClickListener;
import unnamed.IndustryResponseHandler;
import unnamed.BackKeyListener;
import unnamed.ProvinceItemClickEvent;
import unnamed.RegisterCheckCodeHandler;
import unnamed.SubmitClickListener2;

public class DzRegisterActivity extends BaseActivity{
    private TextView titleView;
    private BootstrapButton submitButton;
    private ImageView backButton;
    private EditText passwordInput;
    private TextView phoneView;
    private EditText companyNameInput;
    private EditText contactInput;
    private AlertDialog industryDialog = null;
    private String userPhone;
    private int pageIndex = 1;
    private AnimationController animationController = new AnimationController(this);
    private AddressResp addressResp;
    private TextView cityTextView;
    private IndustryResp industryResp;
    private List<AddressItemBean> provinceList;
    private Dialog cityDialog;
    private TextView dialogTitleView;
    private ListView provinceListView;
    private ListView cityListView;
    private boolean showingCities;
    private String cityId,provinceId;
    private RelativeLayout agreementRow;
    private TextView industryView;
    private TextView sendCodeView;
    private String password;
    private Handler registerHandler = new RegisterCheckCodeHandler(this);
    private Handler addressHandler = new AddressResponseHandler(this);
    private Handler cityHandler = new CityResponseHandler(this);
    private Handler industryHandler = new IndustryResponseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);
        CommonController.getInstance().post("http://api.recruit.example/company/getIndustry",map,this,industryHandler,IndustryResp.class);
        map.put("type","province");
        CommonController.getInstance().post("http://api.recruit.example/company/getAddress",map,this,addressHandler,AddressResp.class);
        new Handler().postDelayed(new DeviceInfoPoster(this),300);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.title_text);
        phoneView = (TextView) findViewById(R.id.phone_text);
        industryView = (TextView) findViewById(R.id.industry_text);
        sendCodeView = (TextView) findViewById(R.id.send_code_again);
        passwordInput = (EditText) findViewById(R.id.password_input);
        agreementRow = (RelativeLayout) findViewById(R.id.agreement_row);
        industryView.setTag("-1");
        userPhone = SharedPreferenceUtil.getInfoString(this, "user_phone");
        phoneView.setText(userPhone);
        companyNameInput = (EditText) findViewById(R.id.company_name_input);
        cityTextView = (TextView) findViewById(R.id.city_text);
        companyNameInput.setVisibility(View.GONE);
        agreementRow.setOnClickListener(new CompanyNameDialogClickListener(this));
        contactInput = (EditText) findViewById(R.id.company_contact_input);
        titleView.setText("快速注册");
        contactInput.setOnEditorActionListener(new EditorSubmitListener(this));
        findViewById(R.id.back_button).setOnClickListener(new FinishClickListener5(this));
        submitButton = (BootstrapButton) findViewById(R.id.register_record_button);
        submitButton.setOnClickListener(new SubmitClickListener2(this));
        findViewById(R.id.choose_industry).setOnClickListener(new IndustryClickListener(this));
        findViewById(R.id.choose_city).setOnClickListener(new AddressClickListener(this));
        Utility.passwordAddSpace(passwordInput, submitButton, this,12,5);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.dz_company_register_layout);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ScreenManager.getScreenManager().popActivity(this);
    }

    private void showIndustryDialog(List<CategoryItemBean> itemBeanList,String title) {
        View diglogView = getLayoutInflater().inflate(R.layout.select_category_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        ListView listView = (ListView) diglogView.findViewById(R.id.category_list);
        ImageView back = (ImageView) diglogView.findViewById(R.id.dialog_back_button);
        back.setVisibility(View.VISIBLE);
        TextView titleTextView = (TextView) diglogView.findViewById(R.id.title_text);
        titleTextView.setText(title);
        back.setOnClickListener(new DialogCancelClickListener3(this,dialog));
        CategoryAdapter categoryAdapter = new CategoryAdapter(this,itemBeanList,new CategoryItemClickListener2(this,dialog));
        listView.setAdapter(categoryAdapter);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(diglogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogAddressWindowAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        View imageView = diglogView.findViewById(R.id.category_cancel);
        imageView.setOnClickListener(new DialogCancelClickListener4(this,dialog));
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void submitRegister() {
        password = passwordInput.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(password)) {
            MentionUtil.showToast(this, "密码不能为空");
        } else {
            String companyName = companyNameInput.getText().toString().trim();
            if(TextUtils.isEmpty(companyName)){
                MentionUtil.showToast(this,"请输入商户名");
                companyNameInput.requestFocus();
            }else{
                String contact = contactInput.getText().toString().trim();
                if(TextUtils.isEmpty(contact)){
                    MentionUtil.showToast(this,"请输入联系人");
                    contactInput.requestFocus();
                }else{
                    GetDidResp didResp = (GetDidResp) mCache.getAsObject("GetDidResp");
                    String checkCode = SharedPreferenceUtil.getInfoString(this,
                            "checkcode");
                    map.put("title",companyName);
                    map.put("linkMan",contact);
                    map.put("mobile", userPhone);
                    if(industryView.getTag().equals("-1")){
                        industryView.setText("请选择");
                        MentionUtil.showToast(this,"请选择行业");
                    }else{
                        map.put("industryId",(String)industryView.getTag());
                        if (didResp != null) {
                            map.put("did", didResp.did);
                        }
                        map.put("mobileCode", checkCode);
                        if(!TextUtils.isEmpty(provinceId) && !TextUtils.isEmpty(cityId)) {
                            map.put("channel", getChanel(this));
                            map.put("password", password);
                            map.put("province_id",provinceId);
                            map.put("city_id",cityId);
                            CommonController.getInstance().postNoToken("http://api.recruit.example/FastRecruit/register", map, this, registerHandler, CheckCodeResp.class);
                        }else {
                            MentionUtil.showToast(this, "请选择城市");
                        }
                    }
                }
            }
        }
    }

    private void showCityDialog() {
        View view = getLayoutInflater().inflate(R.layout.address_dialog, null);
        cityDialog = new Dialog(this,R.style.DialogTheme);
        cityListView = (ListView) view.findViewById(R.id.category_list);
        provinceListView = (ListView) view.findViewById(R.id.province_list);
        ImageView imageView = (ImageView) view.findViewById(R.id.back_button);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.topbar_button_return);
        TextView textView = (TextView) view.findViewById(R.id.title_text);
        textView.setText("城市");
        textView.setOnClickListener(new DealSecondClickListener(this, imageView));
        showingCities = false;
        if(provinceList != null){
            if(provinceList.size()>0){
                AddressAdapter addressAdapter = new AddressAdapter(this, provinceList,new ProvinceItemClickEvent(this));
                cityListView.setAdapter(addressAdapter);
            }
        }
        cityDialog.setOnKeyListener(new BackKeyListener(this));
        cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cityDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = cityDialog.getWindow();
        window.setWindowAnimations(R.style.dialogAddressWindowAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        View cancel = view.findViewById(R.id.category_cancel);
        cancel.setOnClickListener(new CancelDialogClickListener2(this));
        cityDialog.onWindowAttributesChanged(layoutParams);
        cityDialog.setCanceledOnTouchOutside(true);
        cityDialog.show();
    }

    public String getChanel(Context context) {
        String channelName = "000000";
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    Object channelNumber = appInfo.metaData.get("BaiduMobAd_CHANNEL");
                    if (channelNumber != null) {
                        channelName = channelNumber.toString();
                    }
                }
            }
        } catch (Exception e) {
        }
        return channelName;
    }

    public void dealSecond(Dialog lishDialog,AnimationController animationController,ListView cityListView,ListView provinceListView){
        if (showingCities) {
            animationController.slideRightOut(provinceListView,500,0);
            animationController.slideLeftIn(cityListView,500,0);
            showingCities = false;
        } else {
            lishDialog.cancel();
        }
    }


}

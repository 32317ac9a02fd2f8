/*
 * Runs a quick merchant registration form. On creation it requests the industry list and the
 * province list, and posts a DeviceInfoPoster task to run 300 ms later. The user picks an industry
 * in a full-screen category dialog and a province and city in a two-list address dialog. Replies
 * and picks flow back through handler and listener classes that reach the private state through
 * the static accessors at the end. submitRegister then validates the form in a fixed order, fills
 * the map inherited from BaseActivity and posts the registration without a token, with the reply
 * going to registerHandler.
 */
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

import java.util.LinkedHashMap;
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
    /**
     * Holds whichever AlertDialog was last stored through the company-name or the hint accessors,
     * which both read and write this one field, so storing one replaces the other.
     */
    private AlertDialog industryDialog = null;
    private String userPhone;
    /**
     * Starts at 1 and is read and written through both the page-index and the select-state
     * accessors, which share this field.
     */
    private int pageIndex = 1;
    private AnimationController animationController = new AnimationController(this);
    private AddressResp addressResp;
    private TextView cityTextView;
    private IndustryResp industryResp;
    /**
     * Filled through setProvinceList; showCityDialog builds the province adapter from it only when
     * it is non-null and non-empty.
     */
    private List<AddressItemBean> provinceList;
    private Dialog cityDialog;
    private TextView dialogTitleView;
    /**
     * Shared by the submit-button and hint-button accessors; this is a separate field from
     * submitButton, which holds register_record_button.
     */
    private BootstrapButton dialogButton;
    private ListView provinceListView;
    private ListView cityListView;
    /**
     * showCityDialog resets it to false each time the dialog opens, and dealSecond reads it and
     * clears it after the slide animations.
     */
    private boolean showingCities;
    /**
     * Set only through setCityId and setProvinceId; submitRegister will not post while either is
     * null or empty.
     */
    private String cityId,provinceId;
    private RelativeLayout agreementRow;
    private TextView industryView;
    private TextView sendCodeView;
    /**
     * Holds the space-stripped password from the last submitRegister call.
     */
    private String password;
    /**
     * Receives the reply of the registration post sent by submitRegister.
     */
    private Handler registerHandler = new RegisterCheckCodeHandler(this);
    private Handler addressHandler = new AddressResponseHandler(this);
    /**
     * Not used by this class's own requests; it is handed out through getCityResponseHandler.
     */
    private Handler cityHandler = new CityResponseHandler(this);
    private Handler industryHandler = new IndustryResponseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with ScreenManager; onBackPressed pops it again after the
        // default back handling.
        ScreenManager.getScreenManager().pushActivity(this);
        CommonController.getInstance().post("http://api.recruit.example/company/getIndustry",map,this,industryHandler,IndustryResp.class);
        // The type entry is put between the two posts, and both calls receive the same map object.
        map.put("type","province");
        CommonController.getInstance().post("http://api.recruit.example/company/getAddress",map,this,addressHandler,AddressResp.class);
        // A Handler built without a looper binds to the current thread's looper, so
        // DeviceInfoPoster runs on the UI thread about 300 ms later.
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
        // The tag "-1" marks that no industry was picked yet; submitRegister rejects that value
        // and sends any other tag as industryId.
        industryView.setTag("-1");
        // The phone number comes from shared preferences under user_phone; submitRegister sends
        // this same value as mobile.
        userPhone = SharedPreferenceUtil.getInfoString(this, "user_phone");
        phoneView.setText(userPhone);
        companyNameInput = (EditText) findViewById(R.id.company_name_input);
        cityTextView = (TextView) findViewById(R.id.city_text);
        // The company name input starts hidden, even though submitRegister requires it to be
        // non-empty.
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

    /**
     * Builds a new full-screen dialog from select_category_dialog on every call, listing the given
     * categories. The only references to the dialog are the three listeners created here, each
     * handed this dialog.
     */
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
        // Android requires requestWindowFeature to be called before setContentView; calling it
        // after content is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(diglogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogAddressWindowAnim);
        // The window attributes are set to MATCH_PARENT and then pushed back through
        // onWindowAttributesChanged, so the dialog fills the screen instead of wrapping its
        // content.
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
        // trim followed by replaceAll removes every space, inner ones too. For example, "12 34" is
        // sent as "1234", and input made only of spaces counts as empty.
        password = passwordInput.getText().toString().trim().replaceAll(" ", "");
        // Checks run in the order password, company name, contact, industry, then province and
        // city. The first failure shows a toast and stops, and only the name and contact checks
        // move focus to their field.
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
                    // The did value is read from the cache and sent only when present; the check
                    // code from shared preferences is put whether or not it was ever stored.
                    GetDidResp didResp = (GetDidResp) mCache.getAsObject("GetDidResp");
                    String checkCode = SharedPreferenceUtil.getInfoString(this,
                            "checkcode");
                    // title, linkMan and mobile are put before the industry check, so they remain
                    // in the shared map even when a later check fails.
                    map.put("title",companyName);
                    map.put("linkMan",contact);
                    map.put("mobile", userPhone);
                    // A "-1" tag means nothing was picked; the label is reset to its prompt text
                    // before the toast.
                    if(industryView.getTag().equals("-1")){
                        industryView.setText("请选择");
                        MentionUtil.showToast(this,"请选择行业");
                    }else{
                        map.put("industryId",(String)industryView.getTag());
                        if (didResp != null) {
                            map.put("did", didResp.did);
                        }
                        map.put("mobileCode", checkCode);
                        // Channel, password and both ids go in only when both ids are set.
                        // postNoToken then sends the map to registerHandler, with the reply parsed
                        // as CheckCodeResp.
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

    /**
     * Builds a new address dialog on each call and stores it and its two lists in fields, so
     * listeners can reach them through getCityDialog, getProvinceListView and getCityListView.
     * Each call replaces the references from the previous one.
     */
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
        // Tapping the title also goes through DealSecondClickListener, which is handed the back
        // image view.
        textView.setOnClickListener(new DealSecondClickListener(this, imageView));
        // Each opening starts as not showing cities, so dealSecond cancels the dialog until
        // setShowingCities marks the city list as showing.
        showingCities = false;
        if(provinceList != null){
            if(provinceList.size()>0){
                AddressAdapter addressAdapter = new AddressAdapter(this, provinceList,new ProvinceItemClickEvent(this));
                provinceListView.setAdapter(addressAdapter);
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

    /**
     * Reads a channel string from the application's manifest meta-data under a fixed key. A
     * missing manager, app info, meta-data bundle or key, or any exception from the lookup, leaves
     * the default "000000".
     */
    public String getChanel(Context context) {
        String channelName = "000000";
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    Object channelNumber = appInfo.metaData.get("BaiduMobAd_CHANNEL");
                    if (channelNumber != null) {
                        // toString also covers numeric meta-data values, which Android stores as
                        // Integer rather than String.
                        channelName = channelNumber.toString();
                    }
                }
            }
        } catch (Exception e) {
        }
        return channelName;
    }

    /**
     * While the city list is showing, it slides provinceListView out to the right and cityListView
     * in from the left over 500 ms, then clears the flag. Otherwise it cancels the dialog passed
     * in. Callers supply the dialog, animator and lists, normally the ones held in the fields.
     */
    public void dealSecond(Dialog lishDialog,AnimationController animationController,ListView cityListView,ListView provinceListView){
        if (showingCities) {
            animationController.slideRightOut(provinceListView,500,0);
            animationController.slideLeftIn(cityListView,500,0);
            showingCities = false;
        } else {
            lishDialog.cancel();
        }
    }

    // Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
    // value it stored.
    public static void register(DzRegisterActivity activity) {
        activity.submitRegister();
    }

    public static void launchActivity(DzRegisterActivity activity, Class<?> cls) {
        activity.openActivity(cls);
    }

    public static String getPhone(DzRegisterActivity activity) {
        return activity.userPhone;
    }

    public static EditText getPasswordEdit(DzRegisterActivity activity) {
        return activity.passwordInput;
    }

    public static EditText getCompanyNameInput(DzRegisterActivity activity) {
        return activity.companyNameInput;
    }

    public static RelativeLayout getAgreementRow(DzRegisterActivity activity) {
        return activity.agreementRow;
    }

    // industry
    public static IndustryResp getIndustryResp(DzRegisterActivity activity) {
        return activity.industryResp;
    }

    public static IndustryResp setIndustryResp(DzRegisterActivity activity, IndustryResp industryResp) {
        activity.industryResp = industryResp;
        return industryResp;
    }

    public static Handler getIndustryHandler(DzRegisterActivity activity) {
        return activity.industryHandler;
    }

    /**
     * Both getIndustryView and getCategoryTextView return the industry label whose tag
     * submitRegister reads as the industry id.
     */
    public static TextView getIndustryView(DzRegisterActivity activity) {
        return activity.industryView;
    }

    public static TextView getCategoryTextView(DzRegisterActivity activity) {
        return activity.industryView;
    }

    /**
     * Opens a fresh industry dialog on each call; earlier ones are not reused.
     */
    public static void showCategoryDialog(DzRegisterActivity activity, List<CategoryItemBean> itemBeanList, String title) {
        activity.showIndustryDialog(itemBeanList, title);
    }

    // the notice dialogs and the step they are shown at
    public static int getPageIndex(DzRegisterActivity activity) {
        return activity.pageIndex;
    }

    public static int setPageIndex(DzRegisterActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    /**
     * Same field as getPageIndex; a value stored through either accessor pair is seen by both.
     */
    public static int getSelectState(DzRegisterActivity activity) {
        return activity.pageIndex;
    }

    public static int setSelectState(DzRegisterActivity activity, int selectState) {
        activity.pageIndex = selectState;
        return selectState;
    }

    public static AlertDialog getCompanyNameDialog(DzRegisterActivity activity) {
        return activity.industryDialog;
    }

    public static AlertDialog setCompanyNameDialog(DzRegisterActivity activity, AlertDialog companyNameDialog) {
        activity.industryDialog = companyNameDialog;
        return companyNameDialog;
    }

    public static AlertDialog getHintDialog(DzRegisterActivity activity) {
        return activity.industryDialog;
    }

    public static AlertDialog setHintDialog(DzRegisterActivity activity, AlertDialog hintDialog) {
        activity.industryDialog = hintDialog;
        return hintDialog;
    }

    public static TextView getDialogTitleView(DzRegisterActivity activity) {
        return activity.dialogTitleView;
    }

    public static TextView setDialogTitleView(DzRegisterActivity activity, TextView dialogTitleView) {
        activity.dialogTitleView = dialogTitleView;
        return dialogTitleView;
    }

    public static TextView getHintMessageView(DzRegisterActivity activity) {
        return activity.dialogTitleView;
    }

    public static TextView setHintMessageView(DzRegisterActivity activity, TextView hintMessageView) {
        activity.dialogTitleView = hintMessageView;
        return hintMessageView;
    }

    /**
     * Returns the shared dialog button field, not the register button looked up in init.
     */
    public static BootstrapButton getSubmitButton(DzRegisterActivity activity) {
        return activity.dialogButton;
    }

    public static BootstrapButton setSubmitButton(DzRegisterActivity activity, BootstrapButton submitButton) {
        activity.dialogButton = submitButton;
        return submitButton;
    }

    public static BootstrapButton getHintButton(DzRegisterActivity activity) {
        return activity.dialogButton;
    }

    public static BootstrapButton setHintButton(DzRegisterActivity activity, BootstrapButton hintButton) {
        activity.dialogButton = hintButton;
        return hintButton;
    }

    // province and city picker
    public static void showProvinceDialog(DzRegisterActivity activity) {
        // Each call builds a new address dialog and replaces the stored dialog and list
        // references.
        activity.showCityDialog();
    }

    public static AddressResp getAddressResp(DzRegisterActivity activity) {
        return activity.addressResp;
    }

    public static AddressResp setAddressResp(DzRegisterActivity activity, AddressResp addressResp) {
        activity.addressResp = addressResp;
        return addressResp;
    }

    public static Handler getAddressHandler(DzRegisterActivity activity) {
        return activity.addressHandler;
    }

    public static Handler getCityResponseHandler(DzRegisterActivity activity) {
        return activity.cityHandler;
    }

    public static List<AddressItemBean> getProvinceList(DzRegisterActivity activity) {
        return activity.provinceList;
    }

    public static List<AddressItemBean> setProvinceList(DzRegisterActivity activity, List<AddressItemBean> provinceList) {
        activity.provinceList = provinceList;
        return provinceList;
    }

    public static Dialog getCityDialog(DzRegisterActivity activity) {
        return activity.cityDialog;
    }

    public static AnimationController getAnimationController(DzRegisterActivity activity) {
        return activity.animationController;
    }

    public static ListView getProvinceListView(DzRegisterActivity activity) {
        return activity.provinceListView;
    }

    public static ListView getCityListView(DzRegisterActivity activity) {
        return activity.cityListView;
    }

    public static boolean isShowingCities(DzRegisterActivity activity) {
        return activity.showingCities;
    }

    public static boolean setShowingCities(DzRegisterActivity activity, boolean showingCities) {
        activity.showingCities = showingCities;
        return showingCities;
    }

    /**
     * There is no province-id getter; submitRegister is the only reader of this value.
     */
    public static String setProvinceId(DzRegisterActivity activity, String provinceId) {
        activity.provinceId = provinceId;
        return provinceId;
    }

    public static String getCityId(DzRegisterActivity activity) {
        return activity.cityId;
    }

    /**
     * setCityId and setProvinceId both have to store non-empty ids before submitRegister will
     * post.
     */
    public static String setCityId(DzRegisterActivity activity, String cityId) {
        activity.cityId = cityId;
        return cityId;
    }

    public static TextView getCityTextView(DzRegisterActivity activity) {
        return activity.cityTextView;
    }

    // request params are the map of BaseActivity
    public static LinkedHashMap<String, String> getAddressParams(DzRegisterActivity activity) {
        // Every map accessor below returns the same inherited map that onCreate and submitRegister
        // fill. An entry put through any one of them stays for every later request that sends this
        // map.
        return activity.map;
    }

    public static LinkedHashMap<String, String> getAddressRequestParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getAddressTypeParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getCityIdParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getCityTypeParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getClientTypeParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getCompanyIdParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getDeviceParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getIndustryRequestParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMobileParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getOpenUdidParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getOsParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getProvinceIdParams(DzRegisterActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getProvinceTypeParams(DzRegisterActivity activity) {
        return activity.map;
    }
}

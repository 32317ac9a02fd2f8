/*
 * Runs a quick job-search form: the user picks a work location, a position category, a salary
 * figure and welfare options, each in a full-screen dialog that slides up from the bottom.
 * onCreate posts the city id to the recommended-position endpoint, and the reply goes to
 * mRecommendHandler. init wires each form row to its own listener object. Those listeners and the
 * four Handler fields reach this activity's private state only through the static accessor pairs
 * below, each of which reads or writes a single field, and they open dialogs through static
 * wrappers. The address dialog holds two list levels, and isSub records which one is on screen, so
 * closing first steps back a level.
 */
package dy.job;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import dy.bean.FastGetWorkRespV2;
import dy.bean.RecommendPositionResp;
import dy.controller.CommonController;
import dy.util.AnimationController;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.view.MyDialogV2;

import java.util.List;

import kankan.wheel.widget.WheelView;

import unnamed.OneKeyJobSearchResultHandler;
import unnamed.WelfareSelectClickListener;
import unnamed.FastWorkSubmitClickListener;
import unnamed.SecondStepClickListener;
import unnamed.AreaItemClickListener2;
import unnamed.BackKeyListener4;
import unnamed.DialogCancelClickListener10;
import unnamed.WelfareConfirmClickListener;
import unnamed.DialogCancelClickListenerB;
import unnamed.DialogCancelClickListenerC;
import unnamed.IndustryItemClickListener;
import unnamed.AddressListHandler;
import unnamed.DialogCancelClickListenerD;
import unnamed.DialogDismissClickListener4;
import unnamed.InfoConfirmClickListener;
import unnamed.SalaryWheelChangedListener;
import unnamed.WheelItemClickListener6;
import unnamed.SalaryWheelScrollListener;
import unnamed.EmptyWheelChangedListener3;
import unnamed.AreaListHandler2;
import unnamed.FastWorkResponseHandler;
import unnamed.FinishActivityClickListener3;
import unnamed.HistoryClickListener;
import unnamed.OneKeyJobSearchSubmitListener;
import unnamed.OneKeyJobSearchPositionListener;
import unnamed.OneKeyJobSearchSalaryListener;
import unnamed.WelfareTagAdapter;
import unnamed.StepNumericWheelAdapter;

/**
 * Extends BaseActivity, which supplies the map of request parameters filled in init and the
 * loadViewLayout and init hooks overridden below.
 */
public class OneKeyJobSearchActivity extends BaseActivity{

    private ImageView backBtn,topImage;
    private TextView title,cityTextView,categoryTextView,salaryTextView,positionTextView;

    private ListView areaListView;
    private ListView subAreaListView;

    /**
     * Rebuilt on every showAddressDialog call, so getAddressDialog returns the most recently built
     * dialog, even after it has been closed.
     */
    private Dialog addressDialog;

    /**
     * True while the address dialog's second-level list is the one on screen. showAddressDialog
     * resets it to false, and dealSecond reads it to choose between sliding back a level and
     * cancelling the dialog.
     */
    private boolean isSub;

    /**
     * Read in init from the city_id intent extra, with 10000 as the fallback, and sent as the
     * city_id request parameter.
     */
    private String city_id;

    /**
     * Replaced every time showWheelViewDialog runs, so getWheelText always returns the label
     * of the latest wheel dialog.
     */
    private TextView wheelTextView,historyBtn;

    /**
     * Built with this activity when the instance is created. dealSecond takes a controller as a
     * parameter instead of using this field, and getAnimationController hands this instance out.
     */
    private AnimationController aController = new AnimationController(this);

    private String salary;
    private String hire_titles;
    /**
     * pos_ones is written by setSubCategory and read by getSubCategory; pos_twos is written by
     * setWorkYears and read by getWorkYears.
     */
    private String pos_ones,pos_twos;
    /**
     * work_city_id is reached through setCategoryId and getCategoryId, and city_regions through
     * setRegionName and getRegionName.
     */
    private String work_city_id,city_regions;
    private AddressItemBean selectAddressItem;
    /**
     * showAddressDialog reads this field only when it builds the adapter. If setAddressItems later
     * swaps in a new list, an address dialog that is already open keeps the old one.
     */
    private List<AddressItemBean> addressList;

    private AddressResp cacheAddressResp,mAddressResp;

    private RecommendPositionResp mResp;

    private String pos_one_name;

    /**
     * Receives the reply to the post in onCreate, parsed as a RecommendPositionResp.
     */
    private Handler mRecommendHandler = new OneKeyJobSearchResultHandler(this);

    /**
     * Not used for any request in this class; it is handed out through getAddressHandler.
     */
    private Handler addHandler = new AddressListHandler(this);
    /**
     * Handed out through getCategoryHandler.
     */
    private Handler fHandler = new AreaListHandler2(this);

    /**
     * This FastWorkResponseHandler is handed out through getWheelHandler.
     */
    private Handler hanlder = new FastWorkResponseHandler(this);
    private FastGetWorkRespV2 mGetWorkResp;

    /**
     * Loaded once in onCreate from R.anim.tip. Every animateTextView call starts this same
     * Animation instance.
     */
    private Animation operatingAnim;

    /**
     * goSubmitResp is changed only through setPendingSubmit. isChanged is changed only through
     * setWheelChanged and read through isWheelChanged.
     */
    private boolean goSubmitResp = false;
    private boolean isChanged = false;

    // The resume prompt shown by FastWorkResponseHandler; both of its buttons dismiss it.
    public MyDialogV2 myDialogV2;

    // Accessors used by the listener and handler classes
    public static boolean isSubListShown(OneKeyJobSearchActivity activity){
        return activity.isSub;
    }

    public static String getSelectedTitle(OneKeyJobSearchActivity activity){
        return activity.hire_titles;
    }

    /**
     * Returns positionTextView, the view found in init under R.id.position_text.
     */
    public static TextView getPriceText(OneKeyJobSearchActivity activity){
        return activity.positionTextView;
    }

    public static boolean isWheelChanged(OneKeyJobSearchActivity activity){
        return activity.isChanged;
    }

    public static AddressItemBean setSelectedAddress(OneKeyJobSearchActivity activity, AddressItemBean item){
        activity.selectAddressItem = item;
        return item;
    }

    public static AddressResp setAddressResp(OneKeyJobSearchActivity activity, AddressResp resp){
        activity.mAddressResp = resp;
        return resp;
    }

    public static FastGetWorkRespV2 setFastWorkResp(OneKeyJobSearchActivity activity, FastGetWorkRespV2 resp){
        activity.mGetWorkResp = resp;
        return resp;
    }

    public static RecommendPositionResp getRecommendResp(OneKeyJobSearchActivity activity){
        return activity.mResp;
    }

    public static RecommendPositionResp setRecommendResp(OneKeyJobSearchActivity activity, RecommendPositionResp resp){
        activity.mResp = resp;
        return resp;
    }

    public static String setSearchKeyword(OneKeyJobSearchActivity activity, String value){
        activity.pos_one_name = value;
        return value;
    }

    public static List setAddressItems(OneKeyJobSearchActivity activity, List list){
        activity.addressList = list;
        return list;
    }

    /**
     * Forwards all arguments unchanged. In showWheelViewDialog the label ends up showing
     * currentPosition times 100, not the currentSalary passed here.
     */
    public static void showNumberWheelDialog(OneKeyJobSearchActivity activity, int dialogWidth, int currentPosition, int step, int currentSalary, String title){
        activity.showWheelViewDialog(dialogWidth, currentPosition, step, currentSalary, title);
    }

    public static void animateText(OneKeyJobSearchActivity activity, TextView text, String message, int color){
        activity.animateTextView(text, message, color);
    }

    /**
     * Opens the dialog built by showSubCategoryDialog, where a tapped row is handled by
     * IndustryItemClickListener.
     */
    public static void showOptionDialog(OneKeyJobSearchActivity activity, List list, String title){
        activity.showSubCategoryDialog(list, title);
    }

    public static boolean setSubListShown(OneKeyJobSearchActivity activity, boolean value){
        activity.isSub = value;
        return value;
    }

    public static String getSearchKeyword(OneKeyJobSearchActivity activity){
        return activity.pos_one_name;
    }

    public static String setSalaryValue(OneKeyJobSearchActivity activity, String value){
        activity.salary = value;
        return value;
    }

    /**
     * Opens the dialog built by showCategoryDialog, which has WelfareTagAdapter rows and a confirm
     * button.
     */
    public static void showSubCategoryDialogStatic(OneKeyJobSearchActivity activity, List list, String title){
        activity.showCategoryDialog(list, title);
    }

    public static boolean setPendingSubmit(OneKeyJobSearchActivity activity, boolean value){
        activity.goSubmitResp = value;
        return value;
    }

    public static String getCityId(OneKeyJobSearchActivity activity){
        return activity.city_id;
    }

    public static String setCategoryId(OneKeyJobSearchActivity activity, String value){
        activity.work_city_id = value;
        return value;
    }

    public static boolean setWheelChanged(OneKeyJobSearchActivity activity, boolean value){
        activity.isChanged = value;
        return value;
    }

    public static Handler getAddressHandler(OneKeyJobSearchActivity activity){
        return activity.addHandler;
    }

    public static String setSubCategory(OneKeyJobSearchActivity activity, String value){
        activity.pos_ones = value;
        return value;
    }

    public static AddressResp getAddressResp(OneKeyJobSearchActivity activity){
        return activity.mAddressResp;
    }

    public static String setSelectedTitle(OneKeyJobSearchActivity activity, String value){
        activity.hire_titles = value;
        return value;
    }

    public static String setWorkYears(OneKeyJobSearchActivity activity, String value){
        activity.pos_twos = value;
        return value;
    }

    public static List getAddressItems(OneKeyJobSearchActivity activity){
        return activity.addressList;
    }

    public static AddressItemBean getSelectedAddress(OneKeyJobSearchActivity activity){
        return activity.selectAddressItem;
    }

    public static String setRegionName(OneKeyJobSearchActivity activity, String value){
        activity.city_regions = value;
        return value;
    }

    /**
     * Returns cityTextView, the view found in init under R.id.city_text.
     */
    public static TextView getCategoryText(OneKeyJobSearchActivity activity){
        return activity.cityTextView;
    }

    public static ListView getAreaListView(OneKeyJobSearchActivity activity){
        return activity.areaListView;
    }

    public static AnimationController getAnimationController(OneKeyJobSearchActivity activity){
        return activity.aController;
    }

    public static ListView getSubListView(OneKeyJobSearchActivity activity){
        return activity.subAreaListView;
    }

    public static String getSubCategory(OneKeyJobSearchActivity activity){
        return activity.pos_ones;
    }

    public static Dialog getAddressDialog(OneKeyJobSearchActivity activity){
        return activity.addressDialog;
    }

    public static AddressResp getCachedAddressResp(OneKeyJobSearchActivity activity){
        return activity.cacheAddressResp;
    }

    public static FastGetWorkRespV2 getFastWorkResp(OneKeyJobSearchActivity activity){
        return activity.mGetWorkResp;
    }

    public static String getSalaryValue(OneKeyJobSearchActivity activity){
        return activity.salary;
    }

    /**
     * Only opens the work-location dialog; it sends no request.
     */
    public static void submitSearch(OneKeyJobSearchActivity activity){
        activity.showAddressDialog();
    }

    public static Handler getRecommendHandler(OneKeyJobSearchActivity activity){
        return activity.mRecommendHandler;
    }

    public static TextView getWheelText(OneKeyJobSearchActivity activity){
        return activity.wheelTextView;
    }

    /**
     * Returns categoryTextView, the view found in init under R.id.category_text.
     */
    public static TextView getCityText(OneKeyJobSearchActivity activity){
        return activity.categoryTextView;
    }

    /**
     * Returns salaryTextView, the view found in init under R.id.salary_text.
     */
    public static TextView getAreaText(OneKeyJobSearchActivity activity){
        return activity.salaryTextView;
    }

    public static String getWorkYears(OneKeyJobSearchActivity activity){
        return activity.pos_twos;
    }

    public static String getCategoryId(OneKeyJobSearchActivity activity){
        return activity.work_city_id;
    }

    public static String getRegionName(OneKeyJobSearchActivity activity){
        return activity.city_regions;
    }

    public static Handler getWheelHandler(OneKeyJobSearchActivity activity){
        return activity.hanlder;
    }

    public static Handler getCategoryHandler(OneKeyJobSearchActivity activity){
        return activity.fHandler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // animateTextView starts this animation, so it must be loaded before any listener calls
        // animateText.
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.tip);
        // Sends map, which init fills with city_id, to the recommended-position endpoint. The
        // reply arrives at mRecommendHandler as a RecommendPositionResp.
        CommonController.getInstance().post("http://api.jobs.example/User/GetCityRecommendPositionV2",map,this,mRecommendHandler,RecommendPositionResp.class);
    }

    @Override
    public void init() {
        city_id = getIntent().getStringExtra("city_id");
        // TextUtils.isEmpty is true both for a missing extra (null) and for an empty string, and
        // either case falls back to 10000.
        if (TextUtils.isEmpty(city_id)){
            city_id = "10000";
        }
        // This entry is what the post in onCreate sends.
        map.put("city_id", city_id);

        backBtn = (ImageView) findViewById(R.id.img_page_back);
        topImage = (ImageView) findViewById(R.id.top_image);

        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new FinishActivityClickListener3(this));

        historyBtn = (TextView) findViewById(R.id.rightRedirection);
        historyBtn.setVisibility(View.VISIBLE);
        historyBtn.setText("历史记录");
        historyBtn.setTextSize(16.0f);
        historyBtn.setOnClickListener(new HistoryClickListener(this));

        title = (TextView) findViewById(R.id.baseTitle);
        title.setText("一键找工作");

        cityTextView = (TextView) findViewById(R.id.city_text);
        categoryTextView = (TextView) findViewById(R.id.category_text);
        salaryTextView = (TextView) findViewById(R.id.salary_text);
        positionTextView = (TextView) findViewById(R.id.position_text);

        int width = ScreenInfo.getScreenInfo(this).widthPixels;
        // The banner is one third of the screen width tall, and the cast truncates the result. For
        // example, 1080 px gives 360 px and 1000 px gives 333 px.
        int height = (int)(width * 1.0/3);
        topImage.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
        topImage.setImageResource(R.drawable.all_top_image);

        // Each form row gets its own listener, built with this activity. The location row opens
        // the address dialog through submitSearch.
        findViewById(R.id.city_layout).setOnClickListener(new OneKeyJobSearchSubmitListener(this));
        findViewById(R.id.category_layout).setOnClickListener(new OneKeyJobSearchPositionListener(this));
        findViewById(R.id.rlCompensation).setOnClickListener(new OneKeyJobSearchSalaryListener(this));
        findViewById(R.id.rlTreatment).setOnClickListener(new WelfareSelectClickListener(this));
        findViewById(R.id.price_layout).setOnClickListener(new FastWorkSubmitClickListener(this));

    }

    /**
     * Builds a new full-screen location dialog on every call and replaces addressDialog,
     * areaListView and subAreaListView, so the static getters always point at the latest one. Only
     * the first-level list gets an adapter here; it is fed from addressList, and
     * AreaItemClickListener2 handles taps. The second-level list starts without an adapter.
     */
    private void  showAddressDialog(){
        View view = getLayoutInflater().inflate(R.layout.dialog_address, null);
        addressDialog = new Dialog(this, R.style.dialog);
        areaListView = (ListView) view.findViewById(R.id.address_list);
	    subAreaListView = (ListView) view.findViewById(R.id.sub_address_list);
        // These local backBtn and title variables shadow the activity's fields. They refer to the
        // dialog's own header views, not the page header set up in init.
        ImageView backBtn = (ImageView) view.findViewById(R.id.img_page_back);
        TextView title = (TextView) view.findViewById(R.id.baseTitle);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setImageResource(R.drawable.dialog_close_btn);
        title.setText("工作地点");
        // Reset so the dialog opens on the first level; a first close then cancels the dialog
        // instead of sliding.
        isSub = false;
        RelativeLayout closeLayout = (RelativeLayout) view.findViewById(R.id.close_layout);
        // The close area and the back key, set two lines below, each go to a separate listener
        // built with this activity.
        closeLayout.setOnClickListener(new SecondStepClickListener(this));
        AddressAdapter addAdapter = new AddressAdapter(this,addressList,new AreaItemClickListener2(this));
        areaListView.setAdapter(addAdapter);
        addressDialog.setOnKeyListener(new BackKeyListener4(this));
        // The no-title feature has to be requested before setContentView, because Android throws
        // if a window feature is requested after content has been added. Each dialog builder below
        // follows the same order.
        addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addressDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow =  addressDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_slide_anim);
        // Width and height are set to MATCH_PARENT and then pushed through
        // onWindowAttributesChanged, so the dialog fills the screen instead of wrapping its
        // content.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        addressDialog.onWindowAttributesChanged(lp);
        addressDialog.setCanceledOnTouchOutside(true);
        addressDialog.show();
    }

    /**
     * Steps the address dialog back by one level. While the second-level list is shown, it slides
     * listView2 out to the right and listView1 in from the left, both over 500 ms with no delay,
     * and clears isSub. On the first level it cancels the dialog.
     */
    public void dealSecond(Dialog dialog,AnimationController aController,ListView listView1,ListView listView2){
        if (isSub){
            aController.slideRightOut(listView2, 500, 0);
            aController.slideLeftIn(listView1, 500, 0);
            isSub = false;
        }else{
            dialog.cancel();
        }
    }


    /**
     * Builds a full-screen list dialog. Its rows come from WelfareTagAdapter using the
     * category_item_two layout, and WelfareConfirmClickListener receives the same list and acts on
     * the confirm button. No field keeps this dialog, so only the listeners given it can close it
     * from code. The close area and the cancel button each get their own listener.
     */
    private void showCategoryDialog(final List<CategoryItemBean> list,String title){
        final View categoryView = getLayoutInflater().inflate(R.layout.dialog_level_select, null);
        final Dialog categoryDialog = new Dialog(this, R.style.dialog);
        ListView list_category = (ListView)categoryView.findViewById(R.id.address_list);
        BootstrapButton button = (BootstrapButton) categoryView.findViewById(R.id.confirm_btn);
        ImageView backBtn = (ImageView)categoryView.findViewById(R.id.img_page_back_1);
        RelativeLayout layout = (RelativeLayout)categoryView.findViewById(R.id.close_layout_1);
        backBtn.setVisibility(View.VISIBLE);
        TextView category_title = (TextView)categoryView.findViewById(R.id.baseTitle);
        category_title.setText(title);
        layout.setOnClickListener(new DialogCancelClickListener10(this,categoryDialog));
        WelfareTagAdapter tagAdapter = new WelfareTagAdapter(this,this,R.layout.category_item_two,list);
        list_category.setAdapter(tagAdapter);
        button.setOnClickListener(new WelfareConfirmClickListener(this,list,categoryDialog));
        categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        categoryDialog.setContentView(categoryView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = categoryDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_slide_anim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        View cancel_btn = categoryView.findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(new DialogCancelClickListenerB(this,categoryDialog));
        categoryDialog.onWindowAttributesChanged(lp);
        categoryDialog.setCanceledOnTouchOutside(true);
        categoryDialog.show();
    }

    /**
     * Uses the same full-screen pattern as showCategoryDialog but has no confirm button. A tapped
     * row goes to IndustryItemClickListener, which receives this dialog, and the rows come from
     * CategoryAdapter.
     */
    private void showSubCategoryDialog(List<CategoryItemBean> list,String title){
        final View categoryView = getLayoutInflater().inflate(R.layout.sub_category_dialog, null);
        final Dialog categoryDialog = new Dialog(this, R.style.dialog);
        ListView list_category = (ListView)categoryView.findViewById(R.id.address_list);
        ImageView backBtn = (ImageView)categoryView.findViewById(R.id.img_page_back_1);
        RelativeLayout layout = (RelativeLayout)categoryView.findViewById(R.id.close_layout_1);
        backBtn.setVisibility(View.VISIBLE);
        TextView category_title = (TextView)categoryView.findViewById(R.id.baseTitle);
        category_title.setText(title);
        layout.setOnClickListener(new DialogCancelClickListenerC(this,categoryDialog));
        CategoryAdapter categoryAdapter = new CategoryAdapter(this,list,new IndustryItemClickListener(this,categoryDialog));
        list_category.setAdapter(categoryAdapter);
        categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        categoryDialog.setContentView(categoryView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = categoryDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_slide_anim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        View cancel_btn = categoryView.findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(new DialogCancelClickListenerD(this,categoryDialog));
        categoryDialog.onWindowAttributesChanged(lp);
        categoryDialog.setCanceledOnTouchOutside(true);
        categoryDialog.show();
    }

    /**
     * Builds a full-screen number-wheel dialog. StepNumericWheelAdapter receives the step value
     * and a wheelWidth of 100. The label shown above the wheel is derived from the wheel position
     * rather than from the currentSalary argument.
     */
    private void showWheelViewDialog(int dialogWidth, final int currentPosition, int step, int currentSalary,String title){
        final View relativeView = getLayoutInflater().inflate(R.layout.relative_wheel_dialog,null);
        final Dialog wheelDialog = new Dialog(this, R.style.dialog);
        RelativeLayout cancel_btn = (RelativeLayout)relativeView.findViewById(R.id.close_layout_1);
        cancel_btn.setOnClickListener(new DialogDismissClickListener4(this,wheelDialog));
        TextView titleText = (TextView)relativeView.findViewById(R.id.baseTitle);
        titleText.setText(title);
        TextView text = (TextView)relativeView.findViewById(R.id.yuan);
        // dialogWidth only selects the unit label text here: 15 replaces it, and any other value
        // keeps the layout's default.
        if (dialogWidth == 15){
            text.setText("元");
        }
        wheelTextView = (TextView)relativeView.findViewById(R.id.pay);
        titleText.setText(title);
        Typeface type = Common.getTypeFace(this);
        wheelTextView.setTypeface(type);
        wheelTextView.setText(currentSalary+"");
        View button = relativeView.findViewById(R.id.confirm_btn);
        button.setOnClickListener(new InfoConfirmClickListener(this,wheelDialog));
        WheelView wheelView = (WheelView)relativeView.findViewById(R.id.wheelView);
        int wheelWidth = 100;
        StepNumericWheelAdapter adapter = new StepNumericWheelAdapter(this, this, step, wheelWidth);
        wheelView.setViewAdapter(adapter);
        // The starting position is set before any listener is added, so this initial selection
        // does not reach them.
        wheelView.setCurrentItem(currentPosition);
        // Overrides the passed currentSalary. For example, position 35 gives 35 * 100 = 3500 as
        // the shown text, and the tag keeps the raw position as the string "35".
        currentSalary = currentPosition * wheelWidth;
        wheelTextView.setText(currentSalary+"");
        wheelTextView.setTag(currentPosition+"");
        String tag = "min";
        // bindWheelListener runs first, so its changing listener is registered ahead of
        // SalaryWheelChangedListener.
        bindWheelListener(wheelView, tag);
        // Changing, clicking and scrolling events each go to a separate listener built with this
        // activity; the changing and scrolling listeners also receive the wheel.
        wheelView.addChangingListener(new SalaryWheelChangedListener(this,wheelView));
        wheelView.addClickingListener(new WheelItemClickListener6(this));
        wheelView.addScrollingListener(new SalaryWheelScrollListener(this,wheelView));
        wheelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        wheelDialog.setContentView(relativeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = wheelDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_slide_anim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wheelDialog.onWindowAttributesChanged(lp);
        wheelDialog.setCanceledOnTouchOutside(true);
        wheelDialog.show();
    }

    private void bindWheelListener(WheelView wheel, final String label){
        wheel.addChangingListener(new EmptyWheelChangedListener3(this));
    }

    /**
     * Sets the text and color, then starts on the given view the one operatingAnim instance loaded
     * in onCreate.
     */
    private void animateTextView(TextView text,String message,int color){
        text.setText(message);
        text.setTextColor(color);
        text.startAnimation(operatingAnim);
    }

    @Override
    public void loadViewLayout() {
	    // init's findViewById lookups can only find their views once this layout is the content
	    // view.
	    setContentView(R.layout.categorize_main_layout);
    }

}

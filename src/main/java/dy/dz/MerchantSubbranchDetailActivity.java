/*
 * Loads, shows and edits the details of one sub-branch store picked by the merchant_id intent
 * extra. onCreate posts that id to the company merchant info endpoint with detailHandler as
 * receiver, and init binds the form views and hands each tappable row to a listener class that
 * gets this activity. Province and city pickers are full-screen dialogs whose lists come from
 * provinceList and cityList, which are filled from outside through setters. The static accessors
 * are how those listener and handler classes reach private fields; most map getters return the one
 * inherited map, so request parameters set through one stay visible through the others.
 */
package dy.dz;

import dy.job.R;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.bean.ContactItem;
import dy.bean.SubMerchantInfoResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.AnimationController;
import dy.view.MyDialog;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.SubbranchModifyHandler;
import unnamed.SubbranchAddressClickListener;
import unnamed.BusinessCircleClickListener2;
import unnamed.FocusClickListener;
import unnamed.ContactPickClickListener2;
import unnamed.MapPickClickListener2;
import unnamed.SubmitSubbranchClickListener;
import unnamed.MerchantPhotoClickListener2;
import unnamed.JobPhotoClickListener2;
import unnamed.ImageDealClickListener;
import unnamed.ProvinceItemClickListener;
import unnamed.ProvinceAddressHandler;
import unnamed.SlideBackKeyListener;
import unnamed.DialogCancelClickListener5;
import unnamed.ImageDealClickListenerSafe;
import unnamed.DistrictItemClickListener;
import unnamed.CancelKeyListener;
import unnamed.DistrictListHandler2;
import unnamed.CityListHandler2;
import unnamed.AreaListHandler;
import unnamed.DeleteResultHandler;
import unnamed.MerchantSubbranchDetailHandler;
import unnamed.MerchantSubbranchDetailBackListener;
import unnamed.DeleteBranchClickListener;

public class MerchantSubbranchDetailActivity extends BaseActivity {

	// 图片显示配置
	private DisplayImageOptions displayOptions;

	private ImageView ivBack;

	private ImageView ivRight;

	private TextView tvTitle;

	// 门店名称
	private EditText etName;

	private TextView tvPhone;

	// 地址
	private TextView tvAddress;

	// 门店联系人
	private EditText etContact;

	// 所在商圈
	private TextView tvArea;

	// 门牌号
	private EditText etDetail;

	private TextView tvCity;

	// 门店logo
	private ImageView ivLogo;

	// 门店营业执照
	private ImageView ivLicense;

	// 门店id
	private String merchantId;

	// 商圈名称
	private String areaName;

	// 省份名称
	private String provinceName;

	// 城市名称
	private String cityName;

	// 街道名称
	private String streetName;

	private String cityCode;

	// 门店名称
	private String merchantName;

	// 门店信息
	private SubMerchantInfoResp merchantInfo;

	// 联系人信息
	private ContactItem contact;

	// 提交参数
	private LinkedHashMap<String, String> pendingParams = new LinkedHashMap<String, String>();;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Loading, empty-URI and failed images all fall back to pic_bg, and images are cached both
		// in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.pic_bg)
				.showImageForEmptyUri(R.drawable.pic_bg)
				.showImageOnFail(R.drawable.pic_bg).cacheInMemory(true)
				.cacheOnDisc(true).build();

		// getStringExtra returns null when the extra is absent, and in that case null is what goes
		// into the map and the request below.
		merchantId = this.getIntent().getStringExtra("merchant_id");
		// map is inherited and shared: the map getters below hand out this same instance, so
		// merchant_id stays in it for later requests unless a caller overwrites or removes it.
		map.put("merchant_id", merchantId);
		// The reply goes to detailHandler with SubMerchantInfoResp.class as the response type;
		// detailHandler is a field initializer, so it already exists here even though it is
		// declared further down.
		CommonController.getInstance().post(
				"https://api.shop.example/company/getCompanyMerchantInfo", map, this,
				detailHandler, SubMerchantInfoResp.class);
	}

	/**
	 * Every findViewById here looks up ids from activity_subbranch_detail, so the content view
	 * from loadViewLayout has to be set first; otherwise the lookups return null and the
	 * setVisibility calls throw.
	 */
	@Override
	public void init() {
		// Replaces the map made by the field initializer, so any pending submit parameters are
		// dropped each time init runs.
		pendingParams = new LinkedHashMap<String, String>();
		ivBack = (ImageView) findViewById(R.id.iv_back);
		ivRight = (ImageView) findViewById(R.id.iv_right);
		ivBack.setVisibility(View.VISIBLE);
		ivRight.setVisibility(View.VISIBLE);
		// The right-hand header icon becomes the delete button; its clicks go to
		// DeleteBranchClickListener below.
		ivRight.setImageResource(R.drawable.icon_nav_delete);

		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText("门店资料");

		etName = (EditText) findViewById(R.id.et_value);
		tvPhone = (TextView) findViewById(R.id.tv_phone);
		tvAddress = (TextView) findViewById(R.id.tv_address);
		etContact = (EditText) findViewById(R.id.et_contact);
		tvArea = (TextView) findViewById(R.id.tv_area);
		etDetail = (EditText) findViewById(R.id.et_detail);

		tvCity = (TextView) findViewById(R.id.tv_city);
		ivLogo = (ImageView) findViewById(R.id.iv_logo);
		ivLicense = (ImageView) findViewById(R.id.iv_license);

		// Each listener receives this activity and works on it through the static accessors, so
		// changing what a field holds here changes what those classes see.
		ivBack.setOnClickListener(new MerchantSubbranchDetailBackListener(this));
		ivRight.setOnClickListener(new DeleteBranchClickListener(this));
		findViewById(R.id.layout_option)
				.setOnClickListener(new SubbranchAddressClickListener(this));
		findViewById(R.id.layout_area)
				.setOnClickListener(new BusinessCircleClickListener2(this));
		findViewById(R.id.layout_city).setOnClickListener(
				new FocusClickListener(this));
		findViewById(R.id.layout_contact).setOnClickListener(
				new ContactPickClickListener2(this));
		findViewById(R.id.layout_address).setOnClickListener(
				new MapPickClickListener2(this));
		findViewById(R.id.layout_sure).setOnClickListener(
				new SubmitSubbranchClickListener(this));
		findViewById(R.id.layout_logo).setOnClickListener(
				new MerchantPhotoClickListener2(this));
		findViewById(R.id.layout_license).setOnClickListener(
				new JobPhotoClickListener2(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_subbranch_detail);
	}

	/**
	 * 显示省级选择器
	 */
	private void showProvinceDialog() {
		// A new dialog_address layout is inflated on every call, so each province dialog starts
		// from fresh views.
		LayoutInflater inflater = getLayoutInflater();
		View detailDialog = inflater.inflate(R.layout.dialog_address, null);
		provinceDialog = new Dialog(this, R.style.dialog_full_screen);
		// The province list goes into list_view_address2, which is held in firstListView, while
		// list_view_address is held in secondListView. Both fields are overwritten by whichever
		// dialog was built last, so their getters return that dialog's views.
		firstListView = (ListView) detailDialog
				.findViewById(R.id.list_view_address2);
		secondListView = (ListView) detailDialog
				.findViewById(R.id.list_view_address);
		ImageView dialogLeft = (ImageView) detailDialog
				.findViewById(R.id.iv_back);
		dialogLeft.setVisibility(View.VISIBLE);
		dialogLeft.setImageResource(R.drawable.icon_arrow_left_grey);
		TextView dialogTitle = (TextView) detailDialog
				.findViewById(R.id.tv_title);
		dialogTitle.setText("城市");
		// The dialog opens on its first-level list; with the flag false, dealSecond closes the
		// dialog instead of sliding back.
		isCityMode = false;
		dialogTitle.setOnClickListener(new ImageDealClickListener(this,
				dialogLeft));
		// provinceList is read at this moment, so it should already hold the provinces stored
		// through setProvinceList.
		AddressAdapter addressAdapter2 = new AddressAdapter(this, provinceList,
				new ProvinceItemClickListener(this));
		firstListView.setAdapter(addressAdapter2);

		provinceDialog.setOnKeyListener(new SlideBackKeyListener(this));
		// requestWindowFeature has to come before setContentView; Android rejects window features
		// requested after content has been added.
		provinceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		provinceDialog.setContentView(detailDialog, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window dialogWindow = provinceDialog.getWindow();

		dialogWindow.setWindowAnimations(R.style.window_animation);
		android.view.WindowManager.LayoutParams lp = dialogWindow
				.getAttributes();
		// Width and height are written into the window's own attributes and then applied through
		// onWindowAttributesChanged below, so the dialog fills the screen.
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT; // 高度
		detailDialog.findViewById(R.id.warmth_cancel).setOnClickListener(
				new DialogCancelClickListener5(this));
		provinceDialog.onWindowAttributesChanged(lp);
		// Touching outside cancels the dialog as well, alongside the cancel view and the key
		// listener.
		provinceDialog.setCanceledOnTouchOutside(true);
		provinceDialog.show();
	}

	/**
	 * All seven handlers are built while the activity object is constructed, each with a reference
	 * to it, so they exist before onCreate runs whatever their place in the source.
	 */
	private Handler modifyHandler = new SubbranchModifyHandler(this);

	private Handler provinceAddressHandler = new ProvinceAddressHandler(this);

	private Handler districtListHandler = new DistrictListHandler2(this);

	private Handler cityListHandler = new CityListHandler2(this);

	private Handler areaListHandler = new AreaListHandler(this);

	private Handler deleteResultHandler = new DeleteResultHandler(this);

	private Handler detailHandler = new MerchantSubbranchDetailHandler(this);

	// 省份地址
	private AddressResp provinceResp;

	// 城市
	private AddressResp cityResp;

	/**
	 * True while a picker dialog shows its second-level list; set from outside through
	 * setCityMode, and cleared when either dialog is built and when dealSecond slides back.
	 */
	private boolean isCityMode;

	/**
	 * Both lists stay null until setProvinceList or setCityList stores them; the dialogs pass them
	 * to AddressAdapter unchanged.
	 */
	private List<AddressItemBean> provinceList;

	private List<AddressItemBean> cityList;

	private ListView secondListView;

	private ListView firstListView;

	/**
	 * Only the latest dialog of each kind is kept; opening another replaces the reference without
	 * dismissing the earlier one.
	 */
	private Dialog provinceDialog;

	private Dialog cityDialog;

	// 动画控制器
	private AnimationController animationController = new AnimationController(
			this);

	/**
	 * Built like showProvinceDialog but over cityList, with ImageDealClickListenerSafe on the
	 * title, DistrictItemClickListener for rows and CancelKeyListener for keys.
	 */
	private void showCityDialog() {
		LayoutInflater inflater = getLayoutInflater();
		View detailDialog = inflater.inflate(R.layout.dialog_address, null);
		cityDialog = new Dialog(this, R.style.dialog_full_screen);
		firstListView = (ListView) detailDialog
				.findViewById(R.id.list_view_address2);
		secondListView = (ListView) detailDialog
				.findViewById(R.id.list_view_address);
		ImageView dialogLeft = (ImageView) detailDialog
				.findViewById(R.id.iv_back);
		dialogLeft.setVisibility(View.VISIBLE);
		dialogLeft.setImageResource(R.drawable.icon_arrow_left_grey);
		TextView dialogTitle = (TextView) detailDialog
				.findViewById(R.id.tv_title);
		dialogTitle.setText("城市");
		// With the flag reset, a back step in this dialog closes it until setCityMode(true) is
		// called.
		isCityMode = false;
		dialogTitle.setOnClickListener(new ImageDealClickListenerSafe(this,
				dialogLeft));
		// 地区列表
		AddressAdapter addressAdapter2 = new AddressAdapter(this, cityList,
				new DistrictItemClickListener(this));
		firstListView.setAdapter(addressAdapter2);

		cityDialog.setOnKeyListener(new CancelKeyListener(this));
		cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		cityDialog.setContentView(detailDialog, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window dialogWindow = cityDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.window_animation);
		android.view.WindowManager.LayoutParams lp = dialogWindow
				.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT; // 高度
		cityDialog.onWindowAttributesChanged(lp);
		cityDialog.setCanceledOnTouchOutside(true);
		cityDialog.show();
	}

	/**
	 * Serves as the back step of a picker dialog: when the second-level list is showing, outView
	 * slides out to the right and inView slides in from the left, then the flag clears. So with
	 * isCityMode true, a first call animates and a second call cancels the dialog.
	 */
	public void dealSecond(Dialog dialog, AnimationController ac,
			ListView inView, ListView outView) {
		if (isCityMode) {
			// Both animations get identical arguments so the two lists move in step.
			ac.slideRightOut(outView, 500, 0);
			ac.slideLeftIn(inView, 500, 0);
			isCityMode = false;
		} else {
			// cancel rather than dismiss, so any cancel listener set on the dialog also runs.
			dialog.cancel();
		}
	}

	/**
	 * The static accessors and setters below read or write the private fields directly, with no
	 * copies or checks, so callers get the live views, lists and maps; each setter returns the
	 * value it stored.
	 */
	public static DisplayImageOptions getDisplayOptions(
			MerchantSubbranchDetailActivity activity) {
		return activity.displayOptions;
	}

	/**
	 * getImageLoader and getJobImageLoader return the same inherited imageLoader.
	 */
	public static ImageLoader getImageLoader(
			MerchantSubbranchDetailActivity activity) {
		return activity.imageLoader;
	}

	public static ImageView getIvLicense(
			MerchantSubbranchDetailActivity activity) {
		return activity.ivLicense;
	}

	public static ImageLoader getJobImageLoader(
			MerchantSubbranchDetailActivity activity) {
		return activity.imageLoader;
	}

	/**
	 * This and the other LinkedHashMap getters named for area, city, district, delete and params
	 * return the inherited map itself, not a new one; a key put for one request is still there for
	 * the next.
	 */
	public static LinkedHashMap getAreaCityIdParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap getAreaIdParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	/**
	 * getAddressHandler and getResponseHandler both return provinceAddressHandler.
	 */
	public static Handler getAddressHandler(
			MerchantSubbranchDetailActivity activity) {
		return activity.provinceAddressHandler;
	}

	public static LinkedHashMap getAreaListFlagParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static Handler getDeleteHandler(
			MerchantSubbranchDetailActivity activity) {
		return activity.deleteResultHandler;
	}

	/**
	 * getMyDialog and getMyDialog2 return the same inherited myDialog, which setMyDialog replaces.
	 */
	public static MyDialog getMyDialog(MerchantSubbranchDetailActivity activity) {
		return activity.myDialog;
	}

	public static MyDialog getMyDialog2(MerchantSubbranchDetailActivity activity) {
		return activity.myDialog;
	}

	/**
	 * Builds and shows a fresh province dialog on each call.
	 */
	public static void callShowProvinceDialog(
			MerchantSubbranchDetailActivity activity) {
		activity.showProvinceDialog();
	}

	public static LinkedHashMap getAreaRequestParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	/**
	 * Opens the dialog built from cityList.
	 */
	public static void showBusinessCircleDialog(
			MerchantSubbranchDetailActivity activity) {
		activity.showCityDialog();
	}

	public static String getProvinceName(
			MerchantSubbranchDetailActivity activity) {
		return activity.provinceName;
	}

	/**
	 * pendingParams is a map separate from the inherited one; getRequestParams and
	 * getAddressParams return it too, and init replaces it.
	 */
	public static LinkedHashMap getPendingParams(
			MerchantSubbranchDetailActivity activity) {
		return activity.pendingParams;
	}

	public static String getStreetName(MerchantSubbranchDetailActivity activity) {
		return activity.streetName;
	}

	/**
	 * Returns areaName, the value stored by setAreaName.
	 */
	public static String getAreaId(MerchantSubbranchDetailActivity activity) {
		return activity.areaName;
	}

	public static String getMerchantId(MerchantSubbranchDetailActivity activity) {
		return activity.merchantId;
	}

	public static ContactItem getContact(
			MerchantSubbranchDetailActivity activity) {
		return activity.contact;
	}

	public static Handler getSubmitHandler(
			MerchantSubbranchDetailActivity activity) {
		return activity.modifyHandler;
	}

	public static String getMerchantName(
			MerchantSubbranchDetailActivity activity) {
		return activity.merchantName;
	}

	public static String getCityCode(MerchantSubbranchDetailActivity activity) {
		return activity.cityCode;
	}

	public static LinkedHashMap getAreaTypeParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap getCityIdParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap getCityRequestParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static AddressResp getProvinceResp(
			MerchantSubbranchDetailActivity activity) {
		return activity.provinceResp;
	}

	public static AddressResp setProvinceResp(
			MerchantSubbranchDetailActivity activity,
			AddressResp provinceResp) {
		activity.provinceResp = provinceResp;
		return provinceResp;
	}

	public static ContactItem setContact(
			MerchantSubbranchDetailActivity activity, ContactItem contact) {
		activity.contact = contact;
		return contact;
	}

	public static SubMerchantInfoResp setMerchantInfo(
			MerchantSubbranchDetailActivity activity,
			SubMerchantInfoResp merchantInfo) {
		activity.merchantInfo = merchantInfo;
		return merchantInfo;
	}

	public static MyDialog setMyDialog(MerchantSubbranchDetailActivity activity,
			MyDialog myDialog) {
		activity.myDialog = myDialog;
		return myDialog;
	}

	public static String setCityName(MerchantSubbranchDetailActivity activity,
			String cityName) {
		activity.cityName = cityName;
		return cityName;
	}

	public static List setProvinceList(
			MerchantSubbranchDetailActivity activity, List provinceList) {
		activity.provinceList = provinceList;
		return provinceList;
	}

	/**
	 * Lets listeners put the picker into second-level mode, so the next dealSecond call slides
	 * back instead of closing.
	 */
	public static boolean setCityMode(MerchantSubbranchDetailActivity activity,
			boolean isCityMode) {
		activity.isCityMode = isCityMode;
		return isCityMode;
	}

	public static Handler getCityHandler(
			MerchantSubbranchDetailActivity activity) {
		return activity.cityListHandler;
	}

	public static boolean isCityMode(MerchantSubbranchDetailActivity activity) {
		return activity.isCityMode;
	}

	public static LinkedHashMap getCityTypeParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap getDeleteParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap getDistrictIdParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap getDistrictRequestParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap getDistrictTypeParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static Handler getAreaHandler(
			MerchantSubbranchDetailActivity activity) {
		return activity.areaListHandler;
	}

	public static AddressResp setCityResp(
			MerchantSubbranchDetailActivity activity, AddressResp cityResp) {
		activity.cityResp = cityResp;
		return cityResp;
	}

	public static String setAreaName(MerchantSubbranchDetailActivity activity,
			String areaName) {
		activity.areaName = areaName;
		return areaName;
	}

	public static List getProvinceList(MerchantSubbranchDetailActivity activity) {
		return activity.provinceList;
	}

	public static List setCityList(MerchantSubbranchDetailActivity activity,
			List cityList) {
		activity.cityList = cityList;
		return cityList;
	}

	public static SubMerchantInfoResp getMerchantInfo(
			MerchantSubbranchDetailActivity activity) {
		return activity.merchantInfo;
	}

	public static String setProvinceName(
			MerchantSubbranchDetailActivity activity, String provinceName) {
		activity.provinceName = provinceName;
		return provinceName;
	}

	public static String setStreetName(MerchantSubbranchDetailActivity activity,
			String streetName) {
		activity.streetName = streetName;
		return streetName;
	}

	public static LinkedHashMap getSelectedCityIdParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static String getCityName(MerchantSubbranchDetailActivity activity) {
		return activity.cityName;
	}

	public static String setMerchantName(
			MerchantSubbranchDetailActivity activity, String merchantName) {
		activity.merchantName = merchantName;
		return merchantName;
	}

	public static String setCityCode(MerchantSubbranchDetailActivity activity,
			String cityCode) {
		activity.cityCode = cityCode;
		return cityCode;
	}

	public static LinkedHashMap getSelectedCityRequestParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap getSelectedCityTypeParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static Handler getDistrictHandler(MerchantSubbranchDetailActivity activity) {
		return activity.districtListHandler;
	}

	public static AddressResp getCityResp(
			MerchantSubbranchDetailActivity activity) {
		return activity.cityResp;
	}

	public static List getCityList(MerchantSubbranchDetailActivity activity) {
		return activity.cityList;
	}

	public static TextView getTvCity(MerchantSubbranchDetailActivity activity) {
		return activity.tvCity;
	}

	public static ListView getFirstListView(
			MerchantSubbranchDetailActivity activity) {
		return activity.firstListView;
	}

	public static AnimationController getAnimationController(
			MerchantSubbranchDetailActivity activity) {
		return activity.animationController;
	}

	public static ListView getSecondListView(
			MerchantSubbranchDetailActivity activity) {
		return activity.secondListView;
	}

	public static LinkedHashMap getParams(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	/**
	 * getMap17 and getMap18 return that same inherited map as well.
	 */
	public static LinkedHashMap getMap17(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap getMap18(MerchantSubbranchDetailActivity activity) {
		return activity.map;
	}

	public static TextView getTvPhone(MerchantSubbranchDetailActivity activity) {
		return activity.tvPhone;
	}

	public static Dialog getProvinceDialog(
			MerchantSubbranchDetailActivity activity) {
		return activity.provinceDialog;
	}

	public static Dialog getCityDialog(MerchantSubbranchDetailActivity activity) {
		return activity.cityDialog;
	}

	public static EditText getEtName(MerchantSubbranchDetailActivity activity) {
		return activity.etName;
	}

	public static EditText getEtContact(
			MerchantSubbranchDetailActivity activity) {
		return activity.etContact;
	}

	public static EditText getEtDetail(MerchantSubbranchDetailActivity activity) {
		return activity.etDetail;
	}

	public static TextView getTvAddress(
			MerchantSubbranchDetailActivity activity) {
		return activity.tvAddress;
	}

	public static TextView getTvArea(MerchantSubbranchDetailActivity activity) {
		return activity.tvArea;
	}

	public static ImageView getIvLogo(MerchantSubbranchDetailActivity activity) {
		return activity.ivLogo;
	}

	/**
	 * Only resultCode is checked and requestCode is ignored, so any launched screen returning 25
	 * or 21 takes these branches.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 25) {
			Log.i("aad", "走过1");
			// merchant_id is put again because other requests may have changed the shared map
			// since onCreate; the reply again goes to detailHandler.
			map.put("merchant_id", merchantId);
			CommonController.getInstance().post(
					"https://api.shop.example/company/getCompanyMerchantInfo", map,
					this, detailHandler, SubMerchantInfoResp.class);
		} else if (resultCode == 21) {
			// Code 21 expects an Intent carrying the street extra.
			String streetStr = data.getStringExtra("street");
			Log.i("aad", "street" + streetStr);
			// Only an empty string leaves the current address text in place; any other value, null
			// included, replaces it.
			if (!"".equals(streetStr)) {
				tvAddress.setText(streetStr);
			}
		}
	}

	public static Handler getResponseHandler(
			MerchantSubbranchDetailActivity activity) {
		return activity.provinceAddressHandler;
	}

	public static LinkedHashMap getRequestParams(
			MerchantSubbranchDetailActivity activity) {
		return activity.pendingParams;
	}

	public static LinkedHashMap getAddressParams(
			MerchantSubbranchDetailActivity activity) {
		return activity.pendingParams;
	}
}

/*
 * Drives the add-branch-store form. onCreate posts the shared map to createMerchant with
 * createMerchantHandler, then puts type=province and requests provinces from getAddress through
 * addressHandler. init shows the company name saved in preferences, binds the form views and
 * attaches listeners from unnamed, each built with this activity. onActivityResult takes back a
 * picked contact, a map point (street, lat and lng go into the map) or a logo URL. Province and
 * city choice run in two full-screen dialogs whose two lists and isSecondLevel flag are shared
 * with outside code through the static accessors. dealSecond decides whether a back step returns
 * to the first list or closes the dialog.
 */
package dy.dz;

import dy.job.R;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.adapter.AddressAdapter;
import dy.album.ImageItem;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.bean.ContactItem;
import dy.bean.CreateMerchantResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.AnimationController;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AddSubbranchHandler;
import unnamed.ContactPickClickListener;
import unnamed.MapPickClickListener;
import unnamed.FocusSubbranchListener;
import unnamed.LoadClickListener;
import unnamed.BusinessCircleClickListener;
import unnamed.SubmitClickListener;
import unnamed.ToggleSecondPanelClickListener;
import unnamed.ProvinceSelectListener;
import unnamed.SecondPanelBackKeyListener;
import unnamed.CancelDialogClickListener;
import unnamed.CreateMerchantHandler;
import unnamed.ToggleThirdPanelClickListener;
import unnamed.DistrictSelectListener;
import unnamed.ThirdPanelBackKeyListener;
import unnamed.ProvinceResultHandler;
import unnamed.BusinessCircleHandler;
import unnamed.CityListHandler;
import unnamed.DistrictListHandler;
import unnamed.MerchantPhotoClickListener;
import unnamed.JobPhotoClickListener;
import unnamed.FinishClickListener3;

public class AddMerchantSubbranchActivity extends BaseActivity {
	/**
	 * Both list fields are reassigned whenever either dialog is built, so they always refer to the
	 * lists of the dialog built most recently.
	 */
	private ListView firstListView;// 第一滚轴，可以是省份，城市，或者区域
	private ListView secondListView;// 第二滚轴，可以是省份，城市，或者区域 第一二有动画效果

	// 标题
	private TextView titleText;
	private ImageView backButton;// 表头返回

	private TextView companyText ;// 所属单位
	 
	private TextView areaText;// 所属商圈区域
	private TextView contactNameText;// 联系人
	private TextView streetText;// 所属街道
	private TextView cityText;// 所在城市显示
	private EditText merchantNameEdit;// 门店名称
	private EditText detailEdit;// 详细信息
	private ImageView logoView;// 分店图标上传
	private ImageView subLogoView;

	/**
	 * Set from the contact picker result, at the same moment contactId is copied from it.
	 */
	private ContactItem contactItem;// 联系人对象
	/**
	 * A single controller instance serves every dialog; outside code reaches it through
	 * getMFl_news_detail.
	 */
	private AnimationController controller = new AnimationController(this);
	/**
	 * Both dialog fields are replaced on every call to their show method.
	 */
	private Dialog cityDialog;// 省市区弹出页
	private Dialog provinceDialog;// 省市区弹出页

	/**
	 * The response and list fields are written only through the setters below. showProvinceDialog
	 * checks provinces for null and emptiness, while showCityDialog hands cities to its adapter as
	 * it is.
	 */
	private AddressResp provinceResp;// 封装从服务器获得的省份的结果
	private List<AddressItemBean> provinces;// 省份列表
	private AddressResp cityResp;
	private List<AddressItemBean> cities;// 城市列表

	/**
	 * All six handlers are built with this activity when the object is constructed. Only
	 * addressHandler and createMerchantHandler are passed to requests inside this class; the other
	 * four go out through the handler accessors.
	 */
	private Handler provinceHandler = new AddSubbranchHandler(this);
	private Handler createMerchantHandler = new CreateMerchantHandler(this);
	private Handler addressHandler = new ProvinceResultHandler(this);
	private Handler cityHandler = new BusinessCircleHandler(this);
	private Handler districtHandler = new CityListHandler(this);
	private Handler streetHandler = new DistrictListHandler(this);

	private List<ImageItem> imageList = new ArrayList<ImageItem>();
	private List<ImageItem> selectedImages = new ArrayList<ImageItem>();
	/**
	 * contactId comes from the picked ContactItem; merchantId is written only through setStr_id.
	 */
	private String contactId;// 联系人id
	private String merchantId;// 新建门店id
	/**
	 * One field serves both logo pickers, so the URL returned last, for either view, overwrites
	 * it.
	 */
	private String logoUrl;// 选择加载logo
	/**
	 * The four region fields are written through setProvince_id, setCity_id, setDistrict_id and
	 * setArea_id; setArea_id writes town.
	 */
	private String province;// 省份
	private String city;// 城市
	private String district;// 区
	private String town;// 街道
	private String addressDetail;// 详细名称
	/**
	 * True while the second list of the open dialog is showing. Both show methods reset it to
	 * false, and it is changed by dealSecond and by setFlag.
	 */
	private boolean isSecondLevel;
 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This post goes out before the province type key is put, using whatever the map holds at
		// that moment; the reply is parsed as CreateMerchantResp.
		CommonController.getInstance().post(
				"http://api.jobsite.example/company/createMerchant", map, this,
				createMerchantHandler, CreateMerchantResp.class);
		// 进入以后首先获取省份信息
		map.put("type", "province");
		// Nothing in this class removes the type=province key, so it stays in the shared map after
		// this request.
		CommonController.getInstance().post(
				"http://api.jobsite.example/User/getAddress", map, this,
				addressHandler, AddressResp.class);

	}

	@Override
	public void loadViewLayout() {
		// The Baidu map SDK is initialized with the application context before the layout is set,
		// because the SDK must be ready before any of its views are inflated.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.add_merchant_subbranch_layout);
	}

	@Override
	public void init() {
		backButton = (ImageView) findViewById(R.id.findActivity_Imag);
		backButton.setVisibility(View.VISIBLE);
		titleText = (TextView) findViewById(R.id.top_text);
		titleText.setText("添加门店");

  		   // The company label comes from the company_name preference, not from the intent.
  		   String company=SharedPreferenceUtil.getInfoString(this,
				"company_name");
  		  companyText = (TextView) findViewById(R.id.merchant_company);
  		companyText.setText(company);

		contactNameText = (TextView) findViewById(R.id.merchant_contact);
		streetText = (TextView) findViewById(R.id.merchant_street);
		merchantNameEdit = (EditText) findViewById(R.id.merchant_name);//名称
		areaText = (TextView) findViewById(R.id.merchant_cycle);
		cityText = (TextView) findViewById(R.id.merchant_area);
		detailEdit = (EditText) findViewById(R.id.merchant_detail_address);
		logoView = (ImageView) findViewById(R.id.merchant_logo);
		subLogoView = (ImageView) findViewById(R.id.merchant_sub_logo);

		// 给标题加监听器 联系人选择，商圈选择，logo上传，门店添加提交按钮
		findViewById(R.id.merchant_logo_ll).setOnClickListener(
				new MerchantPhotoClickListener(this));
		findViewById(R.id.merchant_sub_logo_ll).setOnClickListener(
				new JobPhotoClickListener(this));

		backButton.setOnClickListener(new FinishClickListener3(this));
		findViewById(R.id.merchant_contact_ll).setOnClickListener(
				new ContactPickClickListener(this));
		findViewById(R.id.merchant_select_ll2).setOnClickListener(
				new MapPickClickListener(this));

		findViewById(R.id.merchant_select_ll1).setOnClickListener(
				new FocusSubbranchListener(this));
		findViewById(R.id.merchant_select_ll3).setOnClickListener(
				new LoadClickListener(this));
		findViewById(R.id.merchant_select_ll8).setOnClickListener(
				new BusinessCircleClickListener(this));
		findViewById(R.id.top_right_img).setOnClickListener(
				new SubmitClickListener(this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A contact is accepted only when the request code is 50 and the result code is 51; any
		// other result for request 50 is ignored. The map-point branch (21) and the logo branch
		// (25) test resultCode alone, for any request code other than 50.
		if (requestCode == 50) {// 选择联系人返回
			if (resultCode == 51) {
				contactItem = (ContactItem) data.getExtras().getSerializable(
						"contactitem");
				contactId = contactItem.contact_id;
				contactNameText.setText(contactItem.title);
			}
		} else if (resultCode == 21) {// 地图选点返回
			// The street is shown with the 附近 suffix and put into the map only when it is
			// non-empty.
			String street = data.getStringExtra("street");
			Log.i("aad", "street" + street);
			if (!TextUtils.isEmpty(street)) {
				streetText.setText(street + "附近");
				streetText.setTextColor(this.getResources().getColor(
						R.color.black_dark));
				map.put("street", street);
			}
			// 将当前的经纬度加入
			double lat = data.getDoubleExtra("currentlat", 0);
			double lng = data.getDoubleExtra("currentlng", 0);

			// lat and lng are put into the map whether or not a street came back. String
			// concatenation turns the doubles into text: 31.2304 becomes "31.2304", and a missing
			// extra falls back to 0 and becomes "0.0". Each result replaces the previous point.
			map.put("lat", lat + "");
			map.put("lng", lng + "");
		} else if (resultCode == 25) {// 门店图标返回
			// logoUrl is read before the type check, so it is overwritten whichever view the
			// result is for. type_merchant equal to merchant targets logoView; any other value, or
			// none, targets subLogoView.
			logoUrl = data.getExtras().getString("Logo");
			if ("merchant".equals(data.getExtras().getString("type_merchant"))) {
				// An empty or null URL means the picture was removed: the view is hidden and
				// logoUrl is normalized to the empty string.
				if (!TextUtils.isEmpty(logoUrl)) {// 图片不为空
					logoView.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().displayImage(logoUrl, logoView);
				} else {// 删除所选图片
					logoView.setVisibility(View.GONE);// 不显示
					logoUrl = "";// 变空
				}

			} else {
				if (!TextUtils.isEmpty(logoUrl)) {// 图片不为空
					subLogoView.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().displayImage(logoUrl,
							subLogoView);
				} else {// 删除所选图片
					subLogoView.setVisibility(View.GONE);// 不显示
					logoUrl = "";// 变空
				}
			}
		}

	}

	/**
	 * Builds a new province dialog on every call. It stores the dialog in provinceDialog and its
	 * two lists in the list fields, and resets isSecondLevel so that a fresh dialog starts on the
	 * first list. The first list is filled only when provinces is already loaded and non-empty, so
	 * before the getAddress reply arrives the dialog opens with an empty list.
	 */
	private void showProvinceDialog() {
		LayoutInflater inflater = getLayoutInflater();
		View pickCityView = inflater.inflate(
				R.layout.select_scrollview_first2, null);
		provinceDialog = new Dialog(this, R.style.notitle_dialog);
		firstListView = (ListView) pickCityView
				.findViewById(R.id.pop_first2);
		secondListView = (ListView) pickCityView
				.findViewById(R.id.pop_second2);
	 
		ImageView backButton = (ImageView) pickCityView//返回键
				.findViewById(R.id.findActivity_Imag);
		backButton.setVisibility(View.VISIBLE);
		backButton.setImageResource(R.drawable.arrow_left);
		TextView topTitle = (TextView) pickCityView
				.findViewById(R.id.top_text);//标题
		topTitle.setText("城市");
		isSecondLevel = false;
		topTitle.setOnClickListener(new ToggleSecondPanelClickListener(this,
				backButton));
		// 加载数据
		if (provinces != null && provinces.size() > 0) {
			AddressAdapter adapter = new AddressAdapter(this, provinces,
					new ProvinceSelectListener(this));
			firstListView.setAdapter(adapter);
		}
		// Android offers key presses to the dialog's OnKeyListener before its default handling, so
		// SecondPanelBackKeyListener sees the back key first.
		provinceDialog.setOnKeyListener(new SecondPanelBackKeyListener(this));
		provinceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		provinceDialog.setContentView(pickCityView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		Window dialogWindow = provinceDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.dialogstyle_share); // 设置窗口弹出动画
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT; // 宽度
		lp.height = WindowManager.LayoutParams.FILL_PARENT; // 高度
		View cancelText = pickCityView// 里边的“取消”
				.findViewById(R.id.cancel);
		cancelText.setOnClickListener(new CancelDialogClickListener(this));
		provinceDialog.onWindowAttributesChanged(lp);
		provinceDialog.setCanceledOnTouchOutside(true);
		provinceDialog.show();
	}

	/**
	 * Uses the same layout and window setup as showProvinceDialog, but stores the result in
	 * cityDialog and wires the title and back key to the third-panel listeners. cities is handed
	 * to the adapter without a null or empty check.
	 */
	private void showCityDialog() {
		LayoutInflater inflater = getLayoutInflater();
		View pickCityView = inflater.inflate(
				R.layout.select_scrollview_first2, null);// 从对应的xml中获取弹出页，供用户选择
		cityDialog = new Dialog(this, R.style.notitle_dialog);
		firstListView = (ListView) pickCityView
				.findViewById(R.id.pop_first2);
		secondListView = (ListView) pickCityView
				.findViewById(R.id.pop_second2);
		 
		ImageView backButton = (ImageView) pickCityView// 返回键的视图
				.findViewById(R.id.findActivity_Imag);
		backButton.setVisibility(View.VISIBLE);
		backButton.setImageResource(R.drawable.arrow_left);
		TextView topTitle = (TextView) pickCityView
				.findViewById(R.id.top_text);
		topTitle.setText("城市");
		isSecondLevel = false;
		topTitle.setOnClickListener(new ToggleThirdPanelClickListener(this,
				backButton));
		AddressAdapter adapter = new AddressAdapter(this, cities,
				new DistrictSelectListener(this));
		firstListView.setAdapter(adapter);
		cityDialog.setOnKeyListener(new ThirdPanelBackKeyListener(this));
		cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		cityDialog.setContentView(pickCityView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));// 宽高

		Window dialogWindow = cityDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.dialogstyle_share); // 设置窗口弹出动画
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT; // 宽度
		lp.height = WindowManager.LayoutParams.FILL_PARENT; // 高度
		cityDialog.onWindowAttributesChanged(lp);
		cityDialog.setCanceledOnTouchOutside(true);
		cityDialog.show();
	}

	/**
	 * 处理第二滚轴的点击事件
	 * 
	 * @param dialog
	 *            弹出对话框
	 * @param controler
	 *            动画控制器
	 * @param popListView
	 *            第一列表
	 * @param popListView2
	 *            第二列表
	 */
	public void dealSecond(Dialog dialog,
			AnimationController controler, ListView popListView,
			ListView popListView2) {
		// Handles a back step for either two-list dialog. At the second level, slideRightOut runs
		// on the second list and slideLeftIn on the first, each with the same 500 and 0 arguments,
		// and the flag is cleared so the next back press cancels the dialog. At the first level,
		// the dialog is cancelled at once.
		if (isSecondLevel) {// 第二滚轴显示时滑回第一滚轴
			controler.slideRightOut(popListView2, 500, 0);
			controler.slideLeftIn(popListView, 500, 0);
			isSecondLevel = false;
		} else {
			dialog.cancel();
		}
	}

	/**
	 * 把selectedImages中不在images里的图片加入images，并去除默认项
	 */

	public List<ImageItem> removeSame(List<ImageItem> images,
			List<ImageItem> selectedImages) {
		// Merges selectedImages into images in place by imagePath and returns that same list. When
		// images is empty, selectedImages itself is returned untouched, with no -1 filtering.
		// Example: images [A], selected [A, B]. A matches at index 0 and breaks. B differs from A
		// at the last index, so it is appended and the list grows to [A, B]; the next pass then
		// compares B with itself and stops. A path repeated in selectedImages is added at most
		// once.
		if (images.size() != 0) {
			for (int i2 = 0; i2 < selectedImages.size(); i2++) {
				String selectedPath = selectedImages.get(i2).imagePath;
				for (int i3 = 0; i3 < images.size(); i3++) {
					if (selectedPath.equals(images.get(i3).imagePath)) {// 已存在则不再添加
						break;
					}
					// 如果是最后一个元素还是不相等，则加上这个元素

					if (i3 == images.size() - 1) {
						images.add(selectedImages.get(i2));
					}
				}
			}
			// After the merge, entries whose imageId is "-1" are dropped in a forward scan.
			for (int i = 0; i < images.size(); i++) {
				if ("-1".equals(images.get(i).imageId)) {// 去除默认-1的头像
											 
					images.remove(i);
				}
			}
			return images;
		} else {
			return selectedImages;
		}

	}

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	// form views
	public static EditText getEt_title(AddMerchantSubbranchActivity activity) {
		// getEt_title and getMerchantNameEdit return the same field, as do getEt_address and
		// getDetailEdit.
		return activity.merchantNameEdit;
	}

	public static EditText getMerchantNameEdit(AddMerchantSubbranchActivity activity) {
		return activity.merchantNameEdit;
	}

	public static EditText getEt_address(AddMerchantSubbranchActivity activity) {
		return activity.detailEdit;
	}

	public static EditText getDetailEdit(AddMerchantSubbranchActivity activity) {
		return activity.detailEdit;
	}

	/**
	 * getTv_city returns cityText, getTv_address11 returns areaText, and getTv_baidu returns
	 * streetText, the view onActivityResult fills with the picked street.
	 */
	public static TextView getTv_city(AddMerchantSubbranchActivity activity) {
		return activity.cityText;
	}

	public static TextView getTv_address11(AddMerchantSubbranchActivity activity) {
		return activity.areaText;
	}

	public static TextView getTv_baidu(AddMerchantSubbranchActivity activity) {
		return activity.streetText;
	}

	public static String getStr_contactId(AddMerchantSubbranchActivity activity) {
		return activity.contactId;
	}

	/**
	 * Returns logoUrl: null before any logo result, the empty string after a removal, or otherwise
	 * the last URL from either picker.
	 */
	public static String getPhotoFlag(AddMerchantSubbranchActivity activity) {
		return activity.logoUrl;
	}

	public static String getStr_id(AddMerchantSubbranchActivity activity) {
		return activity.merchantId;
	}

	/**
	 * In this class, merchantId is written only here; getStr_id reads it back.
	 */
	public static String setStr_id(AddMerchantSubbranchActivity activity, String str_id) {
		activity.merchantId = str_id;
		return str_id;
	}

	// chosen region ids
	public static String getProvince_id(AddMerchantSubbranchActivity activity) {
		return activity.province;
	}

	public static String setProvince_id(AddMerchantSubbranchActivity activity, String province_id) {
		activity.province = province_id;
		return province_id;
	}

	public static String getCity_id(AddMerchantSubbranchActivity activity) {
		return activity.city;
	}

	public static String setCity_id(AddMerchantSubbranchActivity activity, String city_id) {
		activity.city = city_id;
		return city_id;
	}

	public static String getDistrict_id(AddMerchantSubbranchActivity activity) {
		return activity.district;
	}

	public static String setDistrict_id(AddMerchantSubbranchActivity activity, String district_id) {
		activity.district = district_id;
		return district_id;
	}

	public static String getArea_id(AddMerchantSubbranchActivity activity) {
		return activity.town;
	}

	public static String setArea_id(AddMerchantSubbranchActivity activity, String area_id) {
		activity.town = area_id;
		return area_id;
	}

	// region picker: dialogs, lists, animation and the second-level flag
	public static void callShowProvinceDialog(AddMerchantSubbranchActivity activity) {
		activity.showProvinceDialog();
	}

	public static void callShowCityDialog(AddMerchantSubbranchActivity activity) {
		activity.showCityDialog();
	}

	/**
	 * getDialog2 returns the province dialog and getDialog3 the city dialog. Each is null until
	 * its show method first runs and is replaced on every later call.
	 */
	public static Dialog getDialog2(AddMerchantSubbranchActivity activity) {
		return activity.provinceDialog;
	}

	public static Dialog getDialog3(AddMerchantSubbranchActivity activity) {
		return activity.cityDialog;
	}

	public static AnimationController getMFl_news_detail(AddMerchantSubbranchActivity activity) {
		// getMFl_news_detail returns the shared AnimationController. getMFl_pop_layout and
		// getLv_pop_place return the first and second lists of the dialog built most recently.
		return activity.controller;
	}

	public static ListView getMFl_pop_layout(AddMerchantSubbranchActivity activity) {
		return activity.firstListView;
	}

	public static ListView getLv_pop_place(AddMerchantSubbranchActivity activity) {
		return activity.secondListView;
	}

	public static boolean isFlag(AddMerchantSubbranchActivity activity) {
		// isFlag and setFlag read and write isSecondLevel, the state dealSecond tests.
		return activity.isSecondLevel;
	}

	public static boolean setFlag(AddMerchantSubbranchActivity activity, boolean flag) {
		activity.isSecondLevel = flag;
		return flag;
	}

	public static AddressResp getAddressResp(AddMerchantSubbranchActivity activity) {
		// getAddressResp and setAddressResp hold the province response, and getAddressItems and
		// setAddressItems hold the province list that showProvinceDialog loads. The accessors
		// ending in 1 hold the city response and cities.
		return activity.provinceResp;
	}

	public static AddressResp setAddressResp(AddMerchantSubbranchActivity activity, AddressResp addressResp) {
		activity.provinceResp = addressResp;
		return addressResp;
	}

	public static List<AddressItemBean> getAddressItems(AddMerchantSubbranchActivity activity) {
		return activity.provinces;
	}

	public static List<AddressItemBean> setAddressItems(AddMerchantSubbranchActivity activity, List<AddressItemBean> addressItems) {
		activity.provinces = addressItems;
		return addressItems;
	}

	public static AddressResp getAddressResp1(AddMerchantSubbranchActivity activity) {
		return activity.cityResp;
	}

	public static AddressResp setAddressResp1(AddMerchantSubbranchActivity activity, AddressResp addressResp1) {
		activity.cityResp = addressResp1;
		return addressResp1;
	}

	public static List<AddressItemBean> getAddressItems1(AddMerchantSubbranchActivity activity) {
		return activity.cities;
	}

	public static List<AddressItemBean> setAddressItems1(AddMerchantSubbranchActivity activity, List<AddressItemBean> addressItems1) {
		activity.cities = addressItems1;
		return addressItems1;
	}

	public static List<AddressItemBean> getCities(AddMerchantSubbranchActivity activity) {
		// Reads the same cities field as getAddressItems1.
		return activity.cities;
	}

	// handlers of the address requests and of the submit
	public static Handler getCity_handler(AddMerchantSubbranchActivity activity) {
		// getCity_handler returns districtHandler, a CityListHandler. getDistrict_list_handler
		// returns cityHandler, a BusinessCircleHandler. getDistrict_handler returns streetHandler,
		// a DistrictListHandler. getSubmit_handler returns provinceHandler, an
		// AddSubbranchHandler.
		return activity.districtHandler;
	}

	public static Handler getDistrict_list_handler(AddMerchantSubbranchActivity activity) {
		return activity.cityHandler;
	}

	public static Handler getDistrict_handler(AddMerchantSubbranchActivity activity) {
		return activity.streetHandler;
	}

	public static Handler getSubmit_handler(AddMerchantSubbranchActivity activity) {
		return activity.provinceHandler;
	}

	// request params are the map of BaseActivity
	public static LinkedHashMap<String, String> getAddressParams(AddMerchantSubbranchActivity activity) {
		// Every params accessor returns the single inherited map. A key put for one request, such
		// as type from onCreate or street, lat and lng from the map picker, is therefore still
		// there for any later request that passes the map, since this class removes none of them.
		return activity.map;
	}

	public static LinkedHashMap<String, String> getAreaIdParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getAreaQueryCityIdParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getAreaQueryIdParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getAreaQueryIsListParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getAreaQueryParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getAreaQueryTypeParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getCityIdParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getCityParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getCityQueryIdParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getCityQueryParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getCityQueryTypeParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getContactIdParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getDistrictIdParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getDistrictQueryIdParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getDistrictQueryParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getDistrictQueryTypeParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getMerchantIdParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getProvinceIdParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSubmitParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getTitleParams(AddMerchantSubbranchActivity activity) {
		return activity.map;
	}
}

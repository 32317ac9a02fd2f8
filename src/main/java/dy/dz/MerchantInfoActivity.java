/*
 * Backs the merchant profile form: init binds the views and gives each tappable row a listener
 * object built around this activity, and onCreate posts two requests whose replies go to
 * ScaleHandler and MerchantInfoHandler. Contact and map picker results come back through
 * onActivityResult and fill contact, the address text and locationParams. Choices are offered in
 * two full-screen dialogs: a single list built from a caller-supplied category array, and a
 * two-level city picker fed from a local SQLite database. In the city picker, cityMode records
 * which level is showing, and dealSecond either steps back one level or closes the dialog.
 */
package dy.dz;

import dy.job.R;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.CompanyInfoListResp;
import dy.bean.ContactItem;
import dy.bean.ScaleResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.AnimationController;
import dy.util.DBManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.SaveResultHandler2;
import unnamed.CloseDialogClickListener;
import unnamed.MerchantBackListener;
import unnamed.CategoryPickListener4;
import unnamed.MerchantClickListener;
import unnamed.ContactPickListener;
import unnamed.MapPickListener;
import unnamed.SaveMerchantListener;
import unnamed.KeyboardHideOnScrollListener;
import unnamed.ScaleHandler;
import unnamed.MerchantInfoHandler;
import unnamed.CancelDialogClickListener3;
import unnamed.CategoryPickListener2;
import unnamed.DismissDialogClickListener;
import unnamed.DealSecondClickListener2;
import unnamed.CityCategoryClickListener;
import unnamed.BackKeyListener2;

public class MerchantInfoActivity extends BaseActivity {
	private ImageView backButton;
	private TextView titleText;
	/**
	 * SaveResultHandler2 bound to this activity; nothing in this class posts to it, it is only
	 * handed out by getCompanyInfoHandler.
	 */
	private Handler listHandler = new SaveResultHandler2(this);
	private TextView nameText;
	private TextView typeText;
	private TextView scaleText;
	private TextView areaText;
	private EditText fullNameEdit;
	private TextView contactText;
	private TextView addressText;
	private EditText phoneEdit;
	private ScrollView scrollView;
	/**
	 * Last contact chosen in the contact picker; it stays null until a request 20 result with code
	 * 51 arrives.
	 */
	private ContactItem contact;
	/**
	 * Scale choices, only written through setScaleResp.
	 */
	private ScaleResp scaleResp;
	/**
	 * Company record, read and written only through getCompanyInfo and setCompanyInfo.
	 */
	private CompanyInfoListResp companyInfo;

	@Override
	public void init() {
		backButton = (ImageView) this.findViewById(R.id.icon);
		backButton.setVisibility(View.VISIBLE);
		titleText = (TextView) this.findViewById(R.id.txt_title);
		titleText.setText("商户资料");

		nameText = (TextView) this.findViewById(R.id.merchant_name);
		typeText = (TextView) this.findViewById(R.id.info_type);
		scaleText = (TextView) this.findViewById(R.id.info_scale);
		areaText = (TextView) this.findViewById(R.id.info_area);
		fullNameEdit = (EditText) this.findViewById(R.id.edit_fullname);
		contactText = (TextView) this.findViewById(R.id.info_contact);
		addressText = (TextView) this.findViewById(R.id.info_address);
		phoneEdit = (EditText) this.findViewById(R.id.edit_phone);
		scrollView = (ScrollView) this.findViewById(R.id.merchant_scroll);

		backButton.setOnClickListener(new MerchantBackListener(this));
		findViewById(R.id.merchant_edit).setOnClickListener(
				new CategoryPickListener4(this));
		findViewById(R.id.info_type_layout).setOnClickListener(
				new MerchantClickListener(this));
		findViewById(R.id.info_contact_layout).setOnClickListener(
				new ContactPickListener(this));
		findViewById(R.id.info_address_layout).setOnClickListener(
				new MapPickListener(this));
		findViewById(R.id.btn_merchant_save).setOnClickListener(
				new SaveMerchantListener(this));
		scrollView
				.setOnTouchListener(new KeyboardHideOnScrollListener(this));
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both requests go out with the same inherited map: the scale reply goes to scaleHandler
		// and the company info reply to companyInfoHandler.
		CommonController
				.getInstance()
				.post("http://api.jobapp.example/company/getScale", map, this,
						scaleHandler, ScaleResp.class);
		CommonController
				.getInstance()
				.post("http://api.jobapp.example/company/getCompanyInfo", map,
						this, companyInfoHandler, CompanyInfoListResp.class);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 20 is the contact picker, accepted with its result code 51, and 40 the map
		// picker, accepted with 21; any other result leaves the form unchanged.
		if (requestCode == 20) {
			if (resultCode == 51) {
				Bundle bundle = data.getExtras();
				contact = (ContactItem) bundle.getSerializable("contactitem");
				contactText.setText(contact.title);
			}
		} else if (requestCode == 40) {
			if (resultCode == 21) {
				// A missing extra reads as 0, and the whole location is ignored unless the
				// longitude is strictly positive, so a longitude of 0 or below leaves
				// locationParams as it was.
				double currentlng = data.getDoubleExtra("currentlng", 0);
				if (currentlng > 0) {
					System.out.println("lng="
							+ data.getDoubleExtra("currentlng", 0) + " lat ="
							+ data.getDoubleExtra("currentlat", 0));
					String address = data.getStringExtra("street");
					// The street is stored only when non-empty, so an empty street keeps any
					// street entry from an earlier pick; when shown it gets " 附近" appended and the
					// text turns black.
					if (!TextUtils.isEmpty(address)) {
						addressText.setText(address + " 附近");
						addressText.setTextColor(getResources().getColor(
								R.color.text_black));
						locationParams.put("street", address);
					}
					// Coordinates are stored as text by string concatenation, e.g. 31.2 becomes
					// "31.2", and replace any earlier pick because the keys repeat.
					locationParams.put("lat",
							"" + data.getDoubleExtra("currentlat", 0));
					locationParams.put("lng",
							"" + data.getDoubleExtra("currentlng", 0));
				}
			}
		}
	}

	/**
	 * Shows categoryArray in a full-screen single list; an item tap goes to CategoryPickListener2
	 * with this dialog, the title-bar back icon to CancelDialogClickListener3 and the close button
	 * to DismissDialogClickListener.
	 */
	private void showCategoryDialog(final List<CategoryItemBean> categoryArray,
			final String title) {
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog_list, null);
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		ListView categoryList = (ListView) view.findViewById(R.id.left_list);
		ImageView dialogBack = (ImageView) view
				.findViewById(R.id.category_dialog_back);
		dialogBack.setVisibility(View.VISIBLE);
		TextView dialogTitle = (TextView) view
				.findViewById(R.id.txt_title);
		dialogTitle.setText(title);
		dialogBack.setOnClickListener(new CancelDialogClickListener3(this,
				dialog));
		CategoryAdapter adapter = new CategoryAdapter(MerchantInfoActivity.this,
				categoryArray, new CategoryPickListener2(this, dialog));
		categoryList.setAdapter(adapter);
		// The no-title feature is requested before setContentView because Android rejects feature
		// requests once content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.DialogAnimation);
		// Width and height are set to fill the screen on the window's own attributes and then
		// applied through onWindowAttributesChanged before show.
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.FILL_PARENT;
		View backButton = view.findViewById(R.id.bt_close);
		backButton.setOnClickListener(new DismissDialogClickListener(this,
				dialog));
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * True while the city level of the city dialog is showing; showCityDialog resets it and
	 * dealSecond reads it to choose between stepping back and closing.
	 */
	private boolean cityMode;
	/**
	 * Built through setCityName and appendCityName; appending while it is still null gives text
	 * starting with "null", since Java string concatenation turns null into that word.
	 */
	private String cityName;

	/**
	 * Two-pane city picker: leftList starts with the provinces from loadProvinces, and the
	 * province click listener receives both lists, the animator, the dialog and the back icon; the
	 * back icon and back key go through DealSecondClickListener2 and BackKeyListener2.
	 */
	private void showCityDialog() {
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog_city, null);
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		AnimationController animationController = new AnimationController(this);
		ListView leftList = (ListView) view.findViewById(R.id.left_list);
		ListView rightList = (ListView) view.findViewById(R.id.right_list);
		ImageView dialogBack = (ImageView) view
				.findViewById(R.id.icon);
		dialogBack.setVisibility(View.VISIBLE);
		dialogBack.setImageResource(R.drawable.icon_slide_back);
		TextView dialogTitle = (TextView) view
				.findViewById(R.id.txt_title);
		dialogTitle.setText("城市");
		// Every opening starts at the province level, whichever level the previous dialog was
		// closed on.
		cityMode = false;
		dialogBack.setOnClickListener(new DealSecondClickListener2(this, dialogBack,
				dialog, animationController, leftList, rightList));
		List<CategoryItemBean> data = loadProvinces();
		CategoryAdapter adapter = new CategoryAdapter(MerchantInfoActivity.this, data,
				new CityCategoryClickListener(this, animationController, leftList,
						rightList, dialog, dialogBack));
		leftList.setAdapter(adapter);
		dialog.setOnKeyListener(new BackKeyListener2(this, animationController,
				rightList, leftList));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.DialogAnimation);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.FILL_PARENT;
		View backButton = view.findViewById(R.id.bt_close);
		backButton.setOnClickListener(new CloseDialogClickListener(this,
				dialog));
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * At the city level it runs slideRightOut on leftList and slideLeftIn on rightList, each given
	 * 1000 and 0, and clears cityMode, so the next back press takes the else branch and cancels
	 * the dialog.
	 */
	public void dealSecond(Dialog dialog, AnimationController animationController,
			ListView rightList, ListView leftList) {
		if (cityMode) {
			animationController.slideRightOut(leftList, 1000, 0);
			animationController.slideLeftIn(rightList, 1000, 0);
			cityMode = false;
		} else {
			dialog.cancel();
		}
	}

	/**
	 * Reads every row of the province table into items of type 6, taking the code column by name
	 * and the display name from column 2.
	 */
	private List<CategoryItemBean> loadProvinces() {
		List<CategoryItemBean> data = new ArrayList<CategoryItemBean>();
		DBManager dbManager = new DBManager(this);
		dbManager.openDatabase();
		SQLiteDatabase sqiteDatabase = dbManager
				.getDatabase();
		try {
			Cursor cursor = sqiteDatabase.rawQuery(
					"select * from province", null);
			cursor.moveToFirst();
			// column 2 holds the name as GBK-encoded bytes
			while (!cursor.isLast()) {
				String code = cursor.getString(cursor.getColumnIndex("code"));
				byte[] blob = cursor.getBlob(2);
				// A decoding or column failure also lands in the empty catch, returning only the
				// rows gathered before it.
				String name = new String(blob, "gbk");
				data.add(new CategoryItemBean(
						6, code, name));
				cursor.moveToNext();
			}
			String code = cursor.getString(cursor.getColumnIndex("code"));
			byte[] blob = cursor.getBlob(2);
			String name = new String(blob, "gbk");
			data.add(new CategoryItemBean(6,
					code, name));
		} catch (Exception e) {
		}
		// The database is closed after the try whether or not a row failed.
		dbManager.closeDatabase();
		sqiteDatabase.close();
		return data;
	}

	/**
	 * Same reading scheme as loadProvinces, limited to cities whose pcode equals the given code
	 * through a bound query argument; a code with no cities gives an empty list the same way an
	 * empty table does.
	 */
	public List<CategoryItemBean> getCity(String pcode) {
		List<CategoryItemBean> data = new ArrayList<CategoryItemBean>();
		DBManager dbManager = new DBManager(this);
		dbManager.openDatabase();
		SQLiteDatabase sqiteDatabase = dbManager
				.getDatabase();
		try {
			Cursor cursor = sqiteDatabase.rawQuery(
					"select * from city where pcode=?", new String[] { pcode });
			cursor.moveToFirst();
			while (!cursor.isLast()) {
				String code = cursor.getString(cursor.getColumnIndex("code"));
				byte[] blob = cursor.getBlob(2);
				String name = new String(blob, "gbk");
				data.add(new CategoryItemBean(
						6, code, name));
				cursor.moveToNext();
			}
			String code = cursor.getString(cursor.getColumnIndex("code"));
			byte[] blob = cursor.getBlob(2);
			String name = new String(blob, "gbk");
			data.add(new CategoryItemBean(6,
					code, name));
		} catch (Exception e) {
		}
		dbManager.closeDatabase();
		sqiteDatabase.close();
		return data;
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_merchant_info);
	}

	private Handler scaleHandler = new ScaleHandler(this);
	/**
	 * Location fields from the map picker; LinkedHashMap keeps insertion order, so a first pick
	 * with a street iterates as street, lat, lng.
	 */
	private LinkedHashMap<String, String> locationParams = new LinkedHashMap<String, String>();
	private Handler companyInfoHandler = new MerchantInfoHandler(
			this);

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	public static CompanyInfoListResp getCompanyInfo(MerchantInfoActivity activity) {
		return activity.companyInfo;
	}

	public static CompanyInfoListResp setCompanyInfo(MerchantInfoActivity activity, CompanyInfoListResp companyInfo) {
		activity.companyInfo = companyInfo;
		return companyInfo;
	}

	public static ContactItem getContact(MerchantInfoActivity activity) {
		return activity.contact;
	}

	public static ContactItem setContact(MerchantInfoActivity activity, ContactItem contact) {
		activity.contact = contact;
		return contact;
	}

	public static TextView getNameText(MerchantInfoActivity activity) {
		return activity.nameText;
	}

	public static TextView getTypeText(MerchantInfoActivity activity) {
		return activity.typeText;
	}

	public static TextView getScaleText(MerchantInfoActivity activity) {
		return activity.scaleText;
	}

	public static TextView getAreaText(MerchantInfoActivity activity) {
		return activity.areaText;
	}

	public static EditText getFullNameEdit(MerchantInfoActivity activity) {
		return activity.fullNameEdit;
	}

	public static TextView getContactText(MerchantInfoActivity activity) {
		return activity.contactText;
	}

	public static TextView getAddressText(MerchantInfoActivity activity) {
		return activity.addressText;
	}

	public static EditText getPhoneEdit(MerchantInfoActivity activity) {
		return activity.phoneEdit;
	}

	public static LinkedHashMap<String, String> getLocationParams(MerchantInfoActivity activity) {
		return activity.locationParams;
	}

	public static LinkedHashMap<String, String> getRequestParams(MerchantInfoActivity activity) {
		// Returns the inherited map that onCreate posts with.
		return activity.map;
	}

	public static Handler getCompanyInfoHandler(MerchantInfoActivity activity) {
		return activity.listHandler;
	}

	// scale choices
	public static ScaleResp getScaleResp(MerchantInfoActivity activity) {
		return activity.scaleResp;
	}

	public static ScaleResp setScaleResp(MerchantInfoActivity activity, ScaleResp scaleResp) {
		activity.scaleResp = scaleResp;
		return scaleResp;
	}

	public static Handler getScaleHandler(MerchantInfoActivity activity) {
		return activity.scaleHandler;
	}

	/**
	 * Lets outside callers open the private category dialog.
	 */
	public static void showCategoryDialogFor(MerchantInfoActivity activity, List<CategoryItemBean> categoryArray, String title) {
		activity.showCategoryDialog(categoryArray, title);
	}

	// city picker
	public static void showCityPicker(MerchantInfoActivity activity) {
		activity.showCityDialog();
	}

	public static boolean isCityMode(MerchantInfoActivity activity) {
		return activity.cityMode;
	}

	public static boolean setCityMode(MerchantInfoActivity activity, boolean cityMode) {
		activity.cityMode = cityMode;
		return cityMode;
	}

	public static String getCityName(MerchantInfoActivity activity) {
		return activity.cityName;
	}

	public static String setCityName(MerchantInfoActivity activity, String cityName) {
		activity.cityName = cityName;
		return cityName;
	}

	public static String appendCityName(MerchantInfoActivity activity, String name) {
		// Stores and returns the concatenation, e.g. "A" followed by appending "B" leaves cityName
		// as "AB".
		return activity.cityName += name;
	}
}

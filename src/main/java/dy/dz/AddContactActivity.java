/*
 * Runs the add-or-edit contact screen. onCreate posts the inherited request map to the
 * getContactPosition endpoint, with positionHandler as the handler and ContactPositionResp as the
 * reply type. init reads an optional ContactItem from the intent, binds the four form fields and
 * attaches listeners from unnamed, each built with this activity. When a ContactItem arrives, its
 * title, position, telephone and mobile prefill the fields and the header reads 编辑联系人; otherwise
 * the header reads 添加联系人. Code outside the class reaches the private fields, both handlers, the
 * position list and showCategoryDialog through the static accessors at the end.
 */
package dy.dz;

import dy.job.R;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.ContactItem;
import dy.bean.ContactPositionResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Utility;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AddContactHandler;
import unnamed.CategoryPickListener;
import unnamed.DialogCancelListener;
import unnamed.ContactPositionHandler;
import unnamed.FinishClickListener2;
import unnamed.ContactSubmitListener;
import unnamed.FocusNameListener;
import unnamed.PositionClickListener;
import unnamed.FocusTelephoneListener;
import unnamed.FocusMobileListener;
import unnamed.PickerCancelListener;

public class AddContactActivity extends BaseActivity {
	/**
	 * Both handlers are built with this activity when the object is constructed, so they exist
	 * before onCreate posts anything. positionHandler is the one passed with the
	 * getContactPosition request; contactHandler goes out through getContactHandler.
	 */
	private Handler contactHandler = new AddContactHandler(this);
	private Handler positionHandler = new ContactPositionHandler(this);

	private TextView titleText;// 标题
	private ImageView backButton;// 后退按钮
	private EditText nameEdit;// 联系人姓名
	private TextView positionText;// 联系人职务
	private EditText telephoneEdit;// 联系人电话
	private EditText mobileEdit;// 联系人手机

	/**
	 * Stays null unless the extra named bundle holds a contactitem entry. init tests it for null
	 * to choose between prefilling the form and leaving it blank.
	 */
	private ContactItem contactItem;// 联系人对象（编辑联系人的时候用到）

	/**
	 * Written only through setCategoryList, so it is null until outside code stores a list.
	 */
	private List<CategoryItemBean> categoryList;// 职务列表

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The request goes out with the inherited map as it stands, since no keys are put here;
		// the reply is parsed as ContactPositionResp and routed to positionHandler.
		CommonController.getInstance().post(
				"http://api.jobsite.example/company/getContactPosition", map,
				this, positionHandler, ContactPositionResp.class);

	}

	@Override
	public void init() {

		// 初始化title
		Bundle bundle = this.getIntent().getBundleExtra("bundle");
		// The two checks cover a launch with no bundle and a launch whose bundle has no contact,
		// which is add mode. The cast assumes that whatever is stored under contactitem is a
		// ContactItem.
		if (bundle != null && bundle.containsKey("contactitem")) {
			contactItem = (ContactItem) bundle
					.getSerializable("contactitem");
		}
		backButton = (ImageView) findViewById(R.id.findActivity_Imag);
		backButton.setVisibility(View.VISIBLE);
		titleText = (TextView) findViewById(R.id.top_text);
		backButton.setOnClickListener(new FinishClickListener2(this));

	 
		nameEdit = (EditText) findViewById(R.id.add_contact_title);
		positionText = (TextView) findViewById(R.id.add_contact_position);
		telephoneEdit = (EditText) findViewById(R.id.add_contact_telephone);
		mobileEdit = (EditText) findViewById(R.id.add_contact_mobile);

		// Both phone fields get the same Utility helper and the same over-limit message, each with
		// its own numeric arguments, which are passed through unchanged.
		Utility.phoneNumAddSpace(mobileEdit, this, 13, 3, 8, 14, "您输入的号码已经超过了限制！");
		Utility.phoneNumAddSpace(telephoneEdit, this, 18, 23, 28, 34, "您输入的号码已经超过了限制！");
//		下面为了编辑状态和填写创建状态的标题不同。

		if (contactItem != null) {
			// Edit mode. The position is shown in a TextView rather than an EditText, and its row
			// gets PositionClickListener instead of a focus listener.
			nameEdit.setText(contactItem.title);
			positionText.setText(contactItem.position);
			telephoneEdit.setText(contactItem.telephone);
			mobileEdit.setText(contactItem.mobile);
			titleText.setText("编辑联系人");
		} else {
			titleText.setText("添加联系人");
		}

		// The header's right image triggers ContactSubmitListener. Each row container gets its own
		// listener, so a tap anywhere in the row acts on that field.
		findViewById(R.id.top_right_img).setOnClickListener(
				new ContactSubmitListener(this));
		findViewById(R.id.add_contact_ll_title).setOnClickListener(
				new FocusNameListener(this));
		findViewById(R.id.add_contact_ll_position).setOnClickListener(
				new PositionClickListener(this));
		findViewById(R.id.add_contact_ll_telephone).setOnClickListener(
				new FocusTelephoneListener(this));
		findViewById(R.id.add_contact_ll_mobile).setOnClickListener(
				new FocusMobileListener(this));

		Utility.phoneNumAddSpace(nameEdit, this, 6, 8, 10, 14,
				"您输入简短的名字");
		Utility.phoneNumAddSpace(mobileEdit, this, 13, 3, 8, 14, "电话超出了限制");

	}

	// 弹出职务
	private void showCategoryDialog(List<CategoryItemBean> list, String title) {
		// Builds a new full-screen dialog on every call. PickerCancelListener,
		// DialogCancelListener and the CategoryPickListener given to CategoryAdapter all receive
		// this same dialog instance.
		LayoutInflater inflater = getLayoutInflater();
		View pickCityView = inflater.inflate(R.layout.layout_photo_select2,
				null);
		final Dialog pickCityDialog = new Dialog(this, R.style.notitle_dialog);
		ListView firstListView = (ListView) pickCityView
				.findViewById(R.id.pop_first2);
		ImageView backButton = (ImageView) pickCityView
				.findViewById(R.id.findActivity_Imag3);
		backButton.setVisibility(View.VISIBLE);
		TextView topTitle = (TextView) pickCityView
				.findViewById(R.id.top_text);
		topTitle.setText(title);
		backButton.setOnClickListener(new PickerCancelListener(this,
				pickCityDialog));
		CategoryAdapter categoryAdapter;
		// If the adapter cannot be built, the exception is printed and the list is left without an
		// adapter, but the dialog below still opens.
		try {
			categoryAdapter = new CategoryAdapter(this, list,
					new CategoryPickListener(this, pickCityDialog));
			firstListView.setAdapter(categoryAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// requestWindowFeature has to run before setContentView, because Android rejects it once
		// content has been set.
		pickCityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		pickCityDialog.setContentView(pickCityView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		Window dialogWindow = pickCityDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.dialogstyle_share); // 设置窗口弹出动画
		// The width and height edits are applied through onWindowAttributesChanged before show, so
		// the dialog opens at full-screen size.
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT; // 宽度
		lp.height = WindowManager.LayoutParams.FILL_PARENT; // 高度
		View cancelText = pickCityView.findViewById(R.id.cancel);// 里边的“取消”
		cancelText.setOnClickListener(new DialogCancelListener(this, pickCityDialog));
		pickCityDialog.onWindowAttributesChanged(lp);
		pickCityDialog.setCanceledOnTouchOutside(true);
		pickCityDialog.show();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.add_contact_layout);

	}// 添加联系人

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	public static EditText getNameEdit(AddContactActivity activity) {
		return activity.nameEdit;
	}

	public static TextView getPositionText(AddContactActivity activity) {
		return activity.positionText;
	}

	public static EditText getTelephoneEdit(AddContactActivity activity) {
		return activity.telephoneEdit;
	}

	public static EditText getMobileEdit(AddContactActivity activity) {
		return activity.mobileEdit;
	}

	public static ContactItem getContactItem(AddContactActivity activity) {
		return activity.contactItem;
	}

	public static Handler getContactHandler(AddContactActivity activity) {
		return activity.contactHandler;
	}

	// position choices
	public static List<CategoryItemBean> getCategoryList(AddContactActivity activity) {
		// Returns null until setCategoryList has run.
		return activity.categoryList;
	}

	/**
	 * Stores the caller's list itself, not a copy, so the caller's later changes to it show
	 * through getCategoryList.
	 */
	public static List<CategoryItemBean> setCategoryList(AddContactActivity activity, List<CategoryItemBean> categoryList) {
		activity.categoryList = categoryList;
		return categoryList;
	}

	public static Handler getPositionHandler(AddContactActivity activity) {
		return activity.positionHandler;
	}

	/**
	 * Opens the private dialog for outside code, using the given list and header title.
	 */
	public static void showCategoryDialog(AddContactActivity activity, List<CategoryItemBean> list, String title) {
		activity.showCategoryDialog(list, title);
	}

	// request params are the map of BaseActivity
	public static LinkedHashMap<String, String> getSharedMap1(AddContactActivity activity) {
		// All eight getSharedMap accessors return the same inherited map object, so a key put
		// through any one of them is visible through all the others.
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSharedMap2(AddContactActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSharedMap3(AddContactActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSharedMap4(AddContactActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSharedMap5(AddContactActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSharedMap6(AddContactActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSharedMap7(AddContactActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getSharedMap8(AddContactActivity activity) {
		return activity.map;
	}
}

/*
 * Phone-credit top-up screen. onCreate posts a wallet request whose reply goes to WalletHandler.
 * init binds the balance, amount and money views, reads the stored phone, and builds a fixed list
 * of two amounts. Tapping the amount row goes to ChargeAmountClickListener, and the charge button
 * goes to ChargeSubmitClickListener. These listeners and the two handlers hold this activity and
 * reach its private views, wallet, phone and amount list through static accessors. showCategories
 * is the static entry that outside classes use to open the full-screen amount picker.
 */
package dy.job;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.MyWalletResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AmountSelectListener;
import unnamed.ChargeAmountClickListener;
import unnamed.ChargeFinishClickListener;
import unnamed.ChargeResultHandler;
import unnamed.ChargeSubmitClickListener;
import unnamed.DialogCancelClickListener8;
import unnamed.DialogDismissClickListener3;
import unnamed.WalletHandler;

public class ChargeCallFragmentActivity extends BaseActivity {
	private TextView titleView,balanceView,amountView,moneyView;
	private LinearLayout optionsLayout;
	private ImageView backView;
	private BootstrapButton	chargeButton;
	private TextView phoneView;
	private TextView infoView;
	private MyWalletResp wallet;
	private List<CategoryItemBean> categories;
	private String phone;
	public static BootstrapButton getChargeButton(ChargeCallFragmentActivity argument){
		return argument.chargeButton;
	}
	/**
	 * Stores the response and returns it, so a caller can assign and use it in one expression.
	 * getWallet returns null until this has been called.
	 */
	public static MyWalletResp  setWallet(ChargeCallFragmentActivity argument,MyWalletResp result){
		return argument.wallet=result;
	}
	/**
	 * The list is passed unchecked to showCategoryDialog, so callers must supply CategoryItemBean
	 * items.
	 */
	public static void showCategories(ChargeCallFragmentActivity argument,List list, String string){
		argument.showCategoryDialog(list,string);
	}
	public static LinearLayout getOptionsLayout(ChargeCallFragmentActivity argument){
		return argument.optionsLayout;
	}
	public static TextView getBalanceView(ChargeCallFragmentActivity argument){
		return argument.balanceView;
	}
	public static MyWalletResp getWallet(ChargeCallFragmentActivity argument){
		return argument.wallet;
	}
	public static TextView getAmountView(ChargeCallFragmentActivity argument){
		return argument.amountView;
	}
	public static TextView getMoneyView(ChargeCallFragmentActivity argument){
		return argument.moneyView;
	}
	public static List getCategories(ChargeCallFragmentActivity argument){
		return argument.categories;
	}
	public static TextView getInfoView(ChargeCallFragmentActivity argument){
		return argument.infoView;
	}
	public static String getPhone(ChargeCallFragmentActivity argument){
		return argument.phone;
	}
	/**
	 * Handler fields are initialised at construction, before onCreate runs. That guarantees
	 * walletHandler is non-null when the request below is posted.
	 */
	private Handler	optionHandler	= new ChargeResultHandler(this);
	public static Handler getOptionHandler(ChargeCallFragmentActivity argument){
		return argument.optionHandler;
	}
	private Handler	walletHandler	= new WalletHandler(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sends the inherited map and delivers the reply, parsed as MyWalletResp, to
		// walletHandler.
		CommonController.getInstance().post(
				"http://api.jobsite.example/User/getMyWallet", map, this,
				walletHandler, MyWalletResp.class);
	}

	@Override
	public void init() {
		backView = (ImageView) findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new ChargeFinishClickListener(this));
		titleView = (TextView) findViewById(R.id.tv_title_text);
		balanceView = (TextView) findViewById(R.id.tv_balance);
		amountView = (TextView) findViewById(R.id.tv_amount);
		moneyView = (TextView) findViewById(R.id.tv_money);
		optionsLayout = (LinearLayout) findViewById(R.id.ll_options);
		titleView.setText("充话费");
		phoneView = (TextView) findViewById(R.id.tv_phone);
		infoView = (TextView) findViewById(R.id.tv_info);
		// The phone comes from shared preferences under "user_phone". It is shown as stored and
		// also exposed through getPhone.
		phone = SharedPreferenceUtil.getInfoString(this, "user_phone");
		phoneView.setText(phone);
		categories = new ArrayList<CategoryItemBean>();
		// Two fixed amounts. Each is built with the same first argument, 1, and its label repeated
		// in the other two fields.
		categories.add(new CategoryItemBean(1, "50元", "50元"));
		categories.add(new CategoryItemBean(1, "100元", "100元"));
		findViewById(R.id.rl_amount).setOnClickListener(new ChargeAmountClickListener(this));
		chargeButton = (BootstrapButton) findViewById(R.id.bbtn_charge);
		chargeButton.setOnClickListener(new ChargeSubmitClickListener(this));
	}

	/**
	 * Builds a full-screen dialog from dialog_category. The given items are listed through
	 * CategoryAdapter, and its selection callback, AmountSelectListener, receives both this
	 * activity and the dialog. The title and the ll_top strip also get listeners holding the
	 * dialog. The cancel icon is only made visible. The dialog is local, so only those listeners
	 * can reach it to close it.
	 */
	private void showCategoryDialog(List<CategoryItemBean> categoryItems,
			String prompt) {
		View layout = getLayoutInflater().inflate(R.layout.dialog_category,
				null);
		final Dialog builder = new Dialog(this, R.style.Dialog);
		ListView cateListView = (ListView) layout.findViewById(R.id.lv_cate);
		ImageView iv_cancel = (ImageView) layout.findViewById(R.id.iv_cancel);
		iv_cancel.setVisibility(View.VISIBLE);
		TextView titleView = (TextView) layout.findViewById(R.id.tv_title_text);
		titleView.setText(prompt);
		titleView.setOnClickListener(new DialogCancelClickListener8(this, builder));
		final CategoryAdapter cateAdapter = new CategoryAdapter(this,
				categoryItems, new AmountSelectListener(this, builder));
		cateListView.setAdapter(cateAdapter);
		// requestWindowFeature must come before setContentView, otherwise Android throws because
		// content has already been added.
		builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
		builder.setContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = builder.getWindow();
		window.setWindowAnimations(R.style.dialog_show_anim);
		// Width and height are edited on the window's own attribute object, then reported back
		// before show.
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
		attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
		layout.findViewById(R.id.ll_top).setOnClickListener(new DialogDismissClickListener3(this, builder));

		// Notifies the dialog that the attribute object changed, so the full-screen size applies.
		builder.onWindowAttributesChanged(attributes);
		// A touch outside the content also cancels the dialog, besides the listeners above.
		builder.setCanceledOnTouchOutside(true);
		builder.show();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_charge_call);
	}
}

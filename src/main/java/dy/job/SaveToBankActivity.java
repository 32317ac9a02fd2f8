/*
 * Shows a withdraw-to-bank-card screen: it loads the wallet and the saved bank card through two
 * posts whose responses go to handler objects, fills its card fields when another screen returns a
 * card, and may show a full-screen identity-verification dialog on first open. Listener and
 * handler classes in another package reach the private views and data only through the static
 * accessors, passing the activity in. init wires the views and listeners, onCreate starts both
 * requests and checks the stored identification flag, and onActivityResult copies a returned card
 * into the form.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.BankCardResp;
import dy.bean.MyWalletResp;
import dy.controller.CommonController;
import dy.util.KeyBoardUtil;
import dy.util.SharedPreferenceUtil;

import unnamed.BankCardLoadHandler;
import unnamed.BankCardSelectClickListener;
import unnamed.IdentityVerifyClickListener;
import unnamed.SaveToBankCloseClickListener;
import unnamed.SaveToBankKeyListener;
import unnamed.SaveToBankSubmitClickListener;
import unnamed.WalletLoadHandler;
import unnamed.WithdrawApplyHandler;

public class SaveToBankActivity extends BaseActivity{

	private ImageView backImage;
	private TextView titleView;
	private TextView balanceView;
	private LinearLayout cardContainer;
	private RelativeLayout walletRow;
	private View headerView;
	private View footerView;
	private TextView withdrawAmountView;
	private TextView availableView;

	/**
	 * Each card field comes as a title TextView plus an EditText; onActivityResult writes the same
	 * value into both, so they stay in step.
	 */
	private TextView cardNumberText;
	private TextView bankNameText;
	private TextView accountNameText;
	private EditText cardNumberInput;
	private EditText bankNameInput;
	private EditText accountNameInput;
	private EditText idInput;
	private RelativeLayout cardNumberRow;
	private RelativeLayout accountNameRow;
	private RelativeLayout bankNameRow;
	private RelativeLayout amountRow;
	private RelativeLayout phoneRow;
	private RelativeLayout feeRow;
	private BootstrapButton submitButton;
	/**
	 * Both responses start null and are set only through the static setters, so readers must allow
	 * for null until the matching response has arrived.
	 */
	private MyWalletResp walletInfo;
	private BankCardResp bankCardInfo;
	/**
	 * Kept as a field so onActivityResult can cancel the dialog after a card has been returned; it
	 * stays null when the flag shows the user as already identified.
	 */
	private Dialog identifyDialog;

	/**
	 * The three handlers are built during field initialisation with this activity, so each exists
	 * before onCreate posts any request that targets it.
	 */
	private Handler bankCardHandler=new BankCardLoadHandler(this);
	private Handler walletHandler=new WalletLoadHandler(this);
	/**
	 * No request in this class targets this handler; it is handed out through
	 * getBankCardResultHandler for callers that send their own request.
	 */
	private Handler bankCardResultHandler=new WithdrawApplyHandler(this); 

	/**
	 * The static getters and setters give classes outside this one direct access to private
	 * fields; they add no checks and take the activity as their first argument.
	 */
	public static BankCardResp getBankCardInfo(SaveToBankActivity activity) {
		return activity.bankCardInfo;
	}

	/**
	 * Returns the value it stored, so a caller can assign and use the response in one expression.
	 */
	public static BankCardResp setBankCardInfo(SaveToBankActivity activity, BankCardResp info) {
		activity.bankCardInfo = info;
		return info;
	}

	public static MyWalletResp setWalletInfo(SaveToBankActivity activity, MyWalletResp info) {
		activity.walletInfo = info;
		return info;
	}

	public static RelativeLayout getCardNumberRow(SaveToBankActivity activity) {
		return activity.cardNumberRow;
	}

	public static RelativeLayout getBankNameRow(SaveToBankActivity activity) {
		return activity.bankNameRow;
	}

	public static RelativeLayout getAccountNameRow(SaveToBankActivity activity) {
		return activity.accountNameRow;
	}

	public static RelativeLayout getAmountRow(SaveToBankActivity activity) {
		return activity.amountRow;
	}

	public static RelativeLayout getFeeRow(SaveToBankActivity activity) {
		return activity.feeRow;
	}

	public static RelativeLayout getPhoneRow(SaveToBankActivity activity) {
		return activity.phoneRow;
	}

	public static View getHeaderView(SaveToBankActivity activity) {
		return activity.headerView;
	}

	public static View getFooterView(SaveToBankActivity activity) {
		return activity.footerView;
	}

	public static TextView getCardNumberText(SaveToBankActivity activity) {
		return activity.cardNumberText;
	}

	public static EditText getCardNumberInput(SaveToBankActivity activity) {
		return activity.cardNumberInput;
	}

	public static TextView getBankNameText(SaveToBankActivity activity) {
		return activity.bankNameText;
	}

	public static EditText getBankNameInput(SaveToBankActivity activity) {
		return activity.bankNameInput;
	}

	public static TextView getAccountNameText(SaveToBankActivity activity) {
		return activity.accountNameText;
	}

	public static EditText getAccountNameInput(SaveToBankActivity activity) {
		return activity.accountNameInput;
	}

	public static MyWalletResp getWalletInfo(SaveToBankActivity activity) {
		return activity.walletInfo;
	}

	public static TextView getWithdrawAmountView(SaveToBankActivity activity) {
		return activity.withdrawAmountView;
	}

	public static TextView getAvailableView(SaveToBankActivity activity) {
		return activity.availableView;
	}

	public static BootstrapButton getSubmitButton(SaveToBankActivity activity) {
		return activity.submitButton;
	}

	public static RelativeLayout getWalletRow(SaveToBankActivity activity) {
		return activity.walletRow;
	}

	public static LinearLayout getCardContainer(SaveToBankActivity activity) {
		return activity.cardContainer;
	}

	public static TextView getBalanceView(SaveToBankActivity activity) {
		return activity.balanceView;
	}

	public static EditText getIdInput(SaveToBankActivity activity) {
		return activity.idInput;
	}

	public static Handler getBankCardResultHandler(SaveToBankActivity activity) {
		return activity.bankCardResultHandler;
	}

	public static Handler getBankCardHandler(SaveToBankActivity activity) {
		return activity.bankCardHandler;
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_save_to_bank);
		
	}

	/**
	 * Every view lookup relies on the activity_save_to_bank layout set in loadViewLayout already
	 * being in place; calling this before then leaves findViewById returning null and the listener
	 * setup failing.
	 */
	@Override
	public void init() {
		backImage=(ImageView)findViewById(R.id.back);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(new SaveToBankCloseClickListener(this));
		titleView = (TextView) findViewById(R.id.title);
		balanceView=(TextView)findViewById(R.id.tv_balance_money);
		cardContainer=(LinearLayout)findViewById(R.id.ly_card_container);
		walletRow=(RelativeLayout)findViewById(R.id.rl_wallet);
		titleView.setText("提取余额");
		headerView=findViewById(R.id.v_head);
		footerView=findViewById(R.id.v_footer);
		
		withdrawAmountView=(TextView)findViewById(R.id.tv_save_amount_total);
		availableView=(TextView)findViewById(R.id.tv_available_amount);
		cardNumberText=(TextView)findViewById(R.id.tv_bankcard_number_title);
		cardNumberInput=(EditText)findViewById(R.id.et_bankcard_number_detail);
		bankNameText=(TextView)findViewById(R.id.tv_bankname_title);
		bankNameInput=(EditText)findViewById(R.id.et_bankcard_bankname_detail);
		accountNameText=(TextView)findViewById(R.id.tv_bankaccountname_title);
		accountNameInput=(EditText)findViewById(R.id.et_bankcard_accountname_detail);
		idInput=(EditText)findViewById(R.id.et_bankcard_id_detail);
		amountRow=(RelativeLayout)findViewById(R.id.rl_bank_amount);
		phoneRow=(RelativeLayout)findViewById(R.id.rl_phone_number);
		feeRow=(RelativeLayout)findViewById(R.id.rl_product_fee);
		cardNumberRow=(RelativeLayout)findViewById(R.id.rl_bankcard_number);
		bankNameRow=(RelativeLayout)findViewById(R.id.rl_bank_name);
		accountNameRow=(RelativeLayout)findViewById(R.id.rl_bankaccount_name);
		submitButton=(BootstrapButton)findViewById(R.id.bt_submit);
		submitButton.setOnClickListener(new SaveToBankSubmitClickListener(this));
		// Tapping the card-number row starts the card selection whose reply arrives in
		// onActivityResult.
		cardNumberRow.setOnClickListener(new BankCardSelectClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both posts send the inherited map and return at once; results arrive later on
		// walletHandler and bankCardHandler, in no fixed order.
		CommonController.getInstance().post("http://api.jobs.example/User/getMyWallet", map, this, walletHandler, MyWalletResp.class);
		CommonController.getInstance().post("https://api.jobs.example/User/getBankCard", map, this, bankCardHandler, BankCardResp.class);
		// An empty value means the flag was never stored, which is treated the same as "0": both
		// show the dialog.
		String isIdentify = SharedPreferenceUtil.getInfoString(SaveToBankActivity.this, "is_identification");

		if (TextUtils.isEmpty(isIdentify) || isIdentify.equals("0")) {
			// A failure while building the dialog is only printed, so the screen still opens
			// without the prompt.
			try {
				showIdentifyDialog();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked, not the request code, so any launched screen that
		// finishes with code 21 fills the card fields.
		switch (resultCode) {
		case 21:
			// The dialog is cancelled even when data is null, so returning code 21 with no extras
			// still dismisses it.
			if (identifyDialog != null) {
				identifyDialog.cancel();
			}
			if (data != null) {
				String cardNumber = data.getStringExtra("bankcard");
				// The number, bank name and account name come from the extras "bankcard",
				// "bankname" and "bankusername"; for example a returned "bankcard" string appears
				// in both cardNumberInput and cardNumberText.
				cardNumberInput.setText(cardNumber);
				cardNumberText.setText(cardNumber);
				String bankName = data.getStringExtra("bankname");
				bankNameInput.setText(bankName);
				bankNameText.setText(bankName);
				String bankUserName = data.getStringExtra("bankusername");
				accountNameInput.setText(bankUserName);
				accountNameText.setText(bankUserName);
				// The keyboard is hidden only once the fields are filled.
				KeyBoardUtil.hideKeyBoard(this);
			}
			break;
		default:
			break;
		}
	}
	/**
	 * 实名认证对话框
	 */
	private void showIdentifyDialog() {
		// The view is inflated with a null parent; the layout parameters passed to setContentView
		// below then make it fill the dialog.
		View identifyDialogView = getLayoutInflater().inflate(
				R.layout.dialog_identify, null);
		identifyDialog = new Dialog(
				SaveToBankActivity.this,
				dy.job.R.style.Theme_Light_Dialog);
		TextView title = (TextView) identifyDialogView.findViewById(R.id.title);
		title.setText("提示");
		// The dialog's submit button and its key handling are both given this activity, so they
		// can act on the activity itself.
		identifyDialogView.findViewById(R.id.bt_submit).setOnClickListener(new IdentityVerifyClickListener(this));
		identifyDialog
		.setOnKeyListener(new SaveToBankKeyListener(this));
		// Android requires window features to be requested before content is set, so this call
		// must stay ahead of setContentView.
		identifyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		identifyDialog.setContentView(identifyDialogView,
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT));

		Window dialogWindow = identifyDialog.getWindow();

		dialogWindow.setWindowAnimations(R.style.dialogstyle);
		// Width and height of the window are both set to MATCH_PARENT, and
		// onWindowAttributesChanged pushes those attributes to the window so the dialog covers the
		// screen.
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.width = WindowManager.LayoutParams.MATCH_PARENT;
		p.height = WindowManager.LayoutParams.MATCH_PARENT;
		identifyDialog.onWindowAttributesChanged(p);

		// A touch outside the content cancels the dialog, and identifyDialog still holds the
		// cancelled instance afterwards.
		identifyDialog.setCanceledOnTouchOutside(true);
		identifyDialog.show();
	}
}

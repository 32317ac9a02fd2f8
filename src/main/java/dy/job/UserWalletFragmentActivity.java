/*
 * Wallet screen. It requests the user's wallet on creation and requests it again whenever a child
 * screen returns result code 21. Both replies go to the same UserWalletHandler, so the balance
 * view is refreshed the same way each time. The header back icon closes the screen, and the header
 * text button opens the bill details. The recharge buttons get listeners that receive this
 * activity. Handlers and listeners reach the private views, the stored response and the withdraw
 * dialog through the static accessors at the end, because the fields themselves are private.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.UserWalletResp;
import dy.controller.CommonController;

import unnamed.UserWalletHandler;
import unnamed.BonusDetailsClickListener;
import unnamed.WalletCloseClickListener;
import unnamed.WithdrawClickListener;
import unnamed.ChargeClickListener;
import unnamed.WalletInviteClickListener;
import unnamed.WalletDialogCancelClickListener;
import unnamed.WalletDialogKeyListener;

public class UserWalletFragmentActivity extends BaseActivity {
	private TextView titleView;
	private TextView balanceView;
	private ImageView balanceIcon;
	private TextView billButton;
	private BootstrapButton button1;
	private BootstrapButton button2;
	private BootstrapButton button3;
	private BootstrapButton withdrawButton;
	private UserWalletResp walletResp;
	private Dialog withdrawDialog;
	private Handler handler = new UserWalletHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonController.getInstance().post("http://api.jobapp.example/User/getUserWalletV2", map,
				this, handler, UserWalletResp.class);
	}

	@Override
	public void init() {
		// The header's back image is kept as balanceIcon; its click goes to
		// WalletCloseClickListener.
		balanceIcon = (ImageView) findViewById(R.id.fragment_header_back);
		balanceIcon.setVisibility(View.VISIBLE);
		billButton = (TextView) findViewById(R.id.fragment_header_complete);
		billButton.setText("账单");
		billButton.setOnClickListener(new BonusDetailsClickListener(this));
		balanceIcon.setOnClickListener(new WalletCloseClickListener(this));
		titleView = (TextView) findViewById(R.id.center_title_text);
		balanceView = (TextView) findViewById(R.id.wallet_balance_text);
		titleView.setText("小美钱包");
		button1 = (BootstrapButton) findViewById(R.id.wallet_recharge_btn1);
		button2 = (BootstrapButton) findViewById(R.id.wallet_recharge_btn2);
		button3 = (BootstrapButton) findViewById(R.id.wallet_recharge_btn3);
		withdrawButton = (BootstrapButton)findViewById(R.id.wallet_recharge_btn4);
		// button1, button2 and the fourth button (withdrawButton) get listeners here; button3 is
		// only exposed through getButton3.
		button1.setOnClickListener(new WithdrawClickListener(this));
		button2.setOnClickListener(new ChargeClickListener(this));
		withdrawButton.setOnClickListener(new WalletInviteClickListener(this));
	}
	
	/**
	 * Builds a full-screen notice saying that withdrawal needs a balance above 100. Only the left
	 * button is set up. Its click listener and the dialog's key listener receive the activity and
	 * can reach this dialog through getWithdrawDialog. Each call makes a new dialog and overwrites
	 * withdrawDialog.
	 */
	private void showWithdrawDialog() {
		View view = getLayoutInflater().inflate(R.layout.layout_dialog,
				null);
		withdrawDialog = new Dialog(this,
				R.style.transparent_full_screen_dialog);
		TextView title = (TextView) view.findViewById(R.id.dialog_title);
		TextView message = (TextView) view.findViewById(R.id.dialog_message);
		title.setText("提示");
		message.setText("余额100元以上才能提现");
		final BootstrapButton button = (BootstrapButton) view
				.findViewById(R.id.dialog_left_btn);
		button.setText("返回");
		button.setOnClickListener(new WalletDialogCancelClickListener(this));
		withdrawDialog.setOnKeyListener(new WalletDialogKeyListener(this));
		// Must come before setContentView; the platform throws if a window feature is requested
		// after content has been added.
		withdrawDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		withdrawDialog.setContentView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		Window dialogWindow = withdrawDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.top_bottom_translate);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		// lp is the window's live attributes object; this call applies the full-screen width and
		// height set above.
		withdrawDialog.onWindowAttributesChanged(lp);
		withdrawDialog.setCanceledOnTouchOutside(true);

		withdrawDialog.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 21 triggers a reload; every other result leaves the shown balance as it
		// was.
		if (resultCode == 21) {
			CommonController.getInstance().post("http://api.jobapp.example/User/getUserWalletV2", map,
					this, handler, UserWalletResp.class);
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_user_wallet);
	}

	// Accessors used by the wallet's listeners and handler
	public static void showWithdrawDialog(UserWalletFragmentActivity activity) {
		activity.showWithdrawDialog();
	}

	public static Dialog getWithdrawDialog(UserWalletFragmentActivity activity) {
		return activity.withdrawDialog;
	}

	public static UserWalletResp getWalletResp(UserWalletFragmentActivity activity) {
		return activity.walletResp;
	}

	/**
	 * Returns the value just stored so a caller can assign and use it in one expression.
	 */
	public static UserWalletResp setWalletResp(UserWalletFragmentActivity activity, UserWalletResp resp) {
		activity.walletResp = resp;
		return resp;
	}

	public static TextView getBalanceView(UserWalletFragmentActivity activity) {
		return activity.balanceView;
	}

	public static BootstrapButton getButton1(UserWalletFragmentActivity activity) {
		return activity.button1;
	}

	public static BootstrapButton getButton2(UserWalletFragmentActivity activity) {
		return activity.button2;
	}

	public static BootstrapButton getButton3(UserWalletFragmentActivity activity) {
		return activity.button3;
	}

	public static BootstrapButton getWithdrawButton(UserWalletFragmentActivity activity) {
		return activity.withdrawButton;
	}
}

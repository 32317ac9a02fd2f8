/*
 * Screen for editing bank card details. init reads the card number, bank name and holder name from
 * the launching intent and fills three edit fields. It then focuses the card-number field with the
 * cursor at the end and opens the keyboard. Back and submit clicks go to separate listener
 * classes, which read the fields and the result handler through the static getters.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dy.util.KeyBoardUtil;

import unnamed.SelectBankHandler;
import unnamed.SelectBankCloseListener;
import unnamed.SelectBankSubmitListener;

public class SelectBankActivity extends BaseActivity {

	private EditText cardNumberEdit;
	private String bankCard;
	private EditText bankNameEdit;
	private String bankName;
	private EditText userNameEdit;
	private String bankUserName;
	/**
	 * Handler for submit results; listeners get it through getHandler.
	 */
	private Handler handler = new SelectBankHandler(this);
	private TextView titleView;
	private ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.change_bank_card);
	}

	@Override
	public void init() {
		// A missing extra gives null for that field.
		bankCard = getIntent().getStringExtra("bankcard");
		bankName = getIntent().getStringExtra("bankname");
		bankUserName = getIntent().getStringExtra("bankusername");
		titleView = (TextView) findViewById(R.id.top_title_text_view);
		titleView.setText("修改卡号");
		backButton = (ImageView) findViewById(R.id.top_title_back_image_view);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new SelectBankCloseListener(this));
		cardNumberEdit = (EditText) findViewById(R.id.select_bank_num);//银行卡号
		bankNameEdit = (EditText) findViewById(R.id.select_bank_name);//银行卡名称
		userNameEdit = (EditText) findViewById(R.id.select_bank_user_name);//银行卡用户名
		cardNumberEdit.setText(bankCard);
		// Puts the cursor after the last character, so typing continues the existing number.
		cardNumberEdit.setSelection(cardNumberEdit.length());
		// 获取焦点
		cardNumberEdit.requestFocus();
		userNameEdit.setText(bankUserName);
		bankNameEdit.setText(bankName);
		// Called after requestFocus so the keyboard opens for the card-number field.
		KeyBoardUtil.showKeyBoard(this);
		findViewById(R.id.change_mobile_submit).setOnClickListener(new SelectBankSubmitListener(this));
	}

	/**
	 * The static getters let the submit listener read the current field text.
	 */
	public static EditText getCardNumberEdit(SelectBankActivity activity) {
		return activity.cardNumberEdit;
	}

	public static EditText getBankNameEdit(SelectBankActivity activity) {
		return activity.bankNameEdit;
	}

	public static EditText getUserNameEdit(SelectBankActivity activity) {
		return activity.userNameEdit;
	}

	public static Handler getHandler(SelectBankActivity activity) {
		return activity.handler;
	}
}

/*
 * Invite screen that shows the invite code passed in the intent and offers SMS, WeChat and QQ
 * rows. Each row's listener gets the share payload through getShareInfo.
 */
package dy.job;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.InvitationInfoShare;

import unnamed.SendInviteCloseListener;
import unnamed.SendInviteSmsClickListener;
import unnamed.SendInviteWechatClickListener;
import unnamed.SendInviteQqClickListener;

public class SendInviteCodeActivity extends BaseActivity {
	private ImageView backButton;
	private TextView inviteCodeView;
	private TextView titleView;
	private String inviteCode;
	private InvitationInfoShare shareInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// inviteCodeView is assigned only in init, so init must have run before setText below.
		inviteCode = getIntent().getStringExtra("invite_code");
		// getSerializableExtra returns null when the extra is missing, and the share listeners
		// then receive that null.
		shareInfo = (InvitationInfoShare) getIntent().getSerializableExtra(
				"invite_share");
		inviteCodeView.setText(inviteCode);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.send_invite_code);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.top_title_text_view);
		inviteCodeView = (TextView) findViewById(R.id.send_invite_code_view);
		titleView.setText("邀请");
		backButton = (ImageView) findViewById(R.id.top_title_back_image_view);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new SendInviteCloseListener(this));
		// Each row is wired to the listener for one sharing channel.
		findViewById(R.id.sim_layout).setOnClickListener(
				new SendInviteSmsClickListener(this));
		findViewById(R.id.wechat_layout).setOnClickListener(
				new SendInviteWechatClickListener(this));
		findViewById(R.id.qq_layout).setOnClickListener(
				new SendInviteQqClickListener(this));
	}

	public static InvitationInfoShare getShareInfo(SendInviteCodeActivity activity) {
		return activity.shareInfo;
	}
}

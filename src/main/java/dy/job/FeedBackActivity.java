/*
 * Builds the feedback screen from its layout. init looks up the back arrow, title and text field,
 * and hands the activity to the back and submit listeners, which reach the text through
 * getContentEdit and the version through getAppVersion.
 */
package dy.job;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import dy.util.Common;

import unnamed.FeedBackBackListener;
import unnamed.FeedBackSubmitListener;

/**
 * The feedback form of the settings: one text, posted to User/addFeedback with the device's
 * brand, system and app version.
 */
public class FeedBackActivity extends BaseActivity {
	private ImageView backView;
	private TextView titleView;
	private EditText contentEdit;

	public static EditText getContentEdit(FeedBackActivity activity) {
		return activity.contentEdit;
	}

	/**
	 * Asks Common for the version name on every call, with the activity as context; nothing is
	 * cached.
	 */
	public static String getAppVersion(FeedBackActivity activity) {
		return Common.getVersionName(activity);
	}

	@Override
	public void init() {
		backView = (ImageView) findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new FeedBackBackListener(this));
		titleView = (TextView) findViewById(R.id.tv_title_text);
		titleView.setText("意见反馈");
		contentEdit = (EditText) findViewById(R.id.etFeedInfo);
		findViewById(R.id.btnSubmit).setOnClickListener(new FeedBackSubmitListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_feed_back);
	}
}

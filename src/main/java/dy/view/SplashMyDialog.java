/*
 * Builds a themed dialog with a message line, a custom content area and positive and negative
 * buttons. Either constructor only stores its values; the second one first turns a plain string
 * into a white 17sp TextView. onCreate inflates the dialog layout, then places the message, the
 * content view and the two click listeners into it.
 */
package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.job.R;

/**
 *@Description:单个欢迎页面定义
 */

public class SplashMyDialog extends Dialog {

	Context context;
	String message;
	View contentView;
	android.view.View.OnClickListener positiveListener;
	android.view.View.OnClickListener negativeListener;

	public SplashMyDialog(Context context, String message,
                          View contentView,
                          android.view.View.OnClickListener positiveListener,
                          android.view.View.OnClickListener negativeListener) {
		// The caller's view is kept as it is and attached to the content container only in
		// onCreate.
		super(context, R.style.Theme_Dialog);
		this.context = context;
		this.message = message;
		this.contentView = contentView;
		this.positiveListener = positiveListener;
		this.negativeListener = negativeListener;
	}

	public SplashMyDialog(Context context, String message,
                          String center_message,
                          android.view.View.OnClickListener positiveListener,
                          android.view.View.OnClickListener negativeListener) {
		super(context, R.style.Theme_Dialog);
		// The TextView is built at construction, so the color resource is read from the context
		// passed in here.
		TextView tv = new TextView(context);
		tv.setText(center_message);
		tv.setTextColor(context.getResources().getColor(R.color.text_white));
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		// Padding values are raw pixels: 10 on the left and right, 20 on the top and bottom.
		tv.setPadding(10, 20, 10, 20);
		this.context = context;
		this.message = message;
		this.contentView = tv;
		this.positiveListener = positiveListener;
		this.negativeListener = negativeListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain dialog_message, dialog_custom_content and both button ids, or
		// findViewById returns null and the next call fails.
		setContentView(R.layout.splash_my_dialog);

		TextView tv_msg = (TextView) findViewById(R.id.dialog_message);
		tv_msg.setText(message);

		LinearLayout layout = (LinearLayout) findViewById(R.id.dialog_custom_content);
		// addView throws IllegalStateException if contentView already has a parent, so one view
		// cannot be shared between two dialogs.
		layout.addView(contentView);

		// Each listener is attached exactly as given; a null listener leaves that button with no
		// click handling.
		findViewById(R.id.dialog_button_positive)
				.setOnClickListener(positiveListener);
		findViewById(R.id.dialog_button_negative)
				.setOnClickListener(negativeListener);

	}
}

/*
 * A one-button form of the themed dialog: it shows a message, a custom content view and a single
 * button bound to one click listener. The constructors only store values, and the string form
 * first wraps its text in a white 17sp padded TextView. onCreate inflates the layout and places
 * everything into it.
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
 * 新版单个欢迎页面定义
 */
public class SplashMyDialogNew extends Dialog {

	Context context;
	String message;
	View contentView;
	/**
	 * The only listener, used for the positive button; the layout's other views get no click
	 * handling here.
	 */
	android.view.View.OnClickListener clickListener;
	
	public SplashMyDialogNew(Context context, String message, View contentView, 
			android.view.View.OnClickListener clickListener) {
		super(context, R.style.Theme_Dialog);
		this.context = context;
		this.message = message;
		this.contentView = contentView;
		this.clickListener = clickListener;
	}
	
	public SplashMyDialogNew(Context context, String message, String center_message,
			android.view.View.OnClickListener clickListener) {
		// Same styling as the two-button dialog: white text, 17sp, with 10 and 20 pixels of
		// padding.
		super(context, R.style.Theme_Dialog);
		TextView tv = new TextView(context);
		tv.setText(center_message);
		tv.setTextColor(context.getResources().getColor(R.color.text_white));
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		tv.setPadding(10, 20, 10, 20);
		this.context = context;
		this.message = message;
		this.contentView = tv;
		this.clickListener = clickListener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide dialog_message, dialog_custom_content and
		// dialog_button_positive.
		setContentView(R.layout.splash_my_dialog_new);
		
		TextView tv_msg = (TextView) findViewById(R.id.dialog_message);
		tv_msg.setText(message);
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.dialog_custom_content);
		// Throws IllegalStateException if the supplied view is already attached to another parent.
		layout.addView(contentView);
		
		findViewById(R.id.dialog_button_positive)
				.setOnClickListener(clickListener);
	}
	
}

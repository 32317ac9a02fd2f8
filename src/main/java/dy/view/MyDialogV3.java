/*
 * Input dialog with a BootstrapEditText whose hint, title text, icon and keyboard type depend on
 * the type string. The value "weixin" selects one set, and every other value selects the other.
 * The constructors only store the label, a message view, the type and a listener; the String
 * constructor also builds a blue 18sp EditText. onCreate sets dialog_layout_text_input, configures
 * the input field and both buttons, and keeps the field in inputView so callers can read what was
 * typed through getBootstrapEditText.
 */
package dy.view;

import dy.job.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapEditText;

import unnamed.ConfirmDismissListener;

/**
 * 显示一个输入微信号或QQ号的对话框
 */
public class MyDialogV3 extends Dialog{

    /** 对话框的标题 */
    String label;
    /** 对话框的内容 */
    View messageView;
    /** 输入类型，"weixin"为微信号，否则为QQ号 */
    String type;

    /**
     * Returns null until onCreate has run, since inputView is assigned only there, so call it
     * after show().
     */
    public BootstrapEditText getBootstrapEditText() {
		return inputView;
	}

	/** 按钮(R.id.cancel)的监听 */
    View.OnClickListener confirmListener;

    /** 应用上下文 */
    Context context;
    BootstrapEditText inputView;

    /**
     * 构造方法
     * @param context 应用上下文
     * @param label 对话框的标题
     * @param messageView 对话框的内容
     * @param type 输入类型
     * @param listener 按钮(R.id.cancel)的监听
     */
    public MyDialogV3(Context context, String label, View messageView, String type, View.OnClickListener listener) {
        // Uses R.style.MyDialog2, while the other dialogs in this package use MyDialog1.
        super(context,R.style.MyDialog2);
        this.context = context;
        this.label = label;
        this.messageView = messageView;
        this.type = type;
        this.confirmListener = listener;
    }

    
    /**
     * 构造方法
     * @param context 应用上下文
     * @param label 对话框的标题
     * @param message 对话框的内容
     * @param type 输入类型
     * @param listener 按钮(R.id.cancel)的监听
     */
    public MyDialogV3(Context context, String label, String message, String type, View.OnClickListener listener) {
        super(context, R.style.MyDialog2);

    	//创建文字内容并设置格式
    	EditText messageView = new EditText(context);
    	messageView.setText(message);
    	messageView.setTextColor(context.getResources().getColor(R.color.my_blue_));
    	messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
    	messageView.setPadding(10, 20, 10, 20);
    	
        this.context = context;
        this.label = label;
        this.messageView = messageView;
        this.type = type;
        this.confirmListener = listener;
    }

    /* (non-Javadoc)
     * @see android.app.Dialog#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_text_input);

        TextView titleTextView = (TextView) findViewById(R.id.title);
        ImageView imgView = (ImageView) findViewById(R.id.img_view);
        inputView = (BootstrapEditText) findViewById(R.id.input);
        // type must be non-null because equals is called on it. Only the exact, case-sensitive
        // "weixin" takes this branch; "Weixin" or null-safe variants fall to else.
        if(type.equals("weixin")) {
        	inputView.setHint("\u8f93\u5165\u5fae\u4fe1\u53f7");
        	imgView.setImageResource(R.drawable.img_weixin);
        	// TYPE_CLASS_TEXT gives a normal keyboard, so letters and digits can both be entered.
        	inputView.setInputType(InputType.TYPE_CLASS_TEXT);
        	titleTextView.setText("\u8f93\u5165\u5fae\u4fe1\u53f7");
        } else {
        	inputView.setHint("\u8f93\u5165QQ\u53f7");
        	titleTextView.setText("\u8f93\u5165QQ\u53f7");
        	imgView.setImageResource(R.drawable.img_qq);
        	// TYPE_CLASS_PHONE brings up a phone-style numeric keypad for this branch.
        	inputView.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        LinearLayout messageLayout = (LinearLayout) findViewById(R.id.message);
        // The stored listener goes to R.id.cancel, while R.id.confirm gets a
        // ConfirmDismissListener wrapping this dialog.
        findViewById(R.id.cancel).setOnClickListener(this.confirmListener);
        findViewById(R.id.confirm).setOnClickListener(new ConfirmDismissListener(this));
    }

}

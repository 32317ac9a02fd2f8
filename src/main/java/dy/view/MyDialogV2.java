/*
 * Two-button dialog: the caller supplies a title, the content and separate listeners for
 * R.id.cancel and R.id.confirm, and onCreate wires them into dialog_layout_v2. The View
 * constructor takes the content as given. The String constructor wraps the text in a blue 18sp
 * TextView with 10px side and 20px top and bottom padding. The stored fields are read only in
 * onCreate, when the dialog is first shown.
 */
package dy.view;

import dy.job.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 显示一个对话框
 */
public class MyDialogV2 extends Dialog{

    /** 对话框的标题 */
    String title;
    /** 对话框的内容 */
    View messageView;
    /** 取消按钮监听 */
    View.OnClickListener cancelListener;
    /** 确定按钮的监听 */
    View.OnClickListener confirmListener;

    /** 应用上下文 */
    Context context;

    /**
     * 构造方法
     * @param context 应用上下文
     * @param title 对话框的标题
     * @param messageView 对话框的内容
     * @param cancelListener 取消按钮的监听
     * @param confirmListener 确定按钮的监听
     */
    public MyDialogV2(Context context, String title, View messageView, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        super(context,R.style.MyDialog1);
        this.context = context;
        this.title = title;
        this.messageView = messageView;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    
    /**
     * 构造方法
     * @param context 应用上下文
     * @param title 对话框的标题
     * @param message 对话框的内容
     * @param cancelListener 取消按钮的监听
     * @param confirmListener 确定按钮的监听
     */
    public MyDialogV2(Context context, String title, String message, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        super(context, R.style.MyDialog1);

    	//创建文字内容并设置格式
    	TextView messageView = new TextView(context);
    	messageView.setText(message);
    	messageView.setTextColor(context.getResources().getColor(R.color.my_blue_));
    	messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
    	messageView.setPadding(10, 20, 10, 20);
    	
        this.context = context;
        this.title = title;
        this.messageView = messageView;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    /* (non-Javadoc)
     * @see android.app.Dialog#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_v2);

        // This layout names its title view R.id.title_msg, not R.id.title as in
        // dialog_layout_text_input.
        TextView titleTextView = (TextView) findViewById(R.id.title_msg);
        LinearLayout messageLayout = (LinearLayout) findViewById(R.id.message);
        View cancelButton = findViewById(R.id.cancel);
        View confirmButton = findViewById(R.id.confirm);
        
        titleTextView.setText(title);
        // messageView must not already have a parent; addView throws IllegalStateException
        // otherwise, for example when one View object is passed to two dialogs.
        messageLayout.addView(messageView);
        // The listeners are attached exactly as given, and nothing here calls dismiss, so a
        // listener that should close the dialog has to do so itself.
        cancelButton.setOnClickListener(this.cancelListener);
        confirmButton.setOnClickListener(this.confirmListener);
    }

}

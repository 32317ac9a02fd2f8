/*
 * Builds a styled dialog whose content is supplied through the constructor and applied in onCreate
 * once the dialog_layout_text_input layout is set. Either constructor stores a title, a message
 * view, an extra view and a click listener. The String constructor first turns the text into a
 * blue 18sp EditText. onCreate then looks up the title, the message container and both buttons,
 * sets the title, and adds extraView into the container. It hands the stored listener to
 * R.id.cancel and gives R.id.confirm a DismissClickListener wrapping this dialog.
 */
package dy.view;

import dy.job.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DismissClickListener;

/**
 * 显示一个对话框
 */
public class MyDialogTextMessage extends Dialog{

    /** 对话框的标题 */
    String title;
    /** 对话框的内容 */
    View messageView;
    /** 加入对话框中的视图 */
    View extraView;
    /** 按钮(R.id.cancel)的监听 */
    View.OnClickListener confirmListener;

    /** 应用上下文 */
    Context context;

    /**
     * 构造方法
     * @param context 应用上下文
     * @param title 对话框的标题
     * @param messageView 对话框的内容
     * @param extraView 加入对话框中的视图
     * @param listener 按钮(R.id.cancel)的监听
     */
    public MyDialogTextMessage(Context context, String title, View messageView, View extraView, View.OnClickListener listener) {
        // Both constructors choose the R.style.MyDialog1 theme here; onCreate only fills in
        // content and listeners.
        super(context,R.style.MyDialog1);
        this.context = context;
        this.title = title;
        this.messageView = messageView;
        this.extraView = extraView;
        this.confirmListener = listener;
    }

    /**
     * 构造方法
     * @param context 应用上下文
     * @param title 对话框的标题
     * @param message 对话框的内容
     * @param extraView 加入对话框中的视图
     * @param listener 按钮(R.id.cancel)的监听
     */
    public MyDialogTextMessage(Context context, String title, String message, View extraView, View.OnClickListener listener) {
        super(context, R.style.MyDialog1);

    	//创建文字内容并设置格式
    	EditText messageView = new EditText(context);
    	messageView.setText(message);
    	messageView.setTextColor(context.getResources().getColor(R.color.my_blue_));
    	messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
    	// Padding is in pixels, not sp or dp: 10 on the left and right, 20 on the top and bottom.
    	messageView.setPadding(10, 20, 10, 20);
    	
        this.context = context;
        this.title = title;
        this.messageView = messageView;
        this.extraView = extraView;
        this.confirmListener = listener;
    }

    /* (non-Javadoc)
     * @see android.app.Dialog#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before the findViewById calls below; without it they return
        // null and the setText and addView calls throw.
        setContentView(R.layout.dialog_layout_text_input);

        TextView titleTextView = (TextView) findViewById(R.id.title);
        LinearLayout messageLayout = (LinearLayout) findViewById(R.id.message);
        View cancelButton = findViewById(R.id.cancel);
        View confirmButton = findViewById(R.id.confirm);
        
        titleTextView.setText(title);
        // extraView must be non-null and have no parent yet, because addView throws
        // IllegalStateException for a view already attached elsewhere.
        messageLayout.addView(extraView);
        cancelButton.setOnClickListener(this.confirmListener);
        confirmButton.setOnClickListener(new DismissClickListener(this));
    }

}

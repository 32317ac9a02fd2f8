/*
 * A confirmation dialog with the MyDialog style. The constructor stores the texts and the confirm
 * listener. onCreate sets the layout, fills in the title, adds a message TextView built in code to
 * the message container and wires the two buttons.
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
 * 确认对话框：标题、提示文字、取消和确定两个按钮
 */
public class MyDialog extends Dialog {

    /** 对话框的标题 */
    String title;
    /** 对话框的提示文字 */
    String message;
    /** 确定按钮的监听 */
    View.OnClickListener confirmListener;

    /** 应用上下文 */
    Context context;

    /**
     * 构造方法
     * @param context 应用上下文
     * @param title 对话框的标题
     * @param message 提示文字
     * @param confirmListener 确定按钮的监听，由它自己关闭对话框
     */
    public MyDialog(Context context, String title, String message, View.OnClickListener confirmListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_v2);

        // Built in code, so its color, 16 sp size and padding are set here; it is added once each
        // time onCreate runs.
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(context.getResources().getColor(R.color.dialog_message_text));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageView.setPadding(10, 20, 10, 20);

        ((TextView) findViewById(R.id.title_msg)).setText(title);
        ((LinearLayout) findViewById(R.id.message)).addView(messageView);
        // 取消只关闭对话框，确定交给调用者的监听
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener is used as given, and the dialog stays open unless that listener dismisses
        // it.
        findViewById(R.id.confirm).setOnClickListener(confirmListener);
    }
}

/*
 * A dialog using the MyHeadIcon style whose content is the dialog_head_icon layout.
 */
package dy.job;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class TopicDetailBigDialog extends Dialog {
    public TopicDetailBigDialog(Context context) {
        super(context,R.style.MyHeadIcon);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_head_icon);
    }
}

/*
 * Handles a tap on an entry in the registration category dialog. The chosen name is shown in the
 * category text view, its id is stored as that view's tag, and the dialog is cancelled. While the
 * activity's select state is 1 or 4, it first shows a one-button hint dialog and moves the state
 * to 2, so the hint does not appear again until something else changes the state.
 */
package unnamed;

import dy.job.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.CategoryAdapter.ItemClickEvent;
import dy.bean.CategoryItemBean;
import dy.dz.DzRegisterActivity;

public class CategoryItemClickListener2 implements ItemClickEvent {
    final DzRegisterActivity activity;
    final Dialog dialog;

    public CategoryItemClickListener2(DzRegisterActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void eventType(CategoryItemBean data) {
        DzRegisterActivity.getCategoryTextView(activity).setText(data.name);
        if (DzRegisterActivity.getSelectState(activity) == 1 || DzRegisterActivity.getSelectState(activity) == 4) {
            DzRegisterActivity.setHintDialog(activity, new AlertDialog.Builder(activity).create());
            DzRegisterActivity.getHintDialog(activity).show();
            DzRegisterActivity.getHintDialog(activity).getWindow().setContentView(R.layout.dialog_hint_one_btn);
            DzRegisterActivity.setHintMessageView(activity, (TextView) DzRegisterActivity.getHintDialog(activity).getWindow().findViewById(R.id.msg_tv));
            DzRegisterActivity.getHintMessageView(activity).setText("行业一经提交将不可更改的哦！");
            DzRegisterActivity.setHintButton(activity, (BootstrapButton) DzRegisterActivity.getHintDialog(activity).getWindow().findViewById(R.id.cancel_btn));
            // The hint dialog, its message view and its button are all stored on the activity, and
            // the button's listener is built from this object.
            DzRegisterActivity.getHintButton(activity).setOnClickListener(new DialogDismissClickListener2(CategoryItemClickListener2.this));
            DzRegisterActivity.setSelectState(activity, 2);
        }
        // The tag holds the id alongside the displayed name, and it is set on both paths, after
        // any hint dialog has been built.
        DzRegisterActivity.getCategoryTextView(activity).setTag(data.id);
        dialog.cancel();
    }


}

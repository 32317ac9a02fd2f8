/*
 * Reacts to a BaseBean reply on the main employer screen. A success value of 3 shows a prompt
 * dialog whose button opens the merchant screen. A value of 1 switches to the select-person tab,
 * whose fragment is created lazily, added once under the tag "dztwo" and afterwards only hidden
 * and shown. Any other value does nothing.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import dy.bean.BaseBean;
import dy.dz.DzMainActivity;
import dy.dz.fragment.SelectPersonFragment;
import dy.util.CurrentBottomState_DZ;
import dy.view.MyDialog;

public class DzMainStateHandler extends Handler {
    final DzMainActivity activity;

    public DzMainStateHandler(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseBean baseResp = (BaseBean) msg.obj;
        if (baseResp.success == 3) {
            TextView tv = new TextView(activity);
            tv.setText("您当前暂未发布招聘，请发布招聘后再次查看附件的人");
            tv.setTextColor(activity.getResources().getColor(R.color.gray));
            DzMainActivity.setDialog(activity, new MyDialog(activity, "提示", "您当前暂未发布招聘，请发布招聘后再次查看附件的人",
                    new MerchantMoreClickListener(DzMainStateHandler.this)));
            DzMainActivity.getDialog(activity).show();
        } else if (baseResp.success == 1) {
            // A visible "dztwo" fragment means this tab is already on screen, so the handler
            // returns without hiding or re-showing anything.
            if (DzMainActivity.getFragmentManager(activity).findFragmentByTag("dztwo") != null && DzMainActivity.getFragmentManager(activity).findFragmentByTag("dztwo").isVisible()) {
                return;
            } else {
                if (DzMainActivity.getSelectPersonFragment(activity) == null) {
                    DzMainActivity.setSelectPersonFragment(activity, new SelectPersonFragment());
                }
                FragmentTransaction ft = DzMainActivity.getFragmentManager(activity).beginTransaction();
                // The old current fragment is hidden before the current pointer moves, which
                // leaves one content fragment visible; the bottom buttons are set to index 2.
                ft.hide(DzMainActivity.getCurrentFragment(activity));
                CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 2);
                DzMainActivity.setCurrentFragment(activity, (Fragment) DzMainActivity.getSelectPersonFragment(activity));
                // The add runs only when both the fragment's isAdded and the activity's dztwo flag
                // say it is absent, and the flag is set right after the add.
                if (!DzMainActivity.getSelectPersonFragment(activity).isAdded() && !DzMainActivity.isDzTwoAdded(activity)) {
                    ft.add(R.id.dz_main_content, DzMainActivity.getSelectPersonFragment(activity), "dztwo");
                    DzMainActivity.setDzTwoAdded(activity, true);
                }

                ft.show(DzMainActivity.getSelectPersonFragment(activity)).commit();
            }
        }
    }
}

/*
 * On click, routes from the binding screen by its binding flag. "1" opens ChangeBindingActivity
 * with the current phone as "user_phone"; any other value opens NewBindingActivity. The binding
 * screen finishes in both cases.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.BindingActivity;
import dy.dz.ChangeBindingActivity;
import dy.dz.NewBindingActivity;

public class BindingPhoneClickListener implements View.OnClickListener {
    final BindingActivity activity;
    public BindingPhoneClickListener (BindingActivity parent) {
        this.activity = parent;
    }
    @Override
    public void onClick(View v) {
        // equals is called on the flag, so getIsBinding must not return null here.
        if(BindingActivity.getIsBinding(activity).equals("1")){
            // 跳转到更换绑定手机页面
            Intent i = new Intent(activity,
                    ChangeBindingActivity.class);
            i.putExtra("user_phone", BindingActivity.getUserPhone(activity));
            activity.startActivity(i);
            activity.finish();
        } else { // 未绑定状态
            Intent i = new Intent(activity,
                    NewBindingActivity.class);
            activity.startActivity(i);
            activity.finish();
        }
    }
}

/*
 * Click listener that shows a not-yet-open notice unless the company's is_pay field is exactly the
 * string "1". When it is "1", the click does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.MyAccountActivity;
import dy.util.MentionUtil;

public class MyAccountPayNotOpenListener implements View.OnClickListener {

    private final MyAccountActivity activity;

    public MyAccountPayNotOpenListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.equals("1", MyAccountActivity.getCompanyIndex(activity).list.company.is_pay)) {
            MentionUtil.showToast(activity, "暂未开放，如有疑问请咨询星辰客服");
        }
    }
}

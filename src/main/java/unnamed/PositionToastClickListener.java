/*
 * Shows a short toast naming the position index captured at construction when the bound view is
 * clicked; for example, position 3 gives text ending in "position 3".
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.dz.DzMoreMerchantActivity;

public class PositionToastClickListener implements View.OnClickListener {
    final DzMoreMerchantActivity activity;
    final int position;

    public PositionToastClickListener(DzMoreMerchantActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "点击 position " + position, Toast.LENGTH_SHORT).show();
    }
}

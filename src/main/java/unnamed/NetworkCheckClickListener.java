/*
 * On click, asks the settings fragment to check for an update, but only when Wi-Fi is available.
 * Otherwise it shows a short toast saying the network connection is abnormal and the network
 * settings should be checked.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.litesuits.http.network.Network;

import dy.fragment.SettingFragment;

public class NetworkCheckClickListener implements android.view.View.OnClickListener {
    final SettingFragment fragment;

    public NetworkCheckClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (Network.isWifiAvailable(fragment.activity))
            SettingFragment.triggerCheckUpdate(fragment);
        else
            Toast.makeText(fragment.activity, "网络连接异常，请检查网络设置", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Runs on the thread that created it and reacts only to message 0, the cache-cleared signal. It
 * shows a "cleared successfully" toast and sets the cache size label to "cache cleared"; other
 * messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.fragment.SettingFragment;
import dy.util.MentionUtil;

public class SettingHandler extends Handler {
    final SettingFragment fragment;

    public SettingHandler(SettingFragment fragment) {
        this.fragment = fragment;
    }

    public void handleMessage(Message msg)
    {
        switch(msg.what)
        {
            case 0:	//缓存已清空
                MentionUtil.showToast(fragment.activity, "清空成功!");
                SettingFragment.getCacheSizeText(fragment).setText("已清空缓存");
                break;
        }
    }
}

/*
 * Keeps the update check reply on the settings fragment and also writes it to ACache under the key
 * updateResp, so it persists beyond this fragment instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.UpdateResp;
import dy.fragment.SettingFragment;
import dy.util.ACache;

public class UpdateHandler extends Handler
{
    final SettingFragment fragment;

    public UpdateHandler(SettingFragment fragment){
        this.fragment=fragment;
    }

    public void handleMessage(Message paramMessage)
    {
        SettingFragment.setUpdateResp(fragment, (UpdateResp)paramMessage.obj);
        ACache.get(fragment.activity).put("updateResp", SettingFragment.getUpdateResp(fragment));
    }
}

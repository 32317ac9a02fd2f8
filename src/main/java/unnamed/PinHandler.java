/*
 * Takes a pin response from the message. On code 1 it caches the response for an hour, then either
 * binds the fair list or, when there are no fairs, hides the list and shows the fragment's
 * container layout. Any other code shows the response's msg as a toast. Exceptions are caught and
 * printed, including those from a null object or one that is not a pin response.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.PinResp;
import dy.fragment.PinFragment;
import dy.util.MentionUtil;

public class PinHandler extends Handler {
    final PinFragment fragment;

    public PinHandler(PinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try{
            PinResp bean = (PinResp)msg.obj;
            if(bean.code == 1)
            {
                // The lifetime is given in seconds: 60 * 60 = 3600.
                fragment.mCache.put("pinresp", bean, 60 * 60);
                if(bean.data.fair_list != null && bean.data.fair_list.size() > 0)
                {
                    PinFragment.bindFairList(fragment, bean);
                } else
                {
                    PinFragment.getListView(fragment).setVisibility(View.GONE);
                    PinFragment.getContainerLayout(fragment).setVisibility(View.VISIBLE);
                }
            } else {
                MentionUtil.showToast(fragment.activity, bean.msg);
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}

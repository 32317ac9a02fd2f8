/*
 * Runnable that calls manager.getAllPublicGroupsFromServer() and delivers the EMGroupInfo list to
 * the callback on the running thread. Failures are turned into an error code and passed to onError
 * instead of being thrown.
 */
package unnamed;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMGroupInfo;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EMExceptionUtils;
import com.easemob.exceptions.EaseMobException;

import java.util.List;

public class FetchPublicGroupsTask implements Runnable {

    final EMGroupManager manager;

    private final EMValueCallBack callBack;

    public FetchPublicGroupsTask(EMGroupManager manager, EMValueCallBack callBack) {
        this.manager = manager;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            List<EMGroupInfo> groups = this.manager.getAllPublicGroupsFromServer();
            this.callBack.onSuccess(groups);
        } catch (EaseMobException e) {
            // The stack trace is printed before the callback runs, so the failure is logged even
            // if onError throws.
            e.printStackTrace();
            int errorCode = EMExceptionUtils.fromExceptionToErrorCode(e);
            // Only -999 is remapped, to -998; every other converted code reaches onError as is.
            if (errorCode == -999)
                errorCode = -998;
            this.callBack.onError(errorCode, e.getMessage());
        }
    }
}

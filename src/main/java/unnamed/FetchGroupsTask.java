/*
 * Runnable that calls manager.getGroupsFromServer() and hands the resulting list to the callback.
 * A failure is reported through onError with a numeric code rather than thrown.
 */
package unnamed;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EMExceptionUtils;
import com.easemob.exceptions.EaseMobException;

import java.util.List;

public class FetchGroupsTask implements Runnable {

    final EMGroupManager manager;

    private final EMValueCallBack callBack;

    public FetchGroupsTask(EMGroupManager manager,
                           EMValueCallBack callBack) {
        this.manager = manager;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        try {
            List<EMGroup> groups = this.manager.getGroupsFromServer();
            // onSuccess runs on the thread executing this task, not necessarily the UI thread.
            this.callBack.onSuccess(groups);
        } catch (EaseMobException e) {
            e.printStackTrace();
            int errorCode = EMExceptionUtils
                    .fromExceptionToErrorCode(e);
            // A converted code of -999 is reported as -998; any other code, such as -1, passes
            // through unchanged.
            if (errorCode == -999)
                errorCode = -998;
            this.callBack.onError(errorCode, e.getMessage());
        }
    }
}

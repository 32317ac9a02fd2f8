/*
 * Syncs one chat user into the local DemoContext store. A known user id has its record updated
 * with "1". An unknown id gets a new UserInfo built from id, username and portrait, inserted with
 * "1".
 */
package unnamed;

import android.net.Uri;

import dy.bean.User;
import dy.event.RongCloudEvent;
import dy.provider.DemoContext;

import io.rong.imlib.model.UserInfo;

public class UserInfoUpdateRunnable implements Runnable {

    /**
     * 所属Event
     */
    private final RongCloudEvent event;

    /**
     * 用户bean
     */
    private final User user;

    public UserInfoUpdateRunnable(RongCloudEvent event, User user) {
        super();
        this.event = event;
        this.user = user;
    }

    @Override
    public void run() {
        // Nothing happens when DemoContext has no instance.
        if (DemoContext.getInstance() != null) {
            if (DemoContext.getInstance().hasUserId(user.getResult().getId())) {
                DemoContext.getInstance().updateUserInfos(user.getResult().getId(), "1");
            } else {
                // The portrait string is parsed into a Uri for the UserInfo avatar.
                UserInfo userInfo = new UserInfo(user.getResult().getId(), user.getResult().getUsername(), Uri.parse(user.getResult().getPortrait()));
                DemoContext.getInstance().insertOrReplaceUserInfo(userInfo, "1");
            }
        }
    }

}

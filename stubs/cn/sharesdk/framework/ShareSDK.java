// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK: gives the platform the app names (see
// Platform for what sharing does here).
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Its initSDK has an empty body and reads no app keys, whereas ShareSDK's initSDK sets the SDK up.
 */
public class ShareSDK {
    private ShareSDK() {
    }

    /** Nothing to set up: the platforms need no keys here. */
    public static void initSDK(Context context) {
    }

    /** The platform of that name, or null for a name no platform has. */
    public static Platform getPlatform(Context context, String name) {
        if (QQ.NAME.equals(name)) {
            return new QQ(context);
        } else if (QZone.NAME.equals(name)) {
            return new QZone(context);
        } else if (Wechat.NAME.equals(name)) {
            return new Wechat(context);
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments(context);
        } else if (ShortMessage.NAME.equals(name)) {
            return new ShortMessage(context);
        }
        return null;
    }
}

// Stand-in for ShareSDK's cn.sharesdk.framework.Platform: a sharing target (QQ, QZone, Wechat,
// WechatMoments, ShortMessage). The sharing services can't be had, so share() ends at once and tells the
// listener on the main thread: onError when the platform's app is not installed on the device
// (isClientValid false), onCancel when the params hold nothing to share, else onComplete with what was
// shared.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_SHARE = 9;

    /** What the app sets for one share, kept under the setters' names. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<String, Object>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setComment(String comment) {
            values.put("comment", comment);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        boolean hasContent() {
            for (String key : new String[] {"title", "titleUrl", "text", "url", "imageUrl"}) {
                Object value = values.get(key);
                if (value != null && value.toString().length() > 0) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Context context;
    private PlatformActionListener listener;

    protected Platform(Context context) {
        this.context = context;
    }

    public abstract String getName();

    /** The package of the app this platform shares through, or null when none is needed. */
    protected abstract String getClientPackage();

    public boolean isClientValid() {
        String pkg = getClientPackage();
        if (pkg == null) {
            return true;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(final ShareParams params) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        // Nothing is sent to any platform: the result depends only on whether the client app is
        // installed and whether the params hold a title, link, text, url or image. It is posted to
        // the main looper. With no listener set, the call does nothing at all.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isClientValid()) {
                    l.onError(Platform.this, ACTION_SHARE, new IllegalStateException(getName() + ": client not installed"));
                } else if (params == null || !params.hasContent()) {
                    l.onCancel(Platform.this, ACTION_SHARE);
                } else {
                    l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>(params.values));
                }
            }
        });
    }
}

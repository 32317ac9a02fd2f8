/*
 * An ImageView used for avatars in the conversation list, adding no behavior of its own.
 */
package dy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 会话列表中的头像
 */
public class IMGroupAvatar extends ImageView {

	public IMGroupAvatar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

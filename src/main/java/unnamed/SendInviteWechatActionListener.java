/*
 * Receives the outcome of a Wechat invite share started by SendInviteWechatClickListener. The
 * error, completion and cancel callbacks all have empty bodies, so the share result is not acted
 * on.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class SendInviteWechatActionListener implements PlatformActionListener {
	private final SendInviteWechatClickListener owner;

	SendInviteWechatActionListener(final SendInviteWechatClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
	}

	@Override
	public void onCancel(Platform platform, int action) {
	}
}

/*
 * Receives the outcome of a QQ invite share started by SendInviteQqClickListener. The error,
 * completion and cancel callbacks all have empty bodies, so the share result is not acted on.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class SendInviteQqActionListener implements PlatformActionListener {
	private final SendInviteQqClickListener owner;

	SendInviteQqActionListener(final SendInviteQqClickListener owner) {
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

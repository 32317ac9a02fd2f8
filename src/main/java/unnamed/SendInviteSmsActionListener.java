/*
 * Receives the outcome of an SMS invite share started by SendInviteSmsClickListener. The error,
 * completion and cancel callbacks all have empty bodies, so the share result is not acted on.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class SendInviteSmsActionListener implements PlatformActionListener {
	private final SendInviteSmsClickListener owner;

	SendInviteSmsActionListener(final SendInviteSmsClickListener owner) {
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

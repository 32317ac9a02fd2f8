/*
 * Sends a picture into the current chat. The data Uri from a camera or gallery result is passed,
 * together with this provider, to SendImageTask on the chat library's background executor.
 * getCurrentConversation exposes the conversation fixed at construction.
 */
package dy.provider;

import android.app.Activity;
import android.content.Intent;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;

import unnamed.SendImageTask;

/**
 * 聊天里发图片：拍照或选图完成后，把图片发到当前会话。
 */
public class NewCameraInputProviders {

	private final Conversation currentConversation;

	public NewCameraInputProviders(Conversation currentConversation) {
		this.currentConversation = currentConversation;
	}

	public Conversation getCurrentConversation() {
		return currentConversation;
	}

	/** 拍照（或选图）完成后：把得到的图片发出去。 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results and results without a Uri are dropped. requestCode is not checked, so
		// any successful result with a Uri is sent.
		if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
			RongContext.getInstance().executorBackground(new SendImageTask(this, data.getData()));
		}
	}
}

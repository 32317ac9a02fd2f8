/*
 * Sends the image at a Uri to the provider's current conversation, passing that same Uri as both
 * arguments of ImageMessage.obtain.
 */
package unnamed;

import android.net.Uri;

import dy.provider.NewCameraInputProviders;

import io.rong.imkit.RongIM;
import io.rong.message.ImageMessage;

public class SendImageTask implements Runnable{

	final NewCameraInputProviders provider;
	Uri uri;
	
	public SendImageTask(NewCameraInputProviders c,Uri u){
		this.provider = c;
		this.uri = u;
	}
	
	@Override
	public void run() {
		ImageMessage content = ImageMessage.obtain(uri, uri);
		
		// Nothing is sent unless both RongIM and its client exist; the message object is built
		// either way.
		if (RongIM.getInstance() != null) {
			if (RongIM.getInstance().getRongIMClient() != null) {
				RongIM.getInstance().getRongIMClient().sendImageMessage(provider.getCurrentConversation().getConversationType(), provider.getCurrentConversation().getTargetId()
						, content, null,null, new SendImageCallback(this));
			}
		}
	}

}

/*
 * Handles the outcome of a video upload for a chat message. Progress and errors update the message
 * and go to the optional EMCallBack. On success it reads the video's uuid and optional share
 * secret from the JSON reply, then uploads a thumbnail through MessageSender. Only when both uuids
 * are present does it fill the video body and mark the message sent. Every failure path sets
 * status FAIL, notifies MessageSender, and reports progress 100 then error code -2.
 */
package unnamed;

import android.text.TextUtils;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VideoMessageBody;
import com.easemob.chat.core.EMInternalConfigManager;
import com.easemob.cloud.CloudOperationCallback;
import com.easemob.util.EMLog;

import java.io.File;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class VideoUploadCallback implements CloudOperationCallback
{
	final MessageSender sender;
	private final String remoteFilePath;
	private final String localFilePath;
	private final EMMessage message;
	private final EMCallBack callback;
	private final VideoMessageBody videoBody;

	VideoUploadCallback(MessageSender sender, String remoteFilePath, String localFilePath, EMMessage message, EMCallBack callback, VideoMessageBody videoBody) {
		this.sender = sender;
		this.remoteFilePath = remoteFilePath;
		this.localFilePath = localFilePath;
		this.message = message;
		this.callback = callback;
		this.videoBody = videoBody;
	}

	@Override
	public void onError(String paramString) {
		EMLog.d("sender", "upload error:" + paramString);
		this.message.status = EMMessage.Status.FAIL;
		MessageSender.onSendFailed(this.sender, this.message);
		if (this.callback != null) {
			this.callback.onProgress(100, null);
			this.callback.onError(-2, paramString);
		}
	}

	@Override
	public void onProgress(int progress) {
		// Progress is stored on the message as well as forwarded, so it is kept even when callback
		// is null.
		this.message.progress = progress;
		if (this.callback != null)
			this.callback.onProgress(progress, null);
	}

	@Override
	public void onSuccess(String paramString) {
		JSONObject returnJSon;
		// Both stay empty if the reply cannot be parsed, since that exception is only logged; the
		// empty uuid later leads to the failure branch.
		String quiteString = "";
		String share_secret = "";
		
		try {
			returnJSon = new JSONObject(paramString);
			JSONArray returnEntityArray = returnJSon.getJSONArray("entities");
			JSONObject returnEntity = returnEntityArray.getJSONObject(0);				
			quiteString = returnEntity.getString("uuid");
			// A missing share-secret leaves share_secret empty instead of throwing.
			if (returnEntity.has("share-secret")) {
					share_secret = returnEntity.getString("share-secret");
			}
		} catch (Exception e) {
			EMLog.e("sender", "json parse exception remotefilePath:" + this.remoteFilePath);
		}
		
		try {
			EMLog.d("sender", "start to upload encrypted thumbnail");
			// Runs even when the video uuid is empty; either value in the returned map may be
			// null.
			Map<String, String> result = MessageSender.uploadThumbnail(this.sender, new File(this.localFilePath), this.message);
			String lUuid = result.get("uuid");
			String thumShareSecret = result.get("share-secret");
			String lStr = EMInternalConfigManager.a().y() + lUuid;
			EMLog.d("sender", "thumbail uploaded to:" + lStr);
			// A missing video uuid or thumbnail uuid gives the same "upload file fail" error.
			if (TextUtils.isEmpty(quiteString)) {
				this.message.status = EMMessage.Status.FAIL;
				MessageSender.onSendFailed(this.sender, this.message);
				if (this.callback != null) {
					this.callback.onProgress(100, null);
					this.callback.onError(-2, "upload file fail");
				}
			} else if (TextUtils.isEmpty(lUuid)) {
				this.message.status = EMMessage.Status.FAIL;
				MessageSender.onSendFailed(this.sender, this.message);
				if (this.callback != null) {
					this.callback.onProgress(100, null);
					this.callback.onError(-2, "upload file fail");
				}
			} else {
				// '#' is escaped as %23 so it is not read as a URL fragment; for example, uuid
				// "a#b" becomes the prefix followed by "a%23b".
				String videoUrl = (EMInternalConfigManager.a().y() + quiteString).replaceAll("#", "%23");
				String str = lStr.replaceAll("#", "%23");
				videoBody.c = videoUrl;
				// Falls back to the video URL when the thumbnail URL is empty.
				if(TextUtils.isEmpty(str))
					videoBody.f = videoUrl;
				else
					videoBody.f = str;
				videoBody.d = share_secret;
				videoBody.h = thumShareSecret;
				MessageSender.onSendSucceeded(sender, message);
				EMLog.d("sender", "sent msg sucessfully:" + this.message.toString());
			}
		} catch (Exception e1) {
			 // An exception from the thumbnail upload or the body updates is reported with its
			 // message as the error text.
			 e1.printStackTrace();
			 this.message.status = EMMessage.Status.FAIL;
			 MessageSender.onSendFailed(this.sender, this.message);
			 if (this.callback != null) {
					this.callback.onProgress(100, null);
					this.callback.onError(-2, e1.getMessage());
				}
		}
	}

}

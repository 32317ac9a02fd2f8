/*
 * Fills in missing bitmaps for the activity's image list on a background thread, downloading http
 * and https sources first. It then hands the list to the callback given as the first execute
 * argument, on the main thread. That callback travels as doInBackground's result into
 * onPostExecute.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.mob.tools.utils.BitmapHelper;

import dy.share.EditPageFakeActivity;

import java.util.ArrayList;

public class LoadImagesTask extends AsyncTask{

	final EditPageFakeActivity activity;
	
	public LoadImagesTask(EditPageFakeActivity activity){
		this.activity = activity;
	}
	
	@Override
	protected Object doInBackground(Object[] paramVarArgs) {
		return loadImagesInBackground(paramVarArgs);
	}
	
	@Override
    protected void onPostExecute(Object imageListResultsCallback) {
		deliverResult((EditPageFakeActivity.ImageListResultsCallback)imageListResultsCallback);
    }
	
	protected EditPageFakeActivity.ImageListResultsCallback loadImagesInBackground(Object... paramVarArgs) {
        ArrayList<EditPageFakeActivity.ImageInfo> imageInfos = EditPageFakeActivity.getImageList(activity);
        
        for (EditPageFakeActivity.ImageInfo imageInfo : imageInfos) {
            // Entries that already have a bitmap are left as they are.
            if(imageInfo.bitmap == null){
	        	try {
		        	String value = imageInfo.srcValue;
		        	// Remote sources are downloaded first; the string downloadBitmap returns is
		        	// then passed to getBitmap in place of the URL.
		        	if(value.startsWith("http://") || value.startsWith("https://")){
		        		value = BitmapHelper.downloadBitmap(EditPageFakeActivity.getActivityContext(activity), value);
					}
		        	
		        	Bitmap bitmap = BitmapHelper.getBitmap(value);
		        	// A null decode leaves the bitmap null, so ImageListCallback skips that entry.
		        	if (bitmap != null) {
		        		imageInfo.bitmap = bitmap;
					}
				} catch (Throwable t) {
					// A failure on one image is logged and the loop continues with the next one.
					t.printStackTrace();
				}
        	}
        }
        
        // paramVarArgs[0] must be the callback; executing with no arguments throws here.
        return (EditPageFakeActivity.ImageListResultsCallback) paramVarArgs[0];
    }
	
	protected void deliverResult(EditPageFakeActivity.ImageListResultsCallback callback) {
		callback.onFinish(EditPageFakeActivity.getImageList(activity));
    }
}

/*
 * Image-loader callback for one avatar ImageView in EvaluateListAdapter's rows. Only completion
 * does anything, and the fade is decided by a list shared across every instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * The reviewer's avatar in the review list fades in over 500 ms the first time each address is shown; later loads of the same
 * image appear at once.
 */
public class EmployeeIconLoadingListener implements ImageLoadingListener {

	/**
	 * Static and synchronized, so all instances on any thread share one record of shown addresses.
	 * Entries are only ever added, never removed.
	 */
	static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

	final EvaluateListAdapter adapter;
	final ImageView imageView;

	public EmployeeIconLoadingListener(EvaluateListAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// A null bitmap neither fades nor is recorded, so a later successful load of that address
		// still fades.
		if (loadedImage != null && !displayedImages.contains(imageUri)) {
			// The fade runs on the row's own image view, not on the view argument.
			FadeInBitmapDisplayer.animate(imageView, 500);
			displayedImages.add(imageUri);
		}
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}

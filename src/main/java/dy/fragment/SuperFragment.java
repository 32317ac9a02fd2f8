/*
 * Base for the app's fragments, holding what they share: the host as both context and activity,
 * the image loader, the inflated view, the activity's ACache and a parameter map. context,
 * activity and mCache are only set in onCreate.
 */
package dy.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.util.ACache;

import java.util.LinkedHashMap;

public class SuperFragment extends Fragment{
	
	protected FragmentManager frgm;
	
	public Context context = null;
	
	public Activity activity = null;
	
	public ImageLoader imageLoader = ImageLoader.getInstance();
	
	public View view;
	
	public ACache mCache;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		frgm = getFragmentManager();
		context = getActivity();
		
		activity = getActivity();
		mCache = ACache.get(activity);
	}
	
	/**
	 * One map per fragment, reused by every request it posts, so entries stay between requests.
	 */
	protected LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
}

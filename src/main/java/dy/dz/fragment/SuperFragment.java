/*
 * Base for the page fragments: onCreate caches the fragment manager, the host activity and an
 * ACache, and the fields hold the request map, image loader and root view that subclasses share.
 */
package dy.dz.fragment;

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
    public FragmentManager frgm;
    /**
     * Both context and activity stay null until onCreate, then hold the same host activity.
     */
    public Context context = null;
    public Activity activity = null;
    /**
     * Request parameters kept in insertion order; each fragment reuses one map, so earlier keys
     * stay in later posts.
     */
    protected LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
    public ImageLoader imageLoader = ImageLoader.getInstance();
    protected ACache mCache;
    /**
     * Root view, set by each subclass in onCreateView and used for every lookup.
     */
    protected View view;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frgm = getFragmentManager();
        context = getActivity();
        activity = getActivity();
        mCache = ACache.get(activity);
    }
}

/*
 * Base for the app's screens. onCreate sets up the cache, then calls the subclass's loadViewLayout
 * and init in that order. openActivity starts another screen with optional extras and an optional
 * request code, and subclasses share the request map and the image loader.
 */
package dy.job;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.util.ACache;
import dy.view.MyDialog;

import java.util.LinkedHashMap;

public abstract class BaseActivity extends Activity {

	/**
	 * Request parameters shared by the screen; a LinkedHashMap keeps insertion order.
	 */
	public LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

	public ACache mCache;

	public ImageLoader imageLoader = ImageLoader.getInstance();

	public MyDialog myDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cache exists before the subclass hooks run, and the layout is set before init so
		// init can find its views. Any code a subclass puts after super.onCreate runs after init.
		mCache = ACache.get(this);
		loadViewLayout();
		init();
	}

	/** 设置布局 */
	public abstract void loadViewLayout();

	/** 初始化控件 */
	public abstract void init();

	public void openActivity(Class<?> cls) {
		openActivity(cls, null, -1);
	}

	public void openActivity(Class<?> cls, Bundle bundle) {
		openActivity(cls, bundle, -1);
	}

	public void openActivity(Class<?> cls, int requestCode) {
		openActivity(cls, null, requestCode);
	}

	public void openActivity(Class<?> cls, Bundle bundle, int requestCode) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// A negative code, as the overloads pass with -1, starts the screen without expecting a
		// result.
		if (requestCode < 0) {
			startActivity(intent);
		} else {
			startActivityForResult(intent, requestCode);
		}
	}
}

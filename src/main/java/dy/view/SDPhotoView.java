/*
 * Shows the device's image albums as a grid: the constructor initialises the shared AlbumHelper
 * with the context, and getview inflates the layout, attaches the item click listener and fills
 * the grid with the bucket list. The context must be an Activity, because both inflation and the
 * adapter cast it to one.
 */
package dy.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.GridView;

import dy.album.AlbumHelper;
import dy.album.ImageBucket;
import dy.album.ImageBucketAdapter;
import dy.job.R;

import java.util.List;

import unnamed.AlbumItemClickListener;

public class SDPhotoView {
	
	private Context context;
	
	private ImageBucketAdapter adapter;    // 主界面仅显示相册的每一项
	private GridView gridView;
	AlbumHelper albumHelper;
	/**
	 * Stays null until getview has run loadBuckets, and is replaced on every later getview call.
	 */
	public List<ImageBucket> imageBuckets;
		
	public SDPhotoView(Context context){		
		this.context=context;		
		albumHelper = AlbumHelper.getHelper();
	    albumHelper.init(this.context);
	}
	
	public static Context getContext(SDPhotoView view) {
		return view.context;
	}

	public View getview(){
		// Casting to Activity throws ClassCastException if the view was built with a non-Activity
		// context.
		View view = ((Activity)context).getLayoutInflater().inflate(R.layout.photo_main, null);
		initView(view);
		loadBuckets();
		return view;
	}
	/**
	 * 初始化视图控件
	 */
	private void initView(View view) {
		gridView = (GridView)view.findViewById(R.id.gridview_album);
		gridView.setOnItemClickListener(new AlbumItemClickListener(this));
	}
	
	/**
	 * 加载相册
	 */
	private void loadBuckets() {
		// Each call builds a fresh list and a fresh adapter, so calling getview again reloads the
		// albums from scratch.
		imageBuckets = albumHelper.getImagesBucketList(false);				
		adapter = new ImageBucketAdapter((Activity)context,imageBuckets);
		gridView.setAdapter(adapter);
	}

}

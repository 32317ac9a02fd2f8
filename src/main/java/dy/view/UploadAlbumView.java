/*
 * Builds the company album page: a three-column photo grid with an empty-state text stacked over
 * it. It then requests the photo list, with the reply delivered to loadHandler. The static getters
 * and setters expose the grid, empty view, response, adapter, delete handler and the position
 * picked for deletion to the handler and adapter classes built with this instance. getview must
 * run before anything uses the grid or empty view, because those fields stay null until it creates
 * them.
 */
package dy.view;

import dy.job.R;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.UploadAlbumResp;
import dy.controller.CommonController;

import java.util.LinkedHashMap;

import unnamed.UploadAlbumAdapter;
import unnamed.UploadAlbumDeleteHandler;
import unnamed.UploadAlbumLoadHandler;

/**
 * 企业相册页：已上传的照片，长按一张可删除
 */
public class UploadAlbumView {

	public static Context getContext(UploadAlbumView uploadAlbumView) {
		return uploadAlbumView.context;
	}

	public static ImageLoader getImageLoader(UploadAlbumView uploadAlbumView) {
		return uploadAlbumView.imageLoader;
	}

	public static DisplayImageOptions getImageOptions(UploadAlbumView uploadAlbumView) {
		return uploadAlbumView.displayOptions;
	}

	public static GridView getPhotoListView(UploadAlbumView uploadAlbumView) {
		return uploadAlbumView.photoGrid;
	}

	public static View getEmptyView(UploadAlbumView uploadAlbumView) {
		return uploadAlbumView.emptyView;
	}

	public static UploadAlbumResp getAlbumResp(UploadAlbumView uploadAlbumView) {
		return uploadAlbumView.albumResp;
	}

	/**
	 * The setter returns the value it stored, so a caller can assign it and use it in one
	 * expression.
	 */
	public static UploadAlbumResp setAlbumResp(UploadAlbumView uploadAlbumView, UploadAlbumResp albumResp) {
		uploadAlbumView.albumResp = albumResp;
		return albumResp;
	}

	public static UploadAlbumAdapter getAlbumAdapter(UploadAlbumView uploadAlbumView) {
		return uploadAlbumView.albumAdapter;
	}

	public static UploadAlbumAdapter setAlbumAdapter(UploadAlbumView uploadAlbumView, UploadAlbumAdapter albumAdapter) {
		uploadAlbumView.albumAdapter = albumAdapter;
		return albumAdapter;
	}

	public static Handler getDeleteHandler(UploadAlbumView uploadAlbumView) {
		return uploadAlbumView.deleteHandler;
	}

	public static int getDeletePosition(UploadAlbumView uploadAlbumView) {
		return uploadAlbumView.deletePosition;
	}

	public static int setDeletePosition(UploadAlbumView uploadAlbumView, int deletePosition) {
		uploadAlbumView.deletePosition = deletePosition;
		return deletePosition;
	}

	/** 删除确认框，由确认监听关闭 */
	public MyDialog myDialog;

	private Context context;
	/**
	 * The image loader is a process-wide singleton; the constructor adds display options for this
	 * view only.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;
	private GridView photoGrid;
	private TextView emptyView;
	private UploadAlbumResp albumResp;
	private UploadAlbumAdapter albumAdapter;
	/**
	 * Holds the album position of the photo picked for deletion, set and read only through the
	 * static accessors.
	 */
	private int deletePosition;
	/**
	 * Replies to the album request arrive at loadHandler; deleteHandler is reached through
	 * getDeleteHandler.
	 */
	private Handler loadHandler = new UploadAlbumLoadHandler(this);
	private Handler deleteHandler = new UploadAlbumDeleteHandler(this);
	/**
	 * Nothing is put into this map here, so the album request is sent with whatever other code in
	 * the package adds.
	 */
	LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

	public UploadAlbumView(Context context) {
		this.context = context;
		// The same placeholder image is shown while loading, for an empty URI and on failure;
		// loaded images are cached in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg_def)
				.showImageForEmptyUri(R.drawable.bg_def).showImageOnFail(R.drawable.bg_def)
				.cacheInMemory(true).cacheOnDisc(true).build();
	}

	/**
	 * 相册页：三列的照片网格，没有照片时显示提示
	 */
	public View getview() {
		// A FrameLayout stacks the empty-state text over the grid, and both fill the page.
		FrameLayout page = new FrameLayout(context);
		photoGrid = new GridView(context);
		photoGrid.setNumColumns(3);
		page.addView(photoGrid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		emptyView = new TextView(context);
		emptyView.setText("\u8fd8\u6ca1\u6709\u4e0a\u4f20\u7167\u7247");
		emptyView.setGravity(Gravity.CENTER);
		emptyView.setVisibility(View.GONE);
		page.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// The request starts only after the grid and empty view exist, so a reply always finds
		// them created.
		refreshView();
		return page;
	}

	/**
	 * 请求相册，结果经UploadAlbumLoadHandler显示
	 */
	public void refreshView() {
		// Every call sends a new request with the shared params and asks for the reply to be
		// parsed as UploadAlbumResp.
		CommonController.getInstance().post("http://api.service.example/company/getCompanyPhoto", params, context,
				loadHandler, UploadAlbumResp.class);
	}
}

package dy.view;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.JobListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColectPositionDeleteHandler;
import unnamed.CollectJobListAdapter;

/**
 * 收藏页的"职位"页：收藏的职位列表，点一行打开职位，长按删除
 */
public class ColectPositionView {

	public static Context getContext(ColectPositionView colectPositionView) {
		return colectPositionView.context;
	}

	public static ImageLoader getImageLoader(ColectPositionView colectPositionView) {
		return colectPositionView.imageLoader;
	}

	public static DisplayImageOptions getImageOptions(ColectPositionView colectPositionView) {
		return colectPositionView.displayOptions;
	}

	public static List<JobListItem> getJobList(ColectPositionView colectPositionView) {
		return colectPositionView.jobList;
	}

	public static ArrayAdapter getAdapter(ColectPositionView colectPositionView) {
		return colectPositionView.adapter;
	}

	public static View getListLayout(ColectPositionView colectPositionView) {
		return colectPositionView.listView;
	}

	public static View getEmptyLayout(ColectPositionView colectPositionView) {
		return colectPositionView.emptyLayout;
	}

	public static Handler getDeleteHandler(ColectPositionView colectPositionView) {
		return colectPositionView.deleteHandler;
	}

	public static int getDeletePosition(ColectPositionView colectPositionView) {
		return colectPositionView.deletePosition;
	}

	public static int setDeletePosition(ColectPositionView colectPositionView, int deletePosition) {
		colectPositionView.deletePosition = deletePosition;
		return deletePosition;
	}

	/** 删除确认框，由确认监听关闭 */
	public MyDialog myDialog;

	private Context context;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ListView listView;
	private View emptyLayout;
	private CollectJobListAdapter adapter;
	/** 收藏的职位，适配器直接用它 */
	private List<JobListItem> jobList = new ArrayList<JobListItem>();
	/** 收藏列表是否已返回 */
	private boolean loaded;
	/** 正在删除的行 */
	private int deletePosition;
	private Handler deleteHandler = new ColectPositionDeleteHandler(this);

	public ColectPositionView() {
	}

	public View getview(Context context, ImageLoader imageLoader) {
		this.context = context;
		this.imageLoader = imageLoader;
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.home_jobs_img_default)
				.showImageForEmptyUri(R.drawable.home_jobs_img_default)
				.showImageOnFail(R.drawable.home_jobs_img_default).cacheInMemory(true).cacheOnDisc(true)
				.build();
		View view = ((Activity) context).getLayoutInflater().inflate(R.layout.resume_send, null);
		listView = (ListView) view.findViewById(R.id.listview);
		emptyLayout = view.findViewById(R.id.empty_layout);
		((TextView) view.findViewById(R.id.error_tip)).setText("\u8fd8\u6ca1\u6709\u6536\u85cf\u7684\u804c\u4f4d");
		view.findViewById(R.id.btn_error_reload).setVisibility(View.GONE);
		adapter = new CollectJobListAdapter(this, context, R.layout.item_collect_job, jobList);
		listView.setAdapter(adapter);
		showList();
		return view;
	}

	/**
	 * 收藏列表返回后显示，失败时list为null
	 */
	public void refreshView(List<JobListItem> list) {
		jobList.clear();
		if (list != null) {
			jobList.addAll(list);
		}
		loaded = true;
		if (listView != null) {
			adapter.notifyDataSetChanged();
			showList();
		}
	}

	/**
	 * 有收藏时显示列表，否则显示空页面；列表返回前两者都不显示
	 */
	private void showList() {
		listView.setVisibility(jobList.size() > 0 ? View.VISIBLE : View.GONE);
		emptyLayout.setVisibility(loaded && jobList.size() == 0 ? View.VISIBLE : View.GONE);
	}
}

package dy.view;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.ResumeListItem;
import dy.bean.ResumeListResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AwaitDisposeViewHandler;
import unnamed.DisposeResumeListAdapter;

/**
 * 面试页的"待处理"页：分页的简历列表，点一行打开简历详情
 */
public class AwaitDisposeView {

	public static Context getContext(AwaitDisposeView awaitDisposeView) {
		return awaitDisposeView.context;
	}

	public static ImageLoader getImageLoader(AwaitDisposeView awaitDisposeView) {
		return awaitDisposeView.imageLoader;
	}

	public static DisplayImageOptions getImageOptions(AwaitDisposeView awaitDisposeView) {
		return awaitDisposeView.displayOptions;
	}

	public static List getResumeList(AwaitDisposeView awaitDisposeView) {
		return awaitDisposeView.displayList;
	}

	/**
	 * 末尾的占位项显示出来时加载下一页，一页未返回前不重复请求
	 */
	public static void onEmptyItem(AwaitDisposeView awaitDisposeView) {
		if (!awaitDisposeView.loading) {
			awaitDisposeView.requestList();
		}
	}

	/** 图标加载类 */
	private ImageLoader imageLoader = ImageLoader.getInstance();

	/** list列表 */
	public ListView mGridView;

	/** 空页面 */
	public RelativeLayout mErrorMsg;

	/** 空页面文字 */
	private TextView titleView;

	/** 服务器返回数据的储存集合 */
	private List<ResumeListItem> list;

	/** 展示给用户的储存集合 */
	private List<ResumeListItem> displayList = new ArrayList<ResumeListItem>();

	/** 数据请求参数的集合 */
	LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

	/** list的适配器 */
	private DisposeResumeListAdapter adapter;

	/** 页数 **/
	private int pageId = 1;

	/** 总页数 **/
	private int pageCount = 0;

	/** 正在请求一页 */
	private boolean loading;

	private Handler handler = new AwaitDisposeViewHandler(this);

	/** 图片显示参数 */
	private DisplayImageOptions displayOptions;

	/** 应用上下文 */
	private Context context;

	public AwaitDisposeView(Context context) {
		this.context = context;
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg_def)
				.showImageForEmptyUri(R.drawable.bg_def).showImageOnFail(R.drawable.bg_def)
				.cacheInMemory(true).cacheOnDisc(true).build();
	}

	/**
	 * 请求服务器数据，W7为待处理
	 */
	private void requestList() {
		loading = true;
		params.put("pageId", "" + pageId);
		params.put("W7", "11111");
		params.put("W6", "none");
		params.put("W5", "none");
		params.put("W4", "none");
		params.put("W2", "none");
		params.put("W1", "none");
		CommonController.getInstance().post("http://api.recruit.example/company/getAllResumeListUp", params,
				context, pageId, handler, ResumeListResp.class);
	}

	public View getview() {
		LayoutInflater factory = ((Activity) context).getLayoutInflater();
		View mView = factory.inflate(R.layout.resumelist, null);
		mGridView = (ListView) mView.findViewById(R.id.resume_list);
		mErrorMsg = (RelativeLayout) mView.findViewById(R.id.empty_layout);
		titleView = (TextView) mView.findViewById(R.id.title_view);
		titleView.setText("\u6682\u65f6\u6ca1\u6709\u5f85\u5904\u7406\u7684\u7b80\u5386");
		mErrorMsg.setVisibility(View.GONE);
		requestList();
		return mView;
	}

	/**
	 * 请求成功后追加一页；还有下一页时末尾放一个占位项
	 */
	public void updateView(ResumeListResp res) {
		loading = false;
		if (pageCount == 0 && res.pageInfo != null && res.pageInfo.pageCount != 0) {
			pageCount = 1 + (res.pageInfo.total - 1) / 10;
		}
		list = res.list;
		if (adapter == null) {
			adapter = new DisposeResumeListAdapter(this, context, R.layout.item_await_resume, displayList);
			mGridView.setAdapter(adapter);
		}
		if (pageCount != 0 && list != null) {
			if (pageId != 1) {
				// 先去掉上一页末尾的占位项
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}
			displayList.addAll(list);
			if (pageCount > pageId++) {
				// 占位项，表示还有下一页
				ResumeListItem emptyItem = new ResumeListItem();
				emptyItem.apply_id = null;
				displayList.add(emptyItem);
			}
			adapter.notifyDataSetChanged();
		}
		if (displayList.isEmpty()) {
			mGridView.setVisibility(View.GONE);
			mErrorMsg.setVisibility(View.VISIBLE);
		}
	}
}

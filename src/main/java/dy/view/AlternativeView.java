package dy.view;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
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

import unnamed.AlternativeViewHandler;
import unnamed.ResumeListAdapter;

/**
 * 面试页的"备选"页：分页的简历列表，滑到末尾的占位项时加载下一页
 */
public class AlternativeView {

	/** 图标加载类 */
	public ImageLoader mImageLoader = ImageLoader.getInstance();

	/** list列表 */
	public ListView mGridView;

	/** 空页面 */
	public RelativeLayout mErrorMsg;

	/** 展示给用户的储存集合，末尾可能有占位项 */
	public List<ResumeListItem> mResumeListArray = new ArrayList<ResumeListItem>();

	/** 应用上下文 */
	public Context mContext;

	/** 数据请求参数的集合 */
	LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

	private ResumeListAdapter adapter;

	/** 页数 **/
	private int pageId = 1;

	/** 总页数 **/
	private int pageCount = 0;

	/** 正在请求一页 */
	private boolean loading;

	private Handler handler = new AlternativeViewHandler(this);

	/** 图片显示参数 */
	private DisplayImageOptions displayOptions;

	public AlternativeView(Context context) {
		this.mContext = context;
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg_def)
				.showImageForEmptyUri(R.drawable.bg_def).showImageOnFail(R.drawable.bg_def)
				.cacheInMemory(true).cacheOnDisc(true).build();
	}

	public DisplayImageOptions getOptions() {
		return displayOptions;
	}

	/**
	 * 占位项的头像：默认图
	 */
	public String getClearItemHeadImageUrl() {
		return "drawable://" + R.drawable.bg_def;
	}

	/**
	 * 请求服务器数据，W7为备选
	 */
	private void requestList() {
		loading = true;
		params.put("pageId", "" + pageId);
		params.put("W7", "33333");
		params.put("W6", "none");
		params.put("W5", "none");
		params.put("W4", "none");
		params.put("W2", "none");
		params.put("W1", "none");
		CommonController.getInstance().post("http://api.recruit.example/company/getAllResumeListUp", params,
				mContext, pageId, handler, ResumeListResp.class);
	}

	public View getview() {
		LayoutInflater factory = ((Activity) mContext).getLayoutInflater();
		View mView = factory.inflate(R.layout.resumelist, null);
		mGridView = (ListView) mView.findViewById(R.id.resume_list);
		mErrorMsg = (RelativeLayout) mView.findViewById(R.id.empty_layout);
		((TextView) mView.findViewById(R.id.title_view)).setText("\u6682\u65f6\u6ca1\u6709\u5907\u9009\u7684\u7b80\u5386");
		mErrorMsg.setVisibility(View.GONE);
		mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// 末尾的占位项露出来时加载下一页
				if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
						&& mResumeListArray.get(totalItemCount - 1).apply_id == null) {
					requestList();
				}
			}
		});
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
		if (adapter == null) {
			adapter = new ResumeListAdapter(this, mContext, R.layout.list_item_need_resume, mResumeListArray);
			mGridView.setAdapter(adapter);
		}
		if (pageCount != 0 && res.list != null) {
			if (pageId != 1) {
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}
			mResumeListArray.addAll(res.list);
			if (pageCount > pageId++) {
				ResumeListItem emptyItem = new ResumeListItem();
				emptyItem.apply_id = null;
				mResumeListArray.add(emptyItem);
			}
			adapter.notifyDataSetChanged();
		}
		if (mResumeListArray.isEmpty()) {
			mGridView.setVisibility(View.GONE);
			mErrorMsg.setVisibility(View.VISIBLE);
		}
	}
}

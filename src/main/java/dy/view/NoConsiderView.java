/*
 * Builds a paged list of resume items. getview inflates the resumelist layout, binds the list and
 * empty-state views, and posts the first page request. Replies go to a ResumeListHandler2 holding
 * this object, and the static accessors let such helper classes reach the private fields and call
 * showResult through applyResult or requestList through triggerRequest. showResult appends each
 * page to displayList, which the ResumeListAdapter2 wraps, and adds a placeholder row while more
 * pages remain. pageId and pageCount are advanced only by showResult.
 */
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

import unnamed.ResumeListAdapter2;
import unnamed.ResumeListHandler2;

public class NoConsiderView{

	public static ListView getListView(NoConsiderView noConsiderView) {
		return noConsiderView.listView;
	}

	public static void applyResult(NoConsiderView noConsiderView, ResumeListResp res) {
		noConsiderView.showResult(res);
	}

	public static RelativeLayout getEmptyLayout(NoConsiderView noConsiderView) {
		return noConsiderView.emptyLayout;
	}

	public static Context getContext(NoConsiderView noConsiderView) {
		return noConsiderView.context;
	}

	public static void triggerRequest(NoConsiderView noConsiderView) {
		noConsiderView.requestList();
	}

	public static DisplayImageOptions getDisplayOptions(
			NoConsiderView noConsiderView) {
		return noConsiderView.displayOptions;
	}

	public static ImageLoader getImageLoader(NoConsiderView noConsiderView) {
		return noConsiderView.imageLoader;
	}

	/**
	 * Returns a raw List that is null until the first showResult call creates it.
	 */
	public static List getDisplayList(NoConsiderView noConsiderView) {
		return noConsiderView.displayList;
	}

	/** 图标加载类 */
	private ImageLoader imageLoader = ImageLoader.getInstance();
	
	/** list列表 */
	private ListView listView;

	/** 空页面 */
	private RelativeLayout emptyLayout;
	
	/** 空页面文字 */
	private TextView titleView;
	
	/** 服务器返回数据的储存集合 */
	private List<ResumeListItem> list;
	
	/** 展示给用户的储存集合 */
	private List<ResumeListItem> displayList;
	
	/** 数据请求参数的集合 */
	LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

	/** list的适配器 */
	private ResumeListAdapter2 adapter;
	
	/** 页数 **/
	private int pageId = 1;
	
	/** 总页数 **/
	private int pageCount = 0;

	/**
	 * Passed to every post call below as the target for the reply.
	 */
	private Handler handler = new ResumeListHandler2(this);

	/** 图片显示参数 */
	private DisplayImageOptions displayOptions;

	/** 应用上下文 */
	private Context context;

	/**
	 * 构造方法设置context
	 * @param context
	 */
	public NoConsiderView(Context context) {
		this.context = context;
		// 图标参数
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg_def).
				showImageForEmptyUri(R.drawable.bg_def).
				showImageOnFail(R.drawable.bg_def)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.build();
	}

	/**
	 * 请求服务器数据
	 */
	private void requestList() {
		// params is reused between calls, and put overwrites the same keys, so each request
		// carries the current pageId and the same fixed values.
		params.put("pageId", "" + pageId);
		params.put("W7","55555");
		params.put("W6","none");
		params.put("W5","none");
		params.put("W4","none");
		params.put("W2","none");
		params.put("W1","none");
		// pageId is passed both inside params and as its own argument to post.
		CommonController.getInstance().post("http://api.recruit.example/company/getAllResumeListUp",
				params, context, pageId, handler,
				ResumeListResp.class);
	}

	public View getview() {
		// context must be an Activity; any other Context makes this cast throw ClassCastException.
		LayoutInflater factory = ((Activity) context).getLayoutInflater();
		View mView = factory.inflate(R.layout.resumelist, null);
        bindViews(mView);
		// The request is sent only after bindViews, because showResult needs listView set before
		// it creates the adapter.
		requestList();
		return mView;
	}
	
	/**
	 * 绑定当页中的控件
	 * @方法名: bindViews
	 * @参数: mainLayout 当页布局
	 * @返回值： void
	 */
	private void bindViews(View mainLayout) {
		listView = (ListView) mainLayout.findViewById(R.id.resume_list);
		emptyLayout = (RelativeLayout) mainLayout.findViewById(R.id.empty_layout);
		
		titleView = (TextView) mainLayout.findViewById(R.id.title_view);
		titleView.setText("\u6682\u65f6\u6ca1\u6709\u62db\u8058");
	}
	
	/**
	 * 请求成功后显示
	 * @方法名: showResult
	 * @参数: res 返回信息
	 * @返回值：void
	 */
	private void showResult(ResumeListResp res){
		// Both lists are created on the first reply, so they are null before any result arrives.
		if(list == null){
			list = new ArrayList<ResumeListItem>();
		}
		if(displayList == null){
			displayList = new ArrayList<ResumeListItem>();
		}
		if(pageCount == 0 && res.pageInfo.pageCount != 0){
			// Computes pages of 10 from the total, once: total 25 gives 1 + 24/10 = 3 pages, and
			// total 10 gives 1 + 9/10 = 1. This is skipped while the reply reports pageCount 0,
			// which leaves the field at 0.
			pageCount = 1 + (res.pageInfo.total-1)/10;
		}
		// clear empties the previous page's list object before the field is pointed at the new
		// reply's list.
		list.clear();
		list = res.list;

        // The adapter is built once around displayList, so later pages only change that list and
        // call notifyDataSetChanged.
        if(adapter == null){
            adapter = new ResumeListAdapter2(this, context, R.layout.list_item_need_resume, displayList);
            listView.setAdapter(adapter);
        }
        if(pageCount != 0){
            if( pageId != 1 ){
                // From the second page on, this expects the last row to be the placeholder left by
                // the previous reply, and drops it before new items are appended.
                adapter.remove(adapter.getItem(adapter.getCount()-1));
            }
            displayList.addAll(list);
            // Compares first, then increments: with pageCount 3, the replies at pageId 1 and 2 add
            // a placeholder and the reply at pageId 3 does not, and pageId ends at 4.
            if(pageCount > pageId++){
                // 占位项，表示还有下一页
                ResumeListItem emptyItem = new ResumeListItem();
                // A null apply_id marks this row as the placeholder among real items.
                emptyItem.apply_id = null;
                displayList.add(emptyItem);
            }
            adapter.notifyDataSetChanged();
        }

	}
	
	/**
	 * Sends the same request as requestList with the current pageId. showResult has already
	 * advanced it, so after the first reply this asks for the next page rather than the first.
	 */
	public void refreshView() {
		params.put("pageId", "" + pageId);
		params.put("W7","55555");
		params.put("W6","none");
		params.put("W5","none");
		params.put("W4","none");
		params.put("W2","none");
		params.put("W1","none");
		CommonController.getInstance().post("http://api.recruit.example/company/getAllResumeListUp",
				params, context, pageId, handler,
				ResumeListResp.class);
	}

}

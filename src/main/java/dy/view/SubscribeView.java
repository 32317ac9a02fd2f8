/*
 * Shows a paged list of the user's interview notices, loaded one page at a time from a remote
 * service. getview stores the context and image loader, builds display options, inflates the
 * layout and lets initViews send the first request, with SubscribeHandler as the receiver.
 * processResponse appends each page to dataList, which backs one SubscribeListAdapter, and
 * refreshData changes one row's status in place. Static helpers expose private fields, the last
 * response slot and the request and response methods to other classes.
 */
package dy.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.JobListItem;
import dy.bean.SubscribeListResp;
import dy.controller.CommonController;
import dy.job.MyApplication;
import dy.job.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.SubscribeHandler;
import unnamed.SubscribeListAdapter;

public class SubscribeView {
	
	/**
	 * Page to request next; it starts at 1 and is incremented only in processResponse once
	 * pageCount is known.
	 */
	private int pageId=1;
	/**
	 * Stays 0 until a response reports a non-zero num, and is fixed after that.
	 */
	private int pageCount=0;
	private Context context;
	private FooterListView listView;
	private SubscribeListAdapter adapter;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;		// 图片加载器
	private List<JobListItem> items;
	private List<JobListItem> dataList;
	private RelativeLayout emptyLayout;
	private TextView tipText;
	private Handler handler=new SubscribeHandler(this);
	/**
	 * Written and read only through the static setListResp and getListResp; this class's own
	 * methods never use it.
	 */
	private SubscribeListResp listResp;
	private MyApplication app;
	private BootstrapButton button;
	
	
	public static SubscribeListResp getListResp(SubscribeView view) {
		return view.listResp;
	}
	public static FooterListView getListView(SubscribeView view) {
		return view.listView;
	}
	public static void setListResp(SubscribeView view, SubscribeListResp listResp) {
		view.listResp = listResp;
	}
	public SubscribeView(){
		
	}
	/**
	 * The context must be an Activity; initViews sets app, which requestList relies on, so this
	 * must come first.
	 */
	public View getview(Context view,ImageLoader loader) {
		this.context=view;
		this.imageLoader=loader;
		displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.home_jobs_img_default)
			.showImageForEmptyUri(R.drawable.home_jobs_img_default)
			.showImageOnFail(R.drawable.home_jobs_img_default)
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.considerExifParams(true)
			.build();
		View view1 = ((Activity)context).getLayoutInflater().inflate(R.layout.resume_subscribe, null);
		this.initViews(view1);
		return view1;
	}
	
	/**
	 * 初始化视图
	 */
	private void initViews(View view) {
		listView = (FooterListView) view.findViewById(R.id.listview);
		emptyLayout=(RelativeLayout)view.findViewById(R.id.empty_layout);
		tipText=(TextView)view.findViewById(R.id.error_tip);
		// This tip is the text for the empty state; the reload button below is hidden.
		tipText.setText("暂无面试通知");
		button=(BootstrapButton)view.findViewById(R.id.btn_error_reload);
		button.setVisibility(View.GONE);
		app=(MyApplication)((Activity)context).getApplication();
		requestList();
	}
	

	private void requestList(){
		//公共参数设置
		LinkedHashMap<String, String> params = new LinkedHashMap<String,String>();
		params.put("pageId", "" + pageId);
		params.put("user_lat",String.valueOf(app.curLat));
		params.put("user_lng",String.valueOf(app.curLng));
		// The pageId sent here is the value before processResponse increments it.
		CommonController.getInstance().post("http://service.example/User/getUserInterviewList", params, context, pageId, this.handler, SubscribeListResp.class);
	}
	
	public void processResponse(SubscribeListResp response){
		if(items==null)
			items=new ArrayList<JobListItem>();
		if(dataList==null)
			dataList=new ArrayList<JobListItem>();
		// Example: the first response has num 4 and pageCount 2, so pageCount becomes 2 and stays
		// fixed.
		if(pageCount==0 && response.pageInfo.num!=0){
			pageCount=response.pageInfo.pageCount;
		}
		// The old page list is emptied after its items were copied into dataList, then replaced by
		// the new page.
		items.clear();
		items=response.list;
		// Built once, on the first response, over dataList, so later pages only need a notify.
		if(adapter==null){
			adapter=new SubscribeListAdapter(this,context, R.layout.job_item,dataList);
			listView.setAdapter(adapter);
		}

		if(pageCount!=0){
				// Removes the placeholder row left at the end by the previous page.
				if(pageId!=1) adapter.remove(adapter.getItem(adapter.getCount()-1));
				dataList.addAll(items);
				// Example with pageCount 2: page 1 gives 2>1, pageId becomes 2, a placeholder is
				// added and the footer hidden; page 2 gives 2>2 false, pageId becomes 3 and the
				// footer is shown.
				if(pageCount>pageId++){
					// 末尾的占位项，用于加载下一页
					JobListItem item =new JobListItem();
					item.resume_id =null;
					dataList.add(item);
					listView.hideFooterView();
				}else listView.showFooterView();
				adapter.notifyDataSetChanged();
			}
	}
	public static RelativeLayout getEmptyLayout(SubscribeView view) {
		return view.emptyLayout;
	}
	/**
	 * Requests the current pageId.
	 */
	public static void loadList(SubscribeView view) {
		view.requestList();
	}
	public static DisplayImageOptions getDisplayOptions(SubscribeView view) {
		return view.displayOptions;
	}
	public static ImageLoader getImageLoader(SubscribeView view) {
		return view.imageLoader;
	}
	public static Context getContext(SubscribeView view) {
		return view.context;
	}

	/**
	 * 更新指定项的状态并刷新列表
	 */
	public void refreshData(String status,int i) {
		// i indexes dataList, placeholder row included; calling this before the first response
		// finds dataList and adapter still null.
		dataList.get(i).status=status;
		adapter.notifyDataSetChanged();
		HttpLog.i("refresh  subscribe");
		
		
	}
	
	

	public static void handleResponse(SubscribeView view, SubscribeListResp response) {
		view.processResponse(response);
	}
}

/*
 * Shows a paged list of job items for the resumes the user has sent, loaded page by page from a
 * remote service. getview stores the context and image loader, builds the image display options
 * and inflates the layout; initViews then sends the first request through CommonController, with
 * this view's handler as the receiver. processResponse appends each page to dataList, which backs
 * a single adapter. The static accessors give outside classes access to private fields and to
 * requestList and processResponse.
 */
package dy.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.JobListItem;
import dy.bean.SendListResp;
import dy.controller.CommonController;
import dy.job.MyApplication;
import dy.job.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.SendListAdapter;
import unnamed.SendListHandler;

public class SendView {

	private Context context;
	private FooterListView listView;
	private SendListAdapter adapter;
	private ImageLoader imageLoader;		// 图片加载器
	private RelativeLayout emptyLayout;
	private BootstrapButton button;
	private MyApplication app;
	private DisplayImageOptions displayOptions;
	private List<JobListItem> items;
	private List<JobListItem> dataList;
	/**
	 * Next page to request; it starts at 1 and advances only inside processResponse, and only
	 * while pageCount is non-zero.
	 */
	private int pageId=1;
	/**
	 * 0 means the total is still unknown; it is set once, from the first response whose
	 * pageInfo.num is non-zero.
	 */
	private int pageCount=0;
	private TextView tipText;
	/**
	 * Created with the object, so the handler holds this view before getview has set any of the
	 * other fields.
	 */
	private Handler handler=new SendListHandler(this);
	public SendView(){
		
	}

	/**
	 * Must be called before any request, since initViews sets app, which requestList reads for the
	 * location.
	 */
	public View getview(Context view, ImageLoader imageLoader) {
		this.context=view;
		this.imageLoader=imageLoader;
		displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.home_jobs_img_default)
			.showImageForEmptyUri(R.drawable.home_jobs_img_default)
			.showImageOnFail(R.drawable.home_jobs_img_default)
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.considerExifParams(true)
			.build();
		View view1 = ((Activity)context).getLayoutInflater().inflate(R.layout.resume_send, null);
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
		tipText.setText("尚未投递简历");
		button=(BootstrapButton)view.findViewById(R.id.btn_error_reload);
		// The empty-state layout here shows only the tip text; its reload button is hidden.
		button.setVisibility(View.GONE);
		app=(MyApplication)((Activity)context).getApplication();
		requestList();
	}

	private void requestList(){
		//公共参数设置
		LinkedHashMap<String, String> params = new LinkedHashMap<String,String>();
		params.put("pageId",   ""+pageId);
		// Latitude and longitude come from the application object and are sent as decimal strings.
		params.put("user_lat",String.valueOf(app.curLat));
		params.put("user_lng",String.valueOf(app.curLng));
		CommonController.getInstance().post("http://service.example/User/getUserApplyResumeList", params, context, pageId, handler, SendListResp.class);
	}
	
	public void processResponse(SendListResp response){
		if(items==null) items=new ArrayList<JobListItem>();
		if(dataList==null) dataList=new ArrayList<JobListItem>();
		// Example: the first response has num 12 and pageCount 3, so pageCount becomes 3; later
		// responses cannot change it.
		if(pageCount==0 && response.pageInfo.num!=0){
			pageCount=response.pageInfo.pageCount;
		}
		// Empties the previous response's list, whose items were already copied into dataList,
		// then points items at the new page.
		items.clear();
		items=response.list;
		// The adapter is created once and wraps dataList itself, so later additions appear after
		// notifyDataSetChanged.
		if(adapter==null){
			adapter=new SendListAdapter(this,context, R.layout.job_item,dataList);
			listView.setAdapter(adapter);
		}

		// While pageCount is 0 (no results reported yet), nothing is added and pageId stays 1.
		if(pageCount!=0){
				// From the second page on, this drops the trailing placeholder that the previous
				// page added.
				if(pageId!=1) adapter.remove(adapter.getItem(adapter.getCount()-1));
				dataList.addAll(items);
				// Example with pageCount 3: page 1 gives 3>1, pageId becomes 2 and a placeholder
				// is appended with the footer hidden; page 3 gives 3>3 false, pageId becomes 4 and
				// the footer is shown.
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
	/**
	 * These static helpers read private state or trigger a request; each one needs getview to have
	 * run first, or it returns null.
	 */
	public static FooterListView getListView(SendView view) {
		return view.listView;
	}
	public static RelativeLayout getLayout(SendView view) {
		return view.emptyLayout;
	}
	public static void loadList(SendView view) {
		view.requestList();
	}
	public static DisplayImageOptions getDisplayOptions(SendView view) {
		return view.displayOptions;
	}
	public static ImageLoader getImageLoader(SendView view) {
		return view.imageLoader;
	}
	public static Context getContext(SendView view) {
		return view.context;
	}

	public static void handleResponse(SendView view, SendListResp response) {
		view.processResponse(response);
	}
}

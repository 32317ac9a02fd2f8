/*
 * Shows the positions the user has published, or an empty state, together with a publish button.
 * getview inflates activity_users_positions, binds views and listeners, then posts a request for
 * AllPositionResp with a PostPositionHandler as the reply target. The static setPublishList and
 * triggerUpdate let other classes store a reply and redraw through updateContent, and
 * setPublishList has to come first. The other static accessors hand out the context and image
 * settings. refreshView repeats the same request.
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

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.AllPositionResp;
import dy.bean.PublishList;
import dy.controller.CommonController;

import java.util.LinkedHashMap;

import unnamed.PositionListAdapter;
import unnamed.PostPositionHandler;
import unnamed.PublishButtonListener;
import unnamed.RetryClickListener;

/**
 * 已发布职位列表，可发布新职位
 */
public class PostPositionView{

	/**
	 * Returns its argument, so a caller can store and use the list in one expression.
	 */
	public static PublishList setPublishList(PostPositionView postPositionView, PublishList publishList) {
		postPositionView.publishList = publishList;
		return publishList;
	}

	public static void triggerUpdate(PostPositionView postPositionView) {
		// updateContent reads publishList.list, so setPublishList must have run first, or this
		// throws NullPointerException.
		postPositionView.updateContent();
	}
	
	public static Context getContext(PostPositionView postPositionView) {
		return postPositionView.context;
	}

	public static DisplayImageOptions getDisplayOptions(
			PostPositionView postPositionView) {
		return postPositionView.displayOptions;
	}

	public static ImageLoader getImageLoader(PostPositionView postPositionView) {
		return postPositionView.imageLoader;
	}

    /** 图标加载类 */
    private ImageLoader imageLoader = ImageLoader.getInstance();
	
	/** list列表 */
	private ListView listView;
	
	/** 含有内容的页面 */
	private RelativeLayout contentLayout;
	
	/** 空页面 */
	private RelativeLayout emptyLayout;
	
	/** 发布按钮 */
	private BootstrapButton publishButton;
	
	/** 空内容提示 */
	private TextView emptyView;
	
	/** list的适配器 */
	private PositionListAdapter adapter;
	
	/** 职位列表 */
	private PublishList publishList;
	
    /** display配置 */
    private DisplayImageOptions displayOptions;
	
	/** 请求参数的集合 */
	LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

	/**
	 * Receives the replies to both the getview and the refreshView posts.
	 */
	private Handler handler = new PostPositionHandler(this);

	/** 应用上下文 */
	private Context context;
	
	/**
	 * 构造方法
	 * @param context 应用上下文
	 */
	public PostPositionView(Context context) {
		// Images show bg_def while loading, for an empty URI and on failure, and are cached both
		// in memory and on disk.
		this.context = context;
	      //图标加载参数
        displayOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.bg_def).showImageForEmptyUri(R.drawable.bg_def).showImageOnFail(R.drawable.bg_def)
        .cacheInMemory(true)
        .cacheOnDisc(true)
        .build();
	}

	public View getview() {
		// context must be an Activity; any other Context makes this cast throw ClassCastException.
		LayoutInflater factory = ((Activity) context).getLayoutInflater();
		View mView = factory.inflate(R.layout.activity_users_positions, null);
        bindViews(mView);
		// params is sent as it is, and nothing in this class adds entries to it.
		CommonController.getInstance().post("http://api.recruit.example/company/getPublishJobList",
				params, context, handler,
				AllPositionResp.class);
		return mView;
	}

	/**
	 * 绑定当页中的控件
	 * @方法名: bindViews
	 * @返回值： void
	 */
	private void bindViews(View view) {
        //绑定UI控件
		listView = (ListView) view.findViewById(R.id.list_position);
		contentLayout = (RelativeLayout) view.findViewById(R.id.content_layout);
		emptyLayout = (RelativeLayout) view.findViewById(R.id.empty_layout);
		emptyView = (TextView) view.findViewById(R.id.title_view);
		//设置空页面提示内容
		emptyView.setText("\u6682\u65f6\u6ca1\u6709\u62db\u8058");
		publishButton = (BootstrapButton) view.findViewById(R.id.publish_button);
		publishButton.setText("\u53d1\u5e03\u4e00\u4e2a\u65b0\u804c\u4f4d");
		publishButton.setOnClickListener(new PublishButtonListener(this));
		//设置点击重试链接
		view.findViewById(R.id.retry).setOnClickListener(new RetryClickListener(this));
	}
	
	/**
	 * 更新UI，请求网络数据后运行此方法
	 * @方法名: updateContent
	 * @返回值：void
	 */
	private void updateContent() {
		//判断是否有招聘信息回来
        if(publishList.list != null && publishList.list.size() > 0){
		//是则此项空页面隐藏
        	contentLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
            // A new adapter is built on every update and replaces the previous one, so the list
            // always shows the latest publishList.
            adapter = new PositionListAdapter(this, context, R.layout.list_item_list_position, publishList.list);
            listView.setAdapter(adapter);
        } else {
	        //否则此项空页面显示
			contentLayout.setVisibility(View.GONE);
			// contentLayout and listView are both hidden, so only emptyLayout stays visible.
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
        }
	}

	/**
	 * Repeats the getview request without inflating again, so the reply updates the views bound
	 * earlier and getview must have run first.
	 */
	public void refreshView() {
		CommonController.getInstance().post("http://api.recruit.example/company/getPublishJobList",
				params, context, handler,
				AllPositionResp.class);
	}


}

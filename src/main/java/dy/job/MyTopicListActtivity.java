/*
 * Shows the user's own topics page by page. onCreate builds avatar and photo image options and
 * calls loadTopics, which posts the page number and fixed query options with TopicListHandler as
 * the receiver. bindTopicList appends each page to topicItems, the adapter's backing list, and
 * keeps a trailing placeholder while more pages exist. Unlike the job lists, it changes neither
 * the empty page nor a footer. TopicDeleteHandler and requestType are only handed out or stored
 * through static accessors, and no other member of this class reads them.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.TopicListItem;
import dy.bean.TopicListResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.TopicListHandler;
import unnamed.TopicDeleteHandler;
import unnamed.TopicListBackClickListener;
import unnamed.TopicListAdapter;

public class MyTopicListActtivity extends BaseActivity {

    /**
     * Written and read only through setRequestType and getRequestType.
     */
    private int requestType; // 请求类型

    private TextView titleView; // 标题
    private ImageView backButton; // 返回按钮
    private ListView listView; // 列表
    private TopicListAdapter adapter; // 列表适配器
    private DisplayImageOptions avatarImageOptions; //  头像图片加载配置
    private DisplayImageOptions photoImageOptions; // 照片图片加载配置
    private RelativeLayout emptyLayout; // 缺省页
    private TextView emptyText; // 空页面的文字
    private BootstrapButton actionButton; // 空页面的按钮

    /**
     * Rows of the latest page only, replaced by resp.list on each bind.
     */
    private List<TopicListItem> topicList; // 列表项
    /**
     * Accumulated rows of every bound page plus an optional trailing placeholder; the adapter is
     * built on this list.
     */
    private List<TopicListItem> topicItems; // 列表返回项
    private TopicListResp resp; // 列表
    /**
     * Next page to send; once a page is bound it already points at the following one.
     */
    private int pageNumber = 1; // 页码
    private int pageCount = 0; // 总页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        avatarImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_gl) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.icon_gl)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.icon_gl) // 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
                .build();// 构建完成
        // Photo options differ from the avatar options in their placeholder image and in applying
        // EXIF orientation.
        photoImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.test_photo_1) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.test_photo_1)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.test_photo_1) // 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .build();// 构建完成

        loadTopics();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_topic_list);
    }

    @Override
    public void init() {
        //返回按钮
        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new TopicListBackClickListener(this));

        //标题文字
        titleView = (TextView) findViewById(R.id.text_bar_title);
        titleView.setText("我的话题");

        //列表
        listView = (ListView) findViewById(R.id.topic_list_view);
        //缺省页
        emptyLayout = (RelativeLayout) findViewById(R.id.normal_page_empty_layout);
        //空页面的文字
        emptyText = (TextView) findViewById(R.id.normal_page_empty_info_view);
        //空页面的按钮
        actionButton = (BootstrapButton) findViewById(R.id.normal_page_empty_info_action);
        emptyText.setText("暂无话题");
        actionButton.setVisibility(View.GONE);
    }

    /**
     * 渲染列表
     *
     * @param resp
     */
    private void bindTopicList(TopicListResp resp) {

        if (topicList == null)
            topicList = new ArrayList<TopicListItem>();
        if (topicItems == null)
            topicItems = new ArrayList<TopicListItem>();

        // The total is read once, from the first response with non-zero pageInfo.num, and nothing
        // in this class resets it.
        if (pageCount == 0 && resp.pageInfo.num != 0)
            pageCount = resp.pageInfo.pageCount;

        topicList.clear();
        topicList = resp.list;
        if (adapter == null) {
            adapter = new TopicListAdapter(this, this, R.layout.user_create_topic_item, topicItems);
            listView.setAdapter(adapter);
        }

        // With pageCount 0, nothing is appended and the adapter is not notified. Trace with 2
        // pages: the first bind adds rows and a placeholder because 2 > 1, and pageNumber becomes
        // 2. The second bind removes the placeholder, adds rows and fails 2 > 2, so no placeholder
        // is added.
        if (pageCount != 0) {
            // 移除加载更多项
            if (pageNumber != 1) {
                adapter.remove(adapter.getItem(adapter.getCount() - 1));
            }

            // 添加page内数据
            topicItems.addAll(topicList);

            // 加载更多
            if (pageCount > pageNumber++) {
                TopicListItem loadMore = new TopicListItem();
                // A null topic_id marks the load-more row.
                loadMore.topic_id = null;
                topicItems.add(loadMore);
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Initialized at construction, before onCreate calls loadTopics.
     */
    private Handler listHandler = new TopicListHandler(MyTopicListActtivity.this);

    /**
     * 加载话题
     */
    private void loadTopics() {
        // 获取用户话题
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // A fresh local map per call, so only these three keys are sent; note the key is page_id
        // here, not pageId.
        map.put("page_id", "" + pageNumber);
        map.put("review_num", "3");
        map.put("select_type", "default");
        // This overload also hands pageNumber to the controller alongside the map.
        CommonController.getInstance().post("http://api.recruit.example/User/getUserTopicList", map, this, pageNumber, listHandler, TopicListResp.class);
    }

    /**
     * Only ever returned by getRefreshHandler.
     */
    private Handler refreshHandler = new TopicDeleteHandler(MyTopicListActtivity.this);

    /**
     * Static access to private state for code outside the class; the setters return the value they
     * store.
     */
    public static int setRequestType(MyTopicListActtivity myTopicListActtivity, int requestType) {
        myTopicListActtivity.requestType = requestType;
        return requestType;
    }

    public static TopicListResp getResp(MyTopicListActtivity myTopicListActtivity) {
        return myTopicListActtivity.resp;
    }

    public static TopicListResp setResp(MyTopicListActtivity myTopicListActtivity, TopicListResp resp) {
        myTopicListActtivity.resp = resp;
        return resp;
    }

    public static ListView getListView(MyTopicListActtivity myTopicListActtivity) {
        return myTopicListActtivity.listView;
    }

    public static void bindTopicListFrom(MyTopicListActtivity myTopicListActtivity, TopicListResp resp) {
        myTopicListActtivity.bindTopicList(resp);
    }

    public static RelativeLayout getEmptyLayout(MyTopicListActtivity myTopicListActtivity) {
        return myTopicListActtivity.emptyLayout;
    }

    public static int getRequestType(MyTopicListActtivity myTopicListActtivity) {
        return myTopicListActtivity.requestType;
    }

    public static TopicListAdapter getAdapter(MyTopicListActtivity myTopicListActtivity) {
        return myTopicListActtivity.adapter;
    }

    /**
     * Requests the current pageNumber, which after a bind is the next page rather than page 1:
     * after binding page 1 of 2, this sends page_id 2.
     */
    public static void reloadTopics(MyTopicListActtivity myTopicListActtivity) {
        myTopicListActtivity.loadTopics();
    }

    public static DisplayImageOptions getAvatarImageOptions(MyTopicListActtivity myTopicListActtivity) {
        return myTopicListActtivity.avatarImageOptions;
    }

    public static DisplayImageOptions getPhotoImageOptions(MyTopicListActtivity myTopicListActtivity) {
        return myTopicListActtivity.photoImageOptions;
    }

    public static Handler getRefreshHandler(MyTopicListActtivity myTopicListActtivity) {
        return myTopicListActtivity.refreshHandler;
    }

}

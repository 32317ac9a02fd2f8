/*
 * Loads a paged list from the popularity endpoint and grows it in a footer list view as pages
 * arrive. requestData posts the current page number and the device coordinates, handing the
 * activity and a PopularityListHandler to CommonController. The static bindResponse passes a
 * response back into appendPage, which adds its rows to the adapter's list. pageIndex and
 * totalPages are shared by both methods and decide which page is requested next and whether a
 * placeholder row is added for more results. The other static methods let other classes read or
 * set this activity's private fields.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.PopularityListItem;
import dy.bean.PopularityListResp;
import dy.controller.CommonController;
import dy.view.FooterListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PopularityListHandler;
import unnamed.PopularityCloseListener;
import unnamed.PopularityListAdapter;

public class PopularityListActtivity extends BaseActivity
{
    private TextView titleText;
    private TextView rightText;
    private ImageView backButton;
    private FooterListView listView;
    private PopularityListAdapter adapter;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton refreshButton;
    private PopularityListResp response;
    private DisplayImageOptions imageOptions;
    /**
     * items holds the rows of the latest response only, while adapterItems is the list given to
     * the adapter and gathers the rows of every page shown.
     */
    private List<PopularityListItem> items, adapterItems;

    /**
     * One-based number of the next page to request; appendPage moves it forward after each page
     * whose page count is known.
     */
    private int pageIndex = 1;
    /**
     * Stays zero until a response reports a nonzero page count, then is computed once and kept.
     */
    private int totalPages = 0;
    private MyApplication app;
    private Handler handler = new PopularityListHandler(this);

    @Override
    public void loadViewLayout()
    {
        setContentView(R.layout.activity_popularity_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        app = (MyApplication)getApplication();
        // Loading, empty and failed images all show the same default drawable, cached both in
        // memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_bg)
                .showImageForEmptyUri(R.drawable.default_bg)
                .showImageOnFail(R.drawable.default_bg)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        // Runs only after app is assigned, because requestData reads the current latitude and
        // longitude from it.
        requestData();
    }

    @Override
    public void init()
    {
        backButton = (ImageView) findViewById(R.id.image_Back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PopularityCloseListener(this));

        titleText = (TextView) findViewById(R.id.text_Title);
        rightText = (TextView) findViewById(R.id.tvCount);
        titleText.setText("人气");

        //得到绑定的ListView
        listView = (FooterListView) findViewById(R.id.lv_research_list);
        emptyLayout = (RelativeLayout) findViewById(R.id.layout_Empty);
        emptyText = (TextView) findViewById(R.id.text_Hint);
        emptyText.setText("暂时没人浏览，赶紧增加魅力值吧");
        refreshButton = (BootstrapButton) findViewById(R.id.button_Refresh);
        refreshButton.setVisibility(View.GONE);
    }

    /**
     * These static methods let code outside this class read or replace the response, reach the
     * views and image options, and trigger appendPage or requestData.
     */
    public static PopularityListResp getResp(PopularityListActtivity activity){
        return activity.response;
    }

    public static PopularityListResp setResp(PopularityListActtivity activity, PopularityListResp s){
        activity.response = s;
        return s;
    }

    public static FooterListView getListView(PopularityListActtivity activity){
        return activity.listView;
    }

    public static void bindResponse(PopularityListActtivity activity, PopularityListResp response) {activity.appendPage(response);}

    public static TextView getRightText(PopularityListActtivity activity){return activity.rightText;}

    public static RelativeLayout getEmptyLayout(PopularityListActtivity activity){return activity.emptyLayout;}

    public static DisplayImageOptions getImageOptions(PopularityListActtivity activity){return activity.imageOptions;}

    public static void requestPage(PopularityListActtivity activity){
        activity.requestData();
    }

    private void appendPage(PopularityListResp response)
    {
        if (items == null)
            items = new ArrayList<>();
        if (adapterItems == null)
            adapterItems = new ArrayList<>();

        // The page count is worked out from the total with ten rows per page: a total of 25 gives
        // (25 - 1) / 10 + 1 = 3 pages.
        if (totalPages == 0 && response.pageInfo.pageCount != 0)
            totalPages = (response.pageInfo.total - 1) / 10 + 1;
        items.clear();
        items = response.list;

        // The adapter is built once, over adapterItems, so later pages only change that list and
        // notify.
        if (adapter == null)
        {
            adapter = new PopularityListAdapter(this, this, R.layout.item_popularity_list, adapterItems);
            listView.setAdapter(adapter);
        }

        if(totalPages != 0)
        {
            // On later pages the last adapter entry is the placeholder row added by the previous
            // call, so it is taken out before the new rows go in.
            if(pageIndex != 1)
                adapter.remove(adapter.getItem(adapter.getCount() - 1));

            adapterItems.addAll(items);
            // Compares before incrementing: with 3 pages, pages 1 and 2 add a placeholder and hide
            // the footer, while page 3 finds 3 > 3 false and shows the footer, leaving pageIndex
            // at 4.
            if (totalPages > pageIndex++)
            {
                // The placeholder row is an empty item with a null brand_id.
                PopularityListItem item = new PopularityListItem();
                item.brand_id = null;
                adapterItems.add(item);
                listView.hideFooterView();
            } else {
                listView.showFooterView();
            }
            adapter.notifyDataSetChanged();//ListView 更新
        }
    }

    private void requestData()
    {
        // map comes from the base class and keeps earlier entries, so each call overwrites pageId
        // and the coordinates; the same pageIndex is also passed to post.
        map.put("pageId", ""+ pageIndex);
        map.put("user_lat" ,app.curLat + "");
        map.put("user_lng", app.curLng + "");
        CommonController.getInstance().post("http://api.jobs.example/User/getPopularityList",map,this,pageIndex,handler,PopularityListResp.class);
    }
}

/*
 * Shows one topic with its paged review list, and handles like, comment, share, report and delete
 * actions through separate listener and handler classes. onCreate sends two requests: the topic
 * details go to topicHander and the first review page goes to reviewHander. All result handlers
 * are Handler objects built when the activity is constructed. The static accessors at the end give
 * those handlers and the click listeners their access to this activity's private views, state and
 * methods such as renderReviews. Leaving with back goes through finishWithResult. It either
 * returns the loaded topic to the list screen with result code 21 or, when the screen was opened
 * from a push, starts MainActivity.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.BaseBean;
import dy.bean.TopicDetailResp;
import dy.bean.TopicDetailReviewItem;
import dy.bean.TopicReviewResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.DialogCancelClickListener12;
import unnamed.TopicAvatarClickListener;
import unnamed.TopicCommentClickListener;
import unnamed.TopicCommentResultHandler;
import unnamed.TopicDeleteClickListener;
import unnamed.TopicDeleteResultHandler;
import unnamed.TopicDetailActionClickListener;
import unnamed.TopicDetailLoginClickListener;
import unnamed.TopicDetailReplyClickListener;
import unnamed.TopicDetailReviewAdapter;
import unnamed.TopicDetailSubmitReviewClickListener;
import unnamed.TopicGoodClickListener;
import unnamed.TopicGoodResultHandler;
import unnamed.TopicLoadHandler;
import unnamed.TopicReportClickListener;
import unnamed.TopicReportResultHandler;
import unnamed.TopicReviewLoadHandler;
import unnamed.TopicShareClickListener;
import unnamed.TopicTouchListener;

public class TopicDetailActivity extends BaseActivity implements PlatformActionListener {
	private DisplayImageOptions options;
	private ListView reviewListView;
	private ImageView headImage, moreBtn, likeIcon, returnBtn;
	private TextView titleTv;
	private TextView topicTitleTv, topicSourceTv, topicNickNameTv, topicNumTv;
	private TextView topicShareNumTv, topicCommentlko, topicLikeNumTv;
	private EditText replyEt;
	private RelativeLayout topicLike, topicShare, topicComment,buttomLayout;
	/**
	 * Whether the current user has liked the topic; inside this class it is read and written only
	 * through isPraised and setPraised.
	 */
	private boolean isGoodChecked = false;
	/**
	 * Starts true and is exposed as hasMore/setHasMore; nothing in this class reads it directly.
	 */
	private boolean isHasImg = true;
	/**
	 * Starts true; exposed to the helper classes as isRefreshing/setRefreshing.
	 */
	private boolean refreah = true;
	/**
	 * pageId is the next review page to request; it starts at 1 and renderReviews advances it.
	 * pageCount is the total number of pages and stays 0 until a non-empty review response
	 * arrives. position is the caller's list row, sent back by finishWithResult.
	 */
	private int pageId = 1, pageCount = 0,position;
	/**
	 * replyToName is empty until setReplyTarget stores a value. typeId is the topic id from the
	 * topicId extra and is sent with every request.
	 */
	private String replyToName = "",typeId;
	private LinearLayout viewOne,viewTwo,root;
	/**
	 * pageReviews is the latest page as received. reviewList builds up all pages plus an optional
	 * trailing placeholder, and is the list the adapter is given.
	 */
	private List<TopicDetailReviewItem> pageReviews;
	private List<TopicDetailReviewItem> reviewList;
	private TopicReviewResp reviewResp;
	private TopicDetailReviewAdapter adapter;
	private TopicDetailResp topicDetailResp;
	/**
	 * size and maxWidth are only read through getTextSize and getImageWidth; maxWidth stays 100
	 * until onCreate replaces it.
	 */
	private float size=18;
	private int maxWidth=100;
	private String from;
	/**
	 * The bottom action dialog built by showMoreDialog, kept so that listeners can reach it
	 * through getShareDialog.
	 */
	private Dialog dialog;
	/**
	 * The topic header, inflated in init and added above the reviews inside the list.
	 */
	private View tView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The same options object is handed to helper classes through getImageOptions.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(R.drawable.ic_stub)
                .showImageOnFail(R.drawable.ic_stub)
                .cacheInMemory(true).cacheOnDisc(true).build();
        // Usable image width is the screen width minus 20dp. For example, on a 1080-pixel-wide
        // screen where 20dp is 60 pixels, maxWidth is 1020.
        maxWidth=ScreenInfo.getScreenInfo(this).widthPixels-Common.dip2px(this, 20);
        String fromExtra=getIntent().getStringExtra("from");
        // Common.initSDK runs only when from is myPushReceive; the same value later makes
        // finishWithResult start MainActivity instead of returning a result.
        if(!TextUtils.isEmpty(fromExtra)&&fromExtra.equals("myPushReceive")){
            Common.initSDK(this);
        }
        // Uses the inherited map and typeId, so init must already have read the topicId extra;
        // otherwise topic_id is put as null.
        map.put("topic_id", typeId);
        // topicHander and reviewHander already exist here, because field initializers run when the
        // activity is constructed, before onCreate.
        CommonController.getInstance().post("http://api.host.example/User/getTopicDetails",map, this, topicHander, TopicDetailResp.class);
        loadReivews();
    }

    //初始化控件
    @Override
    public void init() {
        // These extras drive the rest of the screen: topicId feeds every request, from decides
        // where finishWithResult goes, and currentPosition is the row sent back to the list.
        typeId = getIntent().getStringExtra("topicId");
        from=getIntent().getStringExtra("from");
        position = getIntent().getIntExtra("currentPosition", 0);
        titleTv = (TextView) findViewById(R.id.title_name);
        titleTv.setText("话题");
        returnBtn = (ImageView) findViewById(R.id.title_btn_back);
        moreBtn = (ImageView) findViewById(R.id.title_btn_more);
        moreBtn.setVisibility(View.VISIBLE);
        moreBtn.setOnClickListener(new TopicDetailLoginClickListener(this));
        returnBtn.setVisibility(View.VISIBLE);
        returnBtn.setImageResource(R.drawable.ic_arrow_left);
        returnBtn.setOnClickListener(new TopicDetailActionClickListener(this));
        replyEt = (EditText) findViewById(R.id.topic_reply_et);
        // Input type 0 is TYPE_NULL, so tapping the field does not open the soft keyboard by
        // itself; the tap is handled by TopicDetailReplyClickListener.
        replyEt.setInputType(0);
        replyEt.setOnClickListener(new TopicDetailReplyClickListener(this));
        findViewById(R.id.topic_reply_btn).setOnClickListener(new TopicDetailSubmitReviewClickListener(this));
        // Inflated with no parent because the ListView takes it as a header view; the header's
        // children are looked up in tView, not in the activity layout.
        tView=getLayoutInflater().inflate(R.layout.view_topic_header, null);
        topicTitleTv = (TextView) tView.findViewById(R.id.topic_detail_content);
        topicSourceTv = (TextView) tView.findViewById(R.id.topic_detail_source);
        topicNickNameTv = (TextView) tView.findViewById(R.id.topic_detail_name);
        topicNumTv = (TextView) tView.findViewById(R.id.topic_detail_num);
        // The like, share and comment bars and their counters come from the activity layout, not
        // from the header.
        topicLike = (RelativeLayout) findViewById(R.id.bottom_topic_like);
        topicShare = (RelativeLayout) findViewById(R.id.bottom_topic_share);
        topicComment = (RelativeLayout) findViewById(R.id.bottom_topic_comment);
        likeIcon = (ImageView) findViewById(R.id.topic_like_icon);
        topicShareNumTv = (TextView) findViewById(R.id.topic_share_tv);
        topicCommentlko = (TextView) findViewById(R.id.topic_comment_tv);
        topicLikeNumTv = (TextView) findViewById(R.id.topic_like_tv);
        buttomLayout=(RelativeLayout) findViewById(R.id.bottom_layout);
        root=(LinearLayout) findViewById(R.id.root_topic);
        viewOne=(LinearLayout) tView.findViewById(R.id.item_topic_details_layout1);
        viewTwo=(LinearLayout) tView.findViewById(R.id.item_topic_details_layout3);
        reviewListView = (ListView) findViewById(R.id.topic_detail_review_listview);
        // Added before any adapter is set, which older ListView versions require; the adapter is
        // only created when the first review page is rendered.
        reviewListView.addHeaderView(tView);
        headImage = (ImageView) tView.findViewById(R.id.topic_details_avatar);
        headImage.setOnClickListener(new TopicAvatarClickListener(this));
        topicLike.setOnClickListener(new TopicGoodClickListener(this));
        topicComment.setOnClickListener(new TopicCommentClickListener(this));
        topicShare.setOnClickListener(new TopicShareClickListener(this));
        reviewListView.setOnTouchListener(new TopicTouchListener(this));
    }
    /**
     * Each handler is created at construction and given this activity. replyHander holds a
     * TopicReportResultHandler and deleteHander a TopicCommentResultHandler; getReplyHandler and
     * getReportHandler return them.
     */
    private Handler likeHander=new TopicGoodResultHandler(this);
    private Handler replyHander=new TopicReportResultHandler(this);
    private Handler deleteHander=new TopicCommentResultHandler(this);
    private Handler deleteHander2=new TopicDeleteResultHandler(this);
    //加载话题详情
    private Handler topicHander=new TopicLoadHandler(this);
    //话题评论加载
    private Handler reviewHander=new TopicReviewLoadHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_topic_detail);
    }

    private void loadReivews() {
        // A fresh map is used for this request, so the inherited map is left unchanged; pageId is
        // also passed to post as its own argument.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("topic_id", typeId);
        map.put("page_id", pageId + "");
        CommonController.getInstance().post("http://api.host.example/User/getTopicReviewList", map,this,pageId, reviewHander,TopicReviewResp.class);
    }

    /**
     * Appends one review page to reviewList and keeps a placeholder row at the end while more
     * pages remain. Example with pageCount 3: page 1 adds its items, 3 > 1 so a placeholder
     * follows and pageId becomes 2. Page 2 drops that placeholder, adds its items, appends a new
     * one, and pageId becomes 3. Page 3 drops it and adds its items; 3 > 3 fails, so no
     * placeholder is added, and pageId ends at 4.
     */
    private void renderReviews(TopicReviewResp reviewResp) {
        if (pageReviews == null) {
            pageReviews = new ArrayList<TopicDetailReviewItem>();
        }
        if (reviewList == null) {
            reviewList = new ArrayList<TopicDetailReviewItem>();
        }
        // pageCount is taken once, from the first response whose pageInfo.num is non-zero. While
        // it stays 0 the adapter is still created but nothing is added, so the list shows only the
        // header.
        if (pageCount == 0) {
            if (reviewResp.pageInfo.num != 0) {
                pageCount = reviewResp.pageInfo.pageCount;
            }
        }
        // Empties the previous page's list before pointing at the new one; reviewList already
        // holds those items through addAll, so they stay in reviewList.
        pageReviews.clear();
        pageReviews = reviewResp.list;
        if (adapter == null) {
            // Created once and given reviewList, which later pages change before
            // notifyDataSetChanged.
            adapter = new TopicDetailReviewAdapter(this, this, R.layout.item_topic_review, reviewList);
            reviewListView.setAdapter(adapter);
        }

        if (pageCount != 0) {
            // From the second page on, the last row is taken to be the placeholder the previous
            // page left, and it is removed before the new items are added.
            if (pageId != 1) {
                adapter.remove(adapter.getItem(adapter.getCount() - 1));
            }
            reviewList.addAll(pageReviews);
            // pageId++ runs whether or not the test passes, so every rendered page moves pageId on
            // by one.
            if (pageCount > pageId++) {
                // 还有下一页时追加一个 topic_id 为空的占位项
                TopicDetailReviewItem reviewItem = new TopicDetailReviewItem();
                reviewItem.topic_id = null;
                reviewList.add(reviewItem);
            }
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Has two exits. From a push, the activity is registered with ScreenManager and MainActivity
     * is started, without calling finish here. Otherwise the loaded topic is returned with result
     * code 21, which TopicListActtivity reads in onActivityResult.
     */
    private void finishWithResult() {
        if(!TextUtils.isEmpty(from)&&from.equals("myPushReceive")){
            ScreenManager.getScreenManager().pushActivity(this);
            startActivity(new Intent(TopicDetailActivity.this,MainActivity.class));
        }else{
            try {
                Intent intent = new Intent();
                // currentPosition tells the list screen which row to refresh. If the details never
                // loaded, topicDetailResp is null; the catch then runs and the activity finishes
                // with no result set.
                topicDetailResp.list.currentPosition = position;
                intent.putExtra("TopicDetailData", topicDetailResp.list);
                intent.putExtra("from", from);
                setResult(21, intent);
                finish();
            } catch (Exception e) {
                finish();
                e.printStackTrace();
            }
        }
    }
    private void showMoreDialog(){
    	// Does nothing until the topic details have loaded.
    	if(topicDetailResp==null||topicDetailResp.list==null){
    		return;
    	}
    	View dView;
    	dView = getLayoutInflater().inflate(R.layout.topic_detail_report, null);
    	// report_tv is made visible only when the topic's user_id equals the stored userId, and
    	// its click goes to TopicDeleteClickListener; copy_content gets TopicReportClickListener.
    	if(topicDetailResp.list.user_id.equals(SharedPreferenceUtil.getInfoString(this, "userId"))){
    		dView.findViewById(R.id.report_tv).setVisibility(View.VISIBLE);
    	}
        this.dialog = new Dialog(this, R.style.dialog_style2);
        this.dialog.setContentView(dView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = this.dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_more_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // Setting y to the display height pushes the window as far down as it goes; with full
        // width and wrap height it sits across the bottom of the screen.
        lp.y = this.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dView.findViewById(R.id.report_cancel).setOnClickListener(new DialogCancelClickListener12(this));
        dView.findViewById(R.id.copy_content).setOnClickListener(new TopicReportClickListener(this));
        dView.findViewById(R.id.report_tv).setOnClickListener(new TopicDeleteClickListener(this));
        // The changed attributes are applied here, before show.
        this.dialog.onWindowAttributesChanged(lp);
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.show();
    }
	/**
	 * Cancelled shares are ignored, as are failed ones in onError.
	 */
	@Override
	public void onCancel(Platform platform, int action) {
		
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
	        // After a share succeeds, reports it to ShareApp using the inherited map plus a uid
	        // entry. The reply goes to a plain new Handler, which does nothing with it.
	        map.put("uid", "uid");
	        CommonController.getInstance().post("http://api.host.example/User/ShareApp", map, this, new Handler(), BaseBean.class);
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		
	}

	// Accessors used by the listeners, adapters and handlers of this screen
	public static void invokeFinishWithResult(TopicDetailActivity activity) {
		// Lets a listener run the same exit as the back key.
		activity.finishWithResult();
	}

	public static void invokeShowMoreDialog(TopicDetailActivity activity) {
		activity.showMoreDialog();
	}

	public static void invokeRenderReviews(TopicDetailActivity activity, TopicReviewResp reviewResp) {
		// Lets outside classes append a review page through renderReviews.
		activity.renderReviews(reviewResp);
	}

	public static TopicDetailResp getTopicDetail(TopicDetailActivity activity) {
		return activity.topicDetailResp;
	}

	public static TopicDetailResp setTopicDetail(TopicDetailActivity activity, TopicDetailResp resp) {
		activity.topicDetailResp = resp;
		return resp;
	}

	public static TopicReviewResp getLatestReview(TopicDetailActivity activity) {
		return activity.reviewResp;
	}

	public static TopicReviewResp setReviewResponse(TopicDetailActivity activity, TopicReviewResp resp) {
		activity.reviewResp = resp;
		return resp;
	}

	public static List<TopicDetailReviewItem> getReviewList(TopicDetailActivity activity) {
		return activity.reviewList;
	}

	public static List<TopicDetailReviewItem> setReviewList(TopicDetailActivity activity, List<TopicDetailReviewItem> list) {
		activity.reviewList = list;
		return list;
	}

	public static TopicDetailReviewAdapter getReviewAdapter(TopicDetailActivity activity) {
		return activity.adapter;
	}

	public static TopicDetailReviewAdapter setReviewAdapter(TopicDetailActivity activity, TopicDetailReviewAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static ListView getReviewListView(TopicDetailActivity activity) {
		return activity.reviewListView;
	}

	public static boolean isRefreshing(TopicDetailActivity activity) {
		return activity.refreah;
	}

	public static boolean setRefreshing(TopicDetailActivity activity, boolean refreshing) {
		activity.refreah = refreshing;
		return refreshing;
	}

	public static boolean isPraised(TopicDetailActivity activity) {
		return activity.isGoodChecked;
	}

	public static boolean setPraised(TopicDetailActivity activity, boolean checked) {
		activity.isGoodChecked = checked;
		return checked;
	}

	public static boolean hasMore(TopicDetailActivity activity) {
		// Exposes isHasImg under the name hasMore.
		return activity.isHasImg;
	}

	public static boolean setHasMore(TopicDetailActivity activity, boolean hasMore) {
		activity.isHasImg = hasMore;
		return hasMore;
	}

	public static String getReplyTarget(TopicDetailActivity activity) {
		return activity.replyToName;
	}

	public static String setReplyTarget(TopicDetailActivity activity, String userId) {
		// Stores the given value, named userId here, in replyToName.
		activity.replyToName = userId;
		return userId;
	}

	public static EditText getReplyInput(TopicDetailActivity activity) {
		return activity.replyEt;
	}

	public static LinearLayout getRootContainer(TopicDetailActivity activity) {
		return activity.root;
	}

	public static RelativeLayout getBottomBar(TopicDetailActivity activity) {
		return activity.buttomLayout;
	}

	public static RelativeLayout getCommentLayout(TopicDetailActivity activity) {
		// Returns topicLike, the view bound to bottom_topic_like.
		return activity.topicLike;
	}

	public static ImageView getPraiseIcon(TopicDetailActivity activity) {
		return activity.likeIcon;
	}

	public static TextView getShareCountView(TopicDetailActivity activity) {
		// Returns topicLikeNumTv (topic_like_tv). getCommentCountView returns topicShareNumTv
		// (topic_share_tv), and getPraiseCountView returns topicCommentlko (topic_comment_tv).
		return activity.topicLikeNumTv;
	}

	public static TextView getCommentCountView(TopicDetailActivity activity) {
		return activity.topicShareNumTv;
	}

	public static TextView getPraiseCountView(TopicDetailActivity activity) {
		return activity.topicCommentlko;
	}

	public static float getTextSize(TopicDetailActivity activity) {
		return activity.size;
	}

	public static int getImageWidth(TopicDetailActivity activity) {
		return activity.maxWidth;
	}

	public static DisplayImageOptions getImageOptions(TopicDetailActivity activity) {
		return activity.options;
	}

	public static ImageView getHeaderAvatar(TopicDetailActivity activity) {
		return activity.headImage;
	}

	public static TextView getHeaderTitleView(TopicDetailActivity activity) {
		// The header getters return these views: title is topicNickNameTv, sub is topicSourceTv,
		// date is topicNumTv, and count is topicTitleTv (topic_detail_content).
		return activity.topicNickNameTv;
	}

	public static TextView getHeaderSubView(TopicDetailActivity activity) {
		return activity.topicSourceTv;
	}

	public static TextView getHeaderDateView(TopicDetailActivity activity) {
		return activity.topicNumTv;
	}

	public static TextView getHeaderCountView(TopicDetailActivity activity) {
		return activity.topicTitleTv;
	}

	public static LinearLayout getHeaderLayoutOne(TopicDetailActivity activity) {
		return activity.viewOne;
	}

	public static Dialog getShareDialog(TopicDetailActivity activity) {
		// Null until showMoreDialog has run once.
		return activity.dialog;
	}

	public static Handler getLikeHandler(TopicDetailActivity activity) {
		return activity.likeHander;
	}

	public static Handler getReplyHandler(TopicDetailActivity activity) {
		return activity.replyHander;
	}

	public static Handler getReportHandler(TopicDetailActivity activity) {
		// Returns deleteHander, the TopicCommentResultHandler; getDeleteHandler returns
		// deleteHander2, the TopicDeleteResultHandler.
		return activity.deleteHander;
	}

	public static Handler getDeleteHandler(TopicDetailActivity activity) {
		return activity.deleteHander2;
	}

	public static int getCurrentPosition(TopicDetailActivity activity) {
		return activity.position;
	}

	public static String getFromSource(TopicDetailActivity activity) {
		return activity.from;
	}
}

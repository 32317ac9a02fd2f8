/*
 * Activity that shows the user's messages as a paged list. onCreate builds the image options and
 * requests page pageId from the message endpoint. MessageListHandler receives the response and
 * calls bindResponseFrom, which appends the page to allItems, the adapter's backing list, and
 * advances pageId. While pages remain, a placeholder item with a null id sits at the end, and the
 * next bind removes it before appending. reloadMessages requests the current pageId, which is the
 * next page after a bind, and the static accessors give the handlers and adapter access to private
 * state.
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

import dy.bean.MessageListItem;
import dy.bean.MessageListResp;
import dy.controller.CommonController;
import dy.view.FooterListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageDeleteHandler;
import unnamed.MessageListAdapter;
import unnamed.MessageListBackClickListener;
import unnamed.MessageListHandler;

public class MessageListActtivity extends BaseActivity {

	private TextView titleText;
	private TextView emptyText;
	private ImageView backButton;
	private BootstrapButton actionButton;
	private FooterListView listView;
	private MessageListAdapter adapter;
	private RelativeLayout emptyLayout;
	private DisplayImageOptions imageOptions;

	private List<MessageListItem> messages,allItems;

	private MessageListResp response;
	private int pageId = 1;
	private int totalPages;
	private int currentPage = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image)
				.showImageOnFail(R.drawable.default_image).cacheInMemory(true)
				.cacheOnDisc(true).build();
		this.loadMessages();
	}

	private Handler messageHandler = new MessageListHandler(this);

	private void loadMessages() {
		// The page number is sent as a string. pageId starts at 1 and only bindResponse advances
		// it.
		map.put("page_id", "" + pageId);
		CommonController.getInstance().post(
				"http://api.service.example/User/getUserMessage", map, this,
				(pageId), messageHandler, MessageListResp.class);
	}

	/**
	 * Separate handler instance, reached by other classes through getListHandler.
	 */
	private Handler listHandler = new MessageDeleteHandler(
			this);

	@Override
	public void init() {
		backButton = (ImageView) this.findViewById(R.id.nav_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MessageListBackClickListener(
				this));
		titleText = (TextView) this.findViewById(R.id.nav_title);
		titleText.setText("消息");
		listView = (FooterListView) this.findViewById(R.id.message_listView);
		emptyLayout = (RelativeLayout) findViewById(R.id.error);
		emptyText = (TextView) findViewById(R.id.text_error);
		emptyText.setText("暂无消息");
		actionButton = (BootstrapButton) findViewById(R.id.action);
		actionButton.setVisibility(View.GONE);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.job_message_list);
	}

	private void bindResponse(MessageListResp response) {
		if (messages == null) {
			messages = new ArrayList<MessageListItem>();
		}

		if (allItems == null) {
			allItems = new ArrayList<MessageListItem>();
		}

		// Total pages are worked out once, at ten items per page: total 25 gives (25 - 1) / 10 + 1
		// = 3. A pageCount of 0 leaves totalPages at 0, and nothing is added to the list.
		if (totalPages == 0) {
			if (response.pageInfo.pageCount == 0) {
			} else {
				totalPages = (response.pageInfo.total - 1) / 10 + 1;
			}
		}

		// messages holds only the latest page, while allItems keeps everything shown so far.
		messages.clear();
		messages = response.list;

		// The adapter is created once over allItems, so later additions to that list appear after
		// notifyDataSetChanged.
		if (adapter == null) {
			adapter = new MessageListAdapter(this, this,
					R.layout.message_list_item, allItems);
			listView.setAdapter(adapter);
		}

		if (totalPages == 0) {
		} else {
			// From page 2 on, the last adapter item is the placeholder added by the previous bind,
			// and it is removed before the new page is appended.
			if (pageId != 1) {
				adapter.remove(adapter.getItem(adapter.getCount() - 1));
			}
			allItems.addAll(messages);

			// Compares first and then increments. With totalPages 3, pageId 1 adds a placeholder
			// and becomes 2. Page 3 fails the test because 3 > 3 is false, so the footer view is
			// shown instead.
			if (totalPages > pageId++) {
				MessageListItem item = new MessageListItem();
				item.id = null;
				// The null id marks the trailing entry that the next bind removes.
				allItems.add(item);
				listView.hideFooterView();
			} else {
				listView.showFooterView();
			}

			adapter.notifyDataSetChanged();
		}
	}



	/**
	 * Setters return the value they store, so they can be used inside expressions.
	 */
	public static int setCurrentPage(MessageListActtivity activity,
			int currentPage) {
		activity.currentPage = currentPage;
		return currentPage;
	}

	public static MessageListResp getResponse(MessageListActtivity activity) {
		return activity.response;
	}

	public static MessageListResp setResponse(MessageListActtivity activity, MessageListResp response1) {
		activity.response = response1;
		return response1;
	}
	public static FooterListView getListView(final MessageListActtivity activity) {
		return activity.listView;
	}



	public static void bindResponseFrom(MessageListActtivity activity,
			MessageListResp response1) {
		activity.bindResponse(response1);
	}


	public static RelativeLayout getEmptyLayout(MessageListActtivity activity) {
		return activity.emptyLayout;
	}

	public static int getCurrentPage(MessageListActtivity activity) {
		return activity.currentPage;
	}

	public static List getAllItems(MessageListActtivity activity) {
		return activity.allItems;
	}

	public static MessageListAdapter getAdapter(MessageListActtivity activity) {
		return activity.adapter;
	}



	public static DisplayImageOptions getImageOptions(MessageListActtivity activity) {
		return activity.imageOptions;
	}

	public static void reloadMessages(MessageListActtivity activity) {
		activity.loadMessages();
	}

	public static Handler getListHandler(MessageListActtivity activity) {
		return activity.listHandler;
	}
}

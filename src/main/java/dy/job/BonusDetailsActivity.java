/*
 * Requests the user's bill details in onCreate and shows them in a list with an empty-state
 * layout. The reply goes to BonusDetailsHandler. The static getters and setters let other classes
 * store the parsed BonusDetails and the adapter, and reach the list and empty views.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.BonusDetails;
import dy.controller.CommonController;
import dy.view.FooterListView;

import unnamed.BonusDetailsHandler;
import unnamed.BonusDetailsFinishListener;
import unnamed.BonusDetailsAdapter;

/**
 * 账单明细
 * */
public class BonusDetailsActivity extends BaseActivity {

	private FooterListView  listView;
	private BonusDetails details;
	private RelativeLayout emptyLayout;
	private ImageView backView;
	private TextView titleView;
	private BonusDetailsAdapter listAdapter;
	/**
	 * The handler is built as a field initializer, so it exists before onCreate sends the request.
	 */
	private Handler dataHandler = new BonusDetailsHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The request sends the inherited map without paging parameters, so the whole bill list
		// comes in one reply.
		CommonController.getInstance().post("http://api.jobapp.example/User/BillDetails",
				map, this, dataHandler, BonusDetails.class);
	}

	@Override
	public void init() {
		listView = (FooterListView) findViewById(R.id.myBonusList);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		backView = (ImageView)findViewById(R.id.backView);
		titleView = (TextView)findViewById(R.id.titleView);
		titleView.setText("账单明细");
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new BonusDetailsFinishListener(this));
	}

	public void Add(String s) {
		
		
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_bonus_detail);
	}

	/**
	 * These static accessors expose the private fields to classes outside the activity.
	 */
	public static BonusDetails getDetails(BonusDetailsActivity activity) {
		return activity.details;
	}

	public static void setDetails(BonusDetailsActivity activity, BonusDetails details) {
		activity.details = details;
	}

	public static FooterListView getListView(BonusDetailsActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getEmptyLayout(BonusDetailsActivity activity) {
		return activity.emptyLayout;
	}

	public static BonusDetailsAdapter getListAdapter(BonusDetailsActivity activity) {
		return activity.listAdapter;
	}

	public static void setListAdapter(BonusDetailsActivity activity, BonusDetailsAdapter listAdapter) {
		activity.listAdapter = listAdapter;
	}
	
	
	
}

/*
 * Shows the list of job fairs. Once the activity exists, onActivityCreated posts a fair-list
 * request through postWithAK, and fairHandler receives the PinResp. Through bindFairList the
 * handler reaches renderFairList, which wraps resp.data.fair_list in a PinAdapter and sets it on
 * the list view. The other static accessors give the adapter and handler the list view, the
 * container layout, the 10dp margin and the image options.
 */
package dy.fragment;

import dy.job.R;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.PinResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.CurrentBottomState_DY;

import unnamed.PinHandler;
import unnamed.PinAdapter;

public class PinFragment extends SuperFragment {
	private TextView titleView;
	private BootstrapButton actionButton;

	private RelativeLayout containerLayout;

	private ListView listView;

	/**
	 * 10dp converted to pixels in onCreate.
	 */
	private int marginPx;

	private DisplayImageOptions displayOptions;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		setUserVisibleHint(true);
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CurrentBottomState_DY.changeBottomButtonsState_DY(activity, 1);

		// Every image state falls back to the same square placeholder, and loaded images are
		// cached both in memory and on disk.
		displayOptions =
				new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.square_studio_img).showImageForEmptyUri(R.drawable.square_studio_img)
						.showImageOnFail(R.drawable.square_studio_img).cacheInMemory(true).cacheOnDisc(true).build();
		marginPx = Common.dip2px(getActivity(), 10);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity.findViewById(R.id.super_bottom).setVisibility(View.VISIBLE);
		// Sent on every activity creation with the map from SuperFragment; nothing in this class
		// adds entries to it first.
		CommonController.getInstance().postWithAK("http://job.recruit.example/job/app/fair/list", map, context, fairHandler, PinResp.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_pin, container, false);

		initViews();

		return view;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	private Handler fairHandler = new PinHandler(this);

	private void initViews() {
		titleView = (TextView) view.findViewById(R.id.header_title_text);
		titleView.setText("招聘会");

		listView = (ListView) view.findViewById(R.id.list_view);

		containerLayout = (RelativeLayout) view.findViewById(R.id.container_layout);

		actionButton = (BootstrapButton) view.findViewById(R.id.action_btn);
		// The header action button is kept hidden on this screen.
		actionButton.setVisibility(View.GONE);
	}

	private void renderFairList(PinResp resp) {
		// A null response is ignored and leaves the current adapter in place. Otherwise a new
		// PinAdapter replaces the old one, which needs resp.data to be non-null.
		if (resp == null) {
			return;
		}
		// listView layout
		PinAdapter pinAdapter = new PinAdapter(this, activity, R.layout.item_pin, resp.data.fair_list);
		listView.setAdapter(pinAdapter);

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// Accessors used by the fragment's adapter and handler
	public static void bindFairList(PinFragment fragment, PinResp resp) {
		fragment.renderFairList(resp);
	}

	public static ListView getListView(PinFragment fragment) {
		return fragment.listView;
	}

	public static RelativeLayout getContainerLayout(PinFragment fragment) {
		return fragment.containerLayout;
	}

	public static int getMarginPx(PinFragment fragment) {
		return fragment.marginPx;
	}

	public static DisplayImageOptions getDisplayOptions(PinFragment fragment) {
		return fragment.displayOptions;
	}
}

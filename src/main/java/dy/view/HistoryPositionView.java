/*
 * Shows finished job postings. getview inflates the page and calls refreshView, which posts a
 * request through CommonController with the handler as callback. The static setOtherList and
 * onListLoaded take the view as their first argument, store the list and run updateContent.
 * updateContent shows either a new HistoryAdapter or the empty page. Each row opens the posting's
 * page with its job id.
 */
package dy.view;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.AllPositionResp;
import dy.bean.PositionItem;
import dy.controller.CommonController;
import dy.dz.SimpleReruitActivity;
import dy.util.ViewHolder;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.HistoryPositionHandler;

/**
 * 招聘页的"历史记录"页：已结束的招聘，点一行打开该招聘
 */
public class HistoryPositionView {

	/**
	 * Returns the stored list, so the caller can assign and use it in one step.
	 */
	public static List<PositionItem> setOtherList(HistoryPositionView historyPositionView, List<PositionItem> otherList) {
		historyPositionView.otherList = otherList;
		return otherList;
	}

	public static void onListLoaded(HistoryPositionView historyPositionView) {
		historyPositionView.updateContent();
	}

	/** 图标加载类 */
	private ImageLoader imageLoader = ImageLoader.getInstance();

	/** list列表 */
	private ListView listView;

	/** 含有内容的页面 */
	private RelativeLayout contentLayout;

	/** 空页面 */
	private RelativeLayout emptyLayout;

	/** 历史招聘列表 */
	private List<PositionItem> otherList;

	/** display配置 */
	private DisplayImageOptions displayOptions;

	/** 请求参数的集合 */
	LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

	private Handler handler = new HistoryPositionHandler(this);

	/** 应用上下文 */
	private Context context;

	public HistoryPositionView(Context context) {
		this.context = context;
		// The same placeholder is shown while loading, for an empty logo address and on failure;
		// images are cached in memory and on disc.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg_def)
				.showImageForEmptyUri(R.drawable.bg_def).showImageOnFail(R.drawable.bg_def)
				.cacheInMemory(true).cacheOnDisc(true).build();
	}

	public View getview() {
		LayoutInflater factory = ((Activity) context).getLayoutInflater();
		View view = factory.inflate(R.layout.activity_users_positions, null);
		listView = (ListView) view.findViewById(R.id.list_position);
		contentLayout = (RelativeLayout) view.findViewById(R.id.content_layout);
		emptyLayout = (RelativeLayout) view.findViewById(R.id.empty_layout);
		((TextView) view.findViewById(R.id.title_view)).setText("\u6682\u65f6\u6ca1\u6709\u5386\u53f2\u8bb0\u5f55");
		// 历史页不发布新职位
		view.findViewById(R.id.publish_button).setVisibility(View.GONE);
		view.findViewById(R.id.retry).setVisibility(View.GONE);
		// Starts the request right away, so the page's content depends on a response arriving
		// later.
		refreshView();
		return view;
	}

	/**
	 * 请求历史招聘，结果经HistoryPositionHandler回到updateContent
	 */
	public void refreshView() {
		CommonController.getInstance().post("http://api.recruit.example/company/getJobList", params, context,
				handler, AllPositionResp.class);
	}

	private void updateContent() {
		// A null list is treated like an empty one and shows the empty page.
		if (otherList != null && otherList.size() > 0) {
			contentLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			// A new adapter is built on every update, so the latest list replaces the previous
			// rows completely.
			listView.setAdapter(new HistoryAdapter(otherList));
		} else {
			contentLayout.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 历史招聘的一行：名称、人数、薪资、发布时间和标志
	 */
	private class HistoryAdapter extends ArrayAdapter<PositionItem> {

		HistoryAdapter(List<PositionItem> items) {
			super(context, R.layout.list_item_list_position, items);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final PositionItem item = getItem(position);
			// Rows are recycled; every field and the click listener are set on each call, so a
			// reused row never keeps another posting's data.
			if (convertView == null) {
				convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.list_item_list_position,
						parent, false);
			}
			// dy.util.ViewHolder.get looks up each child view by id inside the row.
			TextView tvTitle = ViewHolder.get(convertView, R.id.tvTitle);
			TextView tvHeadcount = ViewHolder.get(convertView, R.id.tvHeadcount);
			TextView tvSalary = ViewHolder.get(convertView, R.id.tvSalary);
			TextView tvPublish = ViewHolder.get(convertView, R.id.tvPublish);
			ImageView ivShopLogo = ViewHolder.get(convertView, R.id.ivHeadLogo);
			tvTitle.setText(item.title);
			tvHeadcount.setText(item.head_count + "\u540d");
			// Example: min 3000 and max 5000 give the currency sign, "3000~5000", then the unit.
			tvSalary.setText("\u00a5" + item.base_treatment_min + "~" + item.base_treatment_max + "\u5143");
			// An empty date shows nothing; otherwise the date is wrapped in the fixed prefix and
			// suffix.
			tvPublish.setText(TextUtils.isEmpty(item.date) ? "" : "\u53d1\u5e03\u4e8e" + item.date + "\u524d");
			imageLoader.displayImage(item.logo, ivShopLogo, displayOptions);
			// The listener is replaced on each bind and captures this row's item.
			ViewHolder.get(convertView, R.id.rlPositionInfo).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, SimpleReruitActivity.class);
					intent.putExtra("jobId", item.job_id);
					// Every row of this page sends the same "from" value of history.
					intent.putExtra("from", "history");
					context.startActivity(intent);
				}
			});
			return convertView;
		}
	}
}

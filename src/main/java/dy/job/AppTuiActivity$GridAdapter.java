/*
 * Binds recommended-app items to list rows and drives each row's download, cancel and launch
 * actions. getView inflates a row once, caches its views in a GridViewHolder2 tag, and fills the
 * title, size, stars and action button from the item's t_install state. A row whose item id is -1
 * is the paging placeholder, and drawing it asks the owning AppTuiActivity for the next page. The
 * button's AppGridItemClickListener calls back through the static helpers into downloadApp,
 * cancelDownload or launchApp. Each of these changes the item's t_install and progress in place,
 * posts an EventBus event that the activity turns into a list refresh, and then starts, cancels or
 * launches the real work.
 */
package dy.job;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import dy.bean.AppsItem;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.download.ApkUtils;
import dy.download.AppEvent$OnApkStartEvent;
import dy.download.AppEvent$OnDownloadCancelEvent;
import dy.download.AppEvent$OnDownloadStartEvent;
import dy.download.DownloadManager;
import dy.download.DownloadUtils;
import dy.download.Downloader;

import java.io.File;
import java.util.List;

import unnamed.AppGridItemClickListener;
import unnamed.DownloadCallback;
import unnamed.GridViewHolder2;

public class AppTuiActivity$GridAdapter extends ArrayAdapter<AppsItem> {

	protected static final String TAG = "mrp";

	int layoutRes;
	LayoutInflater inflater;
	/**
	 * This is the same object as parentActivity, kept as a plain Activity for the download and
	 * launch helpers that take a Context.
	 */
	Activity hostActivity;

	public final AppTuiActivity parentActivity;
	private final int columnCount;

	/**
	 * @param layoutRes list item layout resource id
	 * @param items your data
	 */
	public AppTuiActivity$GridAdapter(AppTuiActivity ctx, Context context, int layoutRes,
			List<AppsItem> items) {
		super(context, layoutRes, items);
		this.parentActivity = ctx;
		columnCount = 2;
		this.layoutRes = layoutRes;
		// context must be an Activity, or this cast throws ClassCastException; AppTuiActivity
		// passes itself for both ctx and context.
		inflater = ((Activity) context).getLayoutInflater();
		this.hostActivity = ctx;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final GridViewHolder2 viewHolder;

		// getItem reads the list the activity appends to, so the item may be the id -1 placeholder
		// that addData adds while more pages remain.
		final AppsItem item = getItem(position);
		Log.d(TAG, "getView:" + item);

		// A new row is inflated and its views are looked up once and stored as the tag; a recycled
		// row takes its holder back from the tag, so the findViewById calls are not repeated on
		// scroll.
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, parent, false);

			viewHolder = new GridViewHolder2(this);
			convertView.setTag(viewHolder);

			viewHolder.iconView = (ImageView) convertView
					.findViewById(R.id.tu_icon);
			viewHolder.star2 = (ImageView) convertView
					.findViewById(R.id.tu_star2);
			viewHolder.star3 = (ImageView) convertView
					.findViewById(R.id.tu_star3);
			viewHolder.star4 = (ImageView) convertView
					.findViewById(R.id.tu_star4);
			viewHolder.star5 = (ImageView) convertView
					.findViewById(R.id.tu_star5);
			viewHolder.star6 = (ImageView) convertView
					.findViewById(R.id.tu_star6);
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.tu_title);
			viewHolder.downloadCountView = (TextView) convertView
					.findViewById(R.id.tu_downloadCount);
			viewHolder.actionButton = (Button) convertView
					.findViewById(R.id.tu_action);
			viewHolder.sizeView = (TextView) convertView
					.findViewById(R.id.tu_size);
			viewHolder.descView = (TextView) convertView
					.findViewById(R.id.tu_desc);
			viewHolder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.progressBar);
			viewHolder.badgeView = (ImageView) convertView
					.findViewById(R.id.tu_badge);
			viewHolder.descView.setMaxLines(2);
		} else {
			viewHolder = (GridViewHolder2) convertView.getTag();
		}

		// 绑定数据
		if (item.id == -1) {
			this.parentActivity.loadPage();
			 convertView.findViewById(R.id.text2).setVisibility(View.GONE);
			 convertView.findViewById(R.id.progressBartext).setVisibility(View.VISIBLE);

		} else {
			convertView.findViewById(R.id.text2).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.progressBartext).setVisibility(View.GONE);
			
			// A bonus of exactly "0.00" means no reward, so the title is shown alone; a bonus of
			// "1.50" gives "title(奖 1.50 元)".
			if (TextUtils.equals("0.00", item.bonus)) {
				viewHolder.titleView.setText(item.title);
			}else{
				viewHolder.titleView.setText(item.title+"(奖 "+item.bonus+" 元)");
			}
			viewHolder.sizeView.setText("( " + item.size + " )");
			viewHolder.descView.setText(item.des);
			viewHolder.downloadCountView.setText(item.download_count + "人下载");

			// The icon loads asynchronously through the activity's ImageLoader with its
			// rounded-corner options.
			this.parentActivity.imageLoader.displayImage(
					item.icon, viewHolder.iconView,
					parentActivity.imageOptions);

			// db_star "1" to "5" lights that many of star2..star6 in orange and turns the rest
			// off; for example, "3" lights star2, star3 and star4.
			if(TextUtils.equals("1",item.db_star)){
				viewHolder.star2.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star3.setImageResource(R.drawable.star_off_2x);
				viewHolder.star4.setImageResource(R.drawable.star_off_2x);
				viewHolder.star5.setImageResource(R.drawable.star_off_2x);
				viewHolder.star6.setImageResource(R.drawable.star_off_2x);
			}else if(TextUtils.equals("2",item.db_star)){
				viewHolder.star2.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star3.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star4.setImageResource(R.drawable.star_off_2x);
				viewHolder.star5.setImageResource(R.drawable.star_off_2x);
				viewHolder.star6.setImageResource(R.drawable.star_off_2x);
			}else if(TextUtils.equals("3",item.db_star)){
				viewHolder.star2.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star3.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star4.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star5.setImageResource(R.drawable.star_off_2x);
				viewHolder.star6.setImageResource(R.drawable.star_off_2x);
			}else if(TextUtils.equals("4",item.db_star)){
				viewHolder.star2.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star3.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star4.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star5.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star6.setImageResource(R.drawable.star_off_2x);
			}else if(TextUtils.equals("5",item.db_star)){
				viewHolder.star2.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star3.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star4.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star5.setImageResource(R.drawable.star_orange_2x);
				viewHolder.star6.setImageResource(R.drawable.star_orange_2x);
			}
			// 0 (not downloaded) and 4 (cancelled) both show the badge and a red 下载 (download)
			// button. 1 shows progress with a 取消 (cancel) button. 2 and 3 use the plain button
			// style.
			switch (item.t_install) {
			// 未下载
			case 0:
				viewHolder.badgeView.setVisibility(View.VISIBLE);
				viewHolder.progressBar.setVisibility(View.GONE);
				viewHolder.descView.setVisibility(View.VISIBLE);
				viewHolder.descView.setTextColor(Color.parseColor("#999999"));
				viewHolder.actionButton.setText("下载");
				viewHolder.actionButton
						.setBackgroundResource(R.drawable.btn_install_selector_red);
				break;
			// 下载中
			case 1:
				viewHolder.badgeView.setVisibility(View.GONE);
				// This replaces the description with a value such as "42%". Later binds restore it
				// because setText(item.des) runs above on every call.
				viewHolder.progressBar.setProgress(item.progress);
				viewHolder.progressBar.setVisibility(View.VISIBLE);
				viewHolder.descView.setVisibility(View.VISIBLE);
				viewHolder.descView.setText(item.progress+"%");
				viewHolder.descView.setTextColor(Color.RED);
				viewHolder.actionButton.setText("取消");
				viewHolder.actionButton
						.setBackgroundResource(R.drawable.btn_install_selector_red);
				break;
			// 已安装
			case 2:
				viewHolder.badgeView.setVisibility(View.GONE);
				viewHolder.progressBar.setVisibility(View.GONE);
				viewHolder.descView.setVisibility(View.VISIBLE);
				viewHolder.descView.setTextColor(Color.parseColor("#999999"));
				// An app with is_download "0" and a non-zero bonus shows 领奖 (claim reward) instead
				// of 启动 (launch). launchApp posts the claim under the same is_download test.
				if (TextUtils.equals("0", item.is_download)&& !TextUtils.equals("0.00", item.bonus)) {
					viewHolder.actionButton.setText("领奖");
				}else{
					viewHolder.actionButton.setText("启动");
				}
				viewHolder.actionButton
						.setBackgroundResource(R.drawable.btn_install_selector);
				break;
			// 安装
			case 3:
				viewHolder.badgeView.setVisibility(View.GONE);
				viewHolder.progressBar.setVisibility(View.GONE);
				viewHolder.descView.setVisibility(View.VISIBLE);
				viewHolder.descView.setTextColor(Color.parseColor("#999999"));
				viewHolder.actionButton.setText("安装");
				viewHolder.actionButton
						.setBackgroundResource(R.drawable.btn_install_selector);
				break;
			// 取消
			case 4:
				viewHolder.badgeView.setVisibility(View.VISIBLE);
				viewHolder.progressBar.setVisibility(View.GONE);
				viewHolder.descView.setVisibility(View.VISIBLE);
				viewHolder.descView.setTextColor(Color.parseColor("#999999"));
				viewHolder.actionButton.setText("下载");
				viewHolder.actionButton
						.setBackgroundResource(R.drawable.btn_install_selector_red);
				break;
			}

			// A new listener is set on every bind, so the click acts on the item now at this
			// position and not on the one a recycled row showed before.
			viewHolder.actionButton
					.setOnClickListener(new AppGridItemClickListener(this, item,position));

			
		}

		// 得到convertView
		return convertView;
	}

	/**
	 * If is_download is "0", the item's id is first posted through the activity's request map to
	 * the earn-money endpoint, with the reply going to earnMoneyHandler. The item is then marked
	 * installed (2) at 0%, its package is launched, and OnApkStartEvent makes AppTuiActivity
	 * refresh the list.
	 */
	public void launchApp(AppsItem item) {
		if (TextUtils.equals("0",item.is_download)) {
			parentActivity.map.put("app_id", item.id+"");
			CommonController.getInstance().post("http://api.jobapp.example/User/downloadEarnMoney",
					parentActivity.map, parentActivity, parentActivity.earnMoneyHandler, BaseBean.class);

		}
		
		item.t_install = 2;
		item.progress = 0;
		ApkUtils.runPackge(hostActivity,item.pkg);
		EventBus.getDefault().post(new AppEvent$OnApkStartEvent(item));
	}

	/**
	 * The item is set to downloading at 0% and the start event is posted before any network work,
	 * so the row shows progress at once. DownloadManager is keyed by url, so a second call for a
	 * url that already has a Downloader only resets the state and starts nothing new.
	 */
	public void downloadApp(AppsItem item) {
		item.t_install = 1;
		item.progress = 0;
		EventBus.getDefault().post(new AppEvent$OnDownloadStartEvent(item));

		final File file = ApkUtils.getDownloadFile(item);
		System.out.println("url = " + item.url);
		if (!DownloadManager.exist(item.url)) {
			Downloader downloader = DownloadUtils.start(hostActivity,
					file, item.url, new DownloadCallback(this,item,file));
			DownloadManager.add(item.url, downloader);
		}
	}
	/**
	 * The item is marked cancelled (4) at 0% and the cancel event is posted, then the url's
	 * Downloader is stopped and unregistered. This expects a Downloader registered for item.url by
	 * downloadApp.
	 */
	public void cancelDownload(AppsItem item) {
		item.t_install = 4;
		item.progress = 0;
		EventBus.getDefault()
				.post(new AppEvent$OnDownloadCancelEvent(item));

		Downloader downloader = DownloadManager.getDownloader(item.url);
		downloader.cancel();
		DownloadManager.remove(item.url);
	}

	// Accessors used by AppGridItemClickListener
	public static void downloadItem(AppTuiActivity$GridAdapter adapter, AppsItem item) {
		adapter.downloadApp(item);
	}

	public static void cancelItem(AppTuiActivity$GridAdapter adapter, AppsItem item) {
		adapter.cancelDownload(item);
	}

	public static void launchItem(AppTuiActivity$GridAdapter adapter, AppsItem item) {
		adapter.launchApp(item);
	}
}

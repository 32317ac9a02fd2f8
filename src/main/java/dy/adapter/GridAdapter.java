/*
 * Backs a grid of recommended apps, keeping each row's state in its AppsItem. t_install picks the
 * button label and whether the progress bar and percent show, and progress holds the download
 * percentage. Button clicks go through GridItemClickListener to the static installItem, openItem,
 * pauseItem and resumeItem hooks. Downloads start through DownloadUtils and are registered in
 * DownloadManager under the item's url; pause uses that entry to find the running Downloader, and
 * startDownload uses it to avoid starting a second download.
 */
package dy.adapter;

import dy.job.R;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.AppsItem;
import dy.download.ApkUtils;
import dy.download.DownloadManager;
import dy.download.DownloadUtils;
import dy.download.DownloadUtils$DownloadListener;
import dy.download.Downloader;

import java.io.File;
import java.util.List;

import unnamed.GridItemClickListener;
import unnamed.GridViewHolder;

/**
 * 推荐应用的网格：按钮随t_install变化，0和4下载安装，1打开，2暂停下载，3继续下载
 */
public class GridAdapter extends BaseAdapter {

	public List<AppsItem> items;
	private Context context;
	/**
	 * Bound to the main looper so that refresh can post from any thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public GridAdapter(Context context, List<AppsItem> items) {
		this.context = context;
		this.items = items;
	}

	/** 下载并在完成后安装 */
	public static void installItem(GridAdapter adapter, AppsItem item) {
		adapter.startDownload(item);
	}

	/** 打开已安装的应用 */
	public static void openItem(GridAdapter adapter, AppsItem item) {
		ApkUtils.runPackge(adapter.context, item.pkg);
	}

	/** 暂停下载 */
	public static void pauseItem(GridAdapter adapter, AppsItem item) {
		// The DownloadManager entry is removed even when no downloader was found, so a later
		// resume starts a fresh download.
		Downloader downloader = DownloadManager.getDownloader(item.url);
		if (downloader != null) {
			downloader.cancel();
		}
		DownloadManager.remove(item.url);
		// State 3 keeps the bar and the percentage from the last onProgress call.
		item.t_install = 3;
		adapter.notifyDataSetChanged();
	}

	/** 继续下载 */
	public static void resumeItem(GridAdapter adapter, AppsItem item) {
		// Resuming makes the same call as installing: startDownload registers a new downloader for
		// the url.
		adapter.startDownload(item);
	}

	private void startDownload(final AppsItem item) {
		// Set before the existence check, so the row switches to the pause state even when a
		// download for this url is already running.
		item.t_install = 2;
		final File file = ApkUtils.getDownloadFile(item);
		// A url already in DownloadManager is not downloaded twice; the item only re-renders.
		if (!DownloadManager.exist(item.url)) {
			Downloader downloader = DownloadUtils.start(context, file, item.url, new DownloadUtils$DownloadListener() {
				@Override
				public void onStart(int siteId) {
				}

				@Override
				public void onProgress(int siteId, float progress) {
					// The float is truncated, so 42.9 becomes 42.
					item.progress = (int) progress;
					refresh();
				}

				@Override
				public void onFinish() {
					item.progress = 100;
					item.t_install = 1;
					// Removing the entry before installing lets a later click start a new download
					// of the same url.
					DownloadManager.remove(item.url);
					ApkUtils.install(context, file);
					refresh();
				}

				@Override
				public void onCancel() {
				}
			});
			DownloadManager.add(item.url, downloader);
		}
		// Called directly rather than through refresh, unlike the download callbacks.
		notifyDataSetChanged();
	}

	/** 下载回调可能不在主线程，刷新放到主线程 */
	private void refresh() {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				notifyDataSetChanged();
			}
		});
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.activity_grid_adapter, parent, false);
			holder = new GridViewHolder(this);
			holder.iconView = (ImageView) convertView.findViewById(R.id.tu_icon);
			holder.arrowView = (ImageView) convertView.findViewById(R.id.tu_badge);
			holder.titleText = (TextView) convertView.findViewById(R.id.tu_title);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
			holder.statusText = (TextView) convertView.findViewById(R.id.progressBartext);
			holder.actionButton = (Button) convertView.findViewById(R.id.tu_action);
			convertView.setTag(holder);
		} else {
			holder = (GridViewHolder) convertView.getTag();
		}
		AppsItem item = items.get(position);
		ImageLoader.getInstance().displayImage(item.icon, holder.iconView);
		holder.titleText.setText(item.title);
		holder.progressBar.setProgress(item.progress);
		// The bar and the percent text show only in states 2 and 3. For example, state 3 with
		// progress 57 shows a bar at 57 and the text 57%.
		holder.progressBar.setVisibility(item.t_install == 2 || item.t_install == 3 ? View.VISIBLE : View.GONE);
		holder.statusText.setText(item.t_install == 2 || item.t_install == 3 ? item.progress + "%" : "");
		switch (item.t_install) {
		case 1:
			holder.actionButton.setText("\u6253\u5f00");
			break;
		case 2:
			holder.actionButton.setText("\u6682\u505c");
			break;
		case 3:
			holder.actionButton.setText("\u7ee7\u7eed");
			break;
		// State 0, state 4 and any other value fall through to the install label.
		default:
			holder.actionButton.setText("\u5b89\u88c5");
			break;
		}
		// Every bind sets a new listener holding the current position, because a recycled view
		// would otherwise carry the old row's position.
		holder.actionButton.setOnClickListener(new GridItemClickListener(this, position));
		return convertView;
	}
}

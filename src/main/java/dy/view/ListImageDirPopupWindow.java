/*
 * A popup that lists image folders. The base class keeps the folder list in mDatas and declares
 * the initViews and initEvents hooks; this class finds the ListView in initViews, wires item
 * clicks in initEvents and sets DirAdapter in its constructor. A click passes the chosen
 * ImageFloder to the OnImageDirSelected callback, if one is set. Rows are built in code with the
 * same ids that getView looks up, and each folder's first image is loaded through the given
 * ImageLoader.
 */
package dy.view;

import dy.job.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 选择图片文件夹的弹出窗口：每行显示文件夹的第一张图、名称和图片数
 */
public class ListImageDirPopupWindow extends BasePopupWindowForListView<ImageFloder> {

	/**
	 * 选中文件夹时的回调
	 */
	public interface OnImageDirSelected {
		void selected(ImageFloder floder);
	}

	private ListView mListDir;
	private ImageLoader imageLoader;
	private OnImageDirSelected mImageDirSelected;

	public ListImageDirPopupWindow(int width, int height, List<ImageFloder> datas, View convertView,
			ImageLoader imageLoader) {
		super(convertView, width, height, true, datas);
		this.imageLoader = imageLoader;
		// mListDir is assigned only in initViews, so that hook must have run inside the superclass
		// constructor before this line.
		mListDir.setAdapter(new DirAdapter());
	}

	public void setOnImageDirSelected(OnImageDirSelected imageDirSelected) {
		this.mImageDirSelected = imageDirSelected;
	}

	@Override
	public void initViews() {
		mListDir = (ListView) findViewById(R.id.id_list_dir);
	}

	@Override
	public void initEvents() {
		mListDir.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (mImageDirSelected != null) {
					// The position maps straight into mDatas, since this list adds no header rows.
					mImageDirSelected.selected(mDatas.get(position));
				}
			}
		});
	}

	/**
	 * 文件夹列表：行视图在代码中建立
	 */
	private class DirAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mDatas.size();
		}

		@Override
		public ImageFloder getItem(int position) {
			return mDatas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// New rows come from newRow; recycled rows already carry the three ids.
			if (convertView == null) {
				convertView = newRow(parent.getContext());
			}
			ImageFloder floder = getItem(position);
			ImageView image = (ImageView) convertView.findViewById(R.id.id_dir_item_image);
			((TextView) convertView.findViewById(R.id.id_dir_item_name)).setText(floder.getName());
			((TextView) convertView.findViewById(R.id.id_dir_item_count)).setText(floder.getCount() + "\u5f20");
			if (floder.getFirstImagePath() != null) {
				imageLoader.displayImage("file://" + floder.getFirstImagePath(), image);
			}
			return convertView;
		}

		private View newRow(Context context) {
			// 72 dp in pixels; e.g. density 2 gives a 144 px square thumbnail.
			int size = (int) (72 * context.getResources().getDisplayMetrics().density);
			LinearLayout row = new LinearLayout(context);
			row.setPadding(10, 10, 10, 10);
			ImageView image = new ImageView(context);
			image.setId(R.id.id_dir_item_image);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			row.addView(image, new LinearLayout.LayoutParams(size, size));
			TextView name = new TextView(context);
			name.setId(R.id.id_dir_item_name);
			name.setPadding(20, 0, 20, 0);
			row.addView(name);
			TextView count = new TextView(context);
			count.setId(R.id.id_dir_item_count);
			row.addView(count);
			return row;
		}
	}
}

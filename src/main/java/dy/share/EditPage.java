/*
 * The share editing page, hosted in a dialog. show builds four parts: a title bar with cancel, the
 * platform name and share; a text box seeded from the share data's text; a horizontal image strip
 * tagged so it can be found by name; and an @-friends entry. initImageList in the base class loads
 * the share images in the background, with ImageListCallback given this page. Each thumbnail built
 * by createImageView opens a large view on tap and has a × button to remove it. share reads the
 * remaining fields from shareParamMap and the text from the box, hands them to the platform with
 * the callback, and closes the dialog.
 */
package dy.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ImageClickListener;
import unnamed.ImageListCallback;
import unnamed.RemoveImageClickListener;
import unnamed.ShareFollowClickListener;

/**
 * 分享前的编辑页：可改分享的文字、去掉图片、@好友，然后分享到所选平台，结果交给 callback。
 */
public class EditPage extends EditPageFakeActivity {

	private final Platform platform;
	private final PlatformActionListener callback;
	private Dialog dialog;
	private LinearLayout rootView;
	private EditText textView;

	public EditPage(Platform platform, PlatformActionListener callback) {
		this.platform = platform;
		this.callback = callback;
	}

	public static Context getPageContext(EditPage page) {
		return page.activity;
	}

	public static Activity getPageActivity(EditPage page) {
		return page.activity;
	}

	public void show(Activity activity) {
		// activity must be set first, because newText and the static helpers read it while the
		// page is built.
		this.activity = activity;
		dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
		rootView = new LinearLayout(activity);
		rootView.setOrientation(LinearLayout.VERTICAL);
		rootView.setBackgroundColor(Color.WHITE);

		LinearLayout titleBar = new LinearLayout(activity);
		titleBar.setGravity(Gravity.CENTER_VERTICAL);
		TextView cancelView = newText("取消");
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		TextView titleView = newText(platform.getName());
		titleView.setGravity(Gravity.CENTER);
		TextView shareView = newText("分享");
		shareView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				share();
			}
		});
		titleBar.addView(cancelView);
		// Zero width with weight 1 lets the title take all the space left between the two actions
		// and centre its text there.
		titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		titleBar.addView(shareView);
		rootView.addView(titleBar);

		textView = new EditText(activity);
		textView.setGravity(Gravity.TOP);
		textView.setMinLines(4);
		// With no share data or no text entry the box starts empty. A non-string value is shown
		// through toString.
		Object text = shareParamMap == null ? null : shareParamMap.get("text");
		textView.setText(text == null ? "" : text.toString());
		rootView.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		HorizontalScrollView imagesView = new HorizontalScrollView(activity);
		LinearLayout imagesLinearLayout = new LinearLayout(activity);
		// findViewByResName("imagesLinearLayout") finds this strip through this tag.
		imagesLinearLayout.setTag("imagesLinearLayout");
		imagesView.addView(imagesLinearLayout);
		rootView.addView(imagesView);

		TextView followView = newText("@好友");
		followView.setTag(platform);
		followView.setOnClickListener(new ShareFollowClickListener(this));
		rootView.addView(followView);

		// The strip is already in rootView here. With no imagePath or imageUrl, initImageList
		// returns false without starting a load, and the strip stays empty.
		initImageList(new ImageListCallback(this));
		dialog.setContentView(rootView);
		dialog.show();
	}

	private TextView newText(String text) {
		TextView view = new TextView(activity);
		view.setText(text);
		// 12 dp converted to pixels. At density 2.0 this is 24 px; at 0.75 it is 9 px. The cast
		// drops any fraction.
		int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
		view.setPadding(padding, padding, padding, padding);
		return view;
	}

	/** 按名字（界面上的标记）找页上的控件。 */
	public View findViewByResName(String name) {
		// findViewWithTag compares tags with equals, so the string tag set in show matches a name
		// passed here. The search covers rootView and its descendants and returns null when
		// nothing matches.
		return rootView.findViewWithTag(name);
	}

	/** 一张图片的缩略图：点图片看大图，点右上角的 × 不分享它。 */
	public static View createImageView(EditPage page, EditPageFakeActivity.ImageInfo image) {
		// Thumbnails are 72 dp square, for example 216 px at density 3.0.
		int size = (int) (72 * page.activity.getResources().getDisplayMetrics().density);
		FrameLayout frame = new FrameLayout(page.activity);
		ImageView imageView = new ImageView(page.activity);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setImageBitmap(image.bitmap);
		imageView.setOnClickListener(new ImageClickListener(page, image));
		frame.addView(imageView, new FrameLayout.LayoutParams(size, size));
		TextView removeView = new TextView(page.activity);
		removeView.setText("×");
		removeView.setTextColor(Color.RED);
		// The ImageInfo is stored on the × view's tag. The listener receives the whole frame,
		// which holds both the thumbnail and the ×.
		removeView.setTag(image);
		removeView.setOnClickListener(new RemoveImageClickListener(page, frame));
		frame.addView(removeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
		return frame;
	}

	/** @好友 页的结果：把选中的名字以 "@名字 " 加到文字后面。 */
	@SuppressWarnings("unchecked")
	public void onResult(HashMap<String, Object> data) {
		// A null map, or anything other than an ArrayList under "selected", leaves the text
		// unchanged.
		Object selected = data == null ? null : data.get("selected");
		if (selected instanceof ArrayList) {
			// Each name is appended as " @name", then the text is trimmed and one space is added.
			// So "hi" with names a and b becomes "hi @a @b ", and an empty box becomes "@a @b ".
			// An empty list still trims the text and adds the trailing space.
			StringBuilder sb = new StringBuilder(textView.getText());
			for (String name : (ArrayList<String>) selected) {
				sb.append(" @").append(name);
			}
			textView.setText(sb.toString().trim() + " ");
			// Moves the cursor to the end so typing continues after the inserted names.
			textView.setSelection(textView.getText().length());
		}
	}

	private void share() {
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(value("title"));
		sp.setTitleUrl(value("titleUrl"));
		sp.setText(textView.getText().toString());
		sp.setUrl(value("url"));
		sp.setComment(value("comment"));
		// setImageUrl is skipped when there is no imageUrl, so an image removed with removeImage
		// is not sent.
		String imageUrl = value("imageUrl");
		if (imageUrl != null) {
			sp.setImageUrl(imageUrl);
		}
		// A missing or empty url makes this a plain-text share; any other url makes it a web-page
		// share.
		sp.setShareType(TextUtils.isEmpty(value("url")) ? Platform.SHARE_TEXT : Platform.SHARE_WEBPAGE);
		// The listener is set on the platform just before share, so this share's result reaches
		// callback.
		platform.setPlatformActionListener(callback);
		platform.share(sp);
		dialog.dismiss();
	}

	private String value(String key) {
		// A missing map or missing key gives null. Any other value is passed through toString.
		Object value = shareParamMap == null ? null : shareParamMap.get(key);
		return value == null ? null : value.toString();
	}
}

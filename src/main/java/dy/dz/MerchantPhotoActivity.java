/*
 * Shows a merchant's photo album in a grid. init reads the merchant id, merchant type and caller
 * class name from the launching intent, and onCreate posts them to the photo-list request whose
 * reply goes to PhotoListHandler. showPhotosFor is the entry that puts a response into the grid. A
 * result with code 25 repeats the request with a fresh type and class name. On back the activity
 * answers its caller either with code 25 alone or with code 26 carrying the first photo's logo and
 * the merchant type.
 */
package dy.dz;

import dy.job.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.PhotoItem;
import dy.bean.PhotoResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.view.MyDialog;

import java.util.ArrayList;

import unnamed.PhotoListHandler;
import unnamed.PhotoDeleteHandler;
import unnamed.PhotoConfirmClickListener2;
import unnamed.AddPhotoItemClickListener;
import unnamed.PhotoListAdapter;

/**
 * 商户相册
 */
public class MerchantPhotoActivity extends BaseActivity {

	private ImageView backButton;
	private TextView titleText;
	private TextView uploadText;
	private String merchantId;
	private GridView photoGrid;
	/**
	 * Server photos plus the trailing sentinel item that showPhotos appends.
	 */
	private ArrayList<PhotoItem> photoList = new ArrayList<PhotoItem>();
	private ArrayList<PhotoItem> displayList = new ArrayList<PhotoItem>();// 用以保存显示的list
	private PhotoListAdapter photoAdapter;
	private Handler listHandler = new PhotoListHandler(this);
	private PhotoResp photoResp;
	private String logo;
	private String merchantType;
	/**
	 * Grid position kept for the delete flow, read and written only through getPosition and
	 * setPosition.
	 */
	private int position;
	private Handler refreshHandler = new PhotoDeleteHandler(
			this);
	private DisplayImageOptions displayOptions;
	/**
	 * Name of the launching screen; onBackPressed compares it with MerchantSubbranchDetailActivity
	 * to choose the result.
	 */
	private String className;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loading, empty-URI and failed images all fall back to default_logo, with memory and disc
		// caching on.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_logo).showImageForEmptyUri(R.drawable.default_logo).showImageOnFail(R.drawable.default_logo).cacheInMemory(true).cacheOnDisc(true).build();
		// merchantType and merchantId are assigned only in init and onActivityResult, so they are
		// null here unless init has already run; any non-empty type is sent as type, while an
		// empty one leaves whatever type map already holds.
		if (!TextUtils.isEmpty(merchantType)) {
			if ("merchant".equals(merchantType)) {
				map.put("type", merchantType);
			} else {
				map.put("type", merchantType);
			}
		}
		Log.i("aad", "type_merchant==========" + merchantType);
		map.put("merchant_id", merchantId);
		CommonController
				.getInstance()
				.post("http://api.jobapp.example/company/showMerchantPhotos",
						map, this, listHandler, PhotoResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_merchant_photo);
	}

	@Override
	public void init() {
		merchantType = getIntent().getStringExtra("type_merchant");
		merchantId = getIntent().getStringExtra("merchant_id");
		className = getIntent().getStringExtra("class_name");
		titleText = (TextView) this.findViewById(R.id.txt_title);
		uploadText = (TextView) this.findViewById(R.id.btn_right);
		titleText.setText("相册");
		uploadText.setText("上传");
		uploadText.setVisibility(View.GONE);
		backButton = (ImageView) this.findViewById(R.id.icon);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new PhotoConfirmClickListener2(
				this));

		photoGrid = (GridView) findViewById(R.id.photo_grid);
		photoGrid.setOnItemClickListener(new AddPhotoItemClickListener(
				this));
	}

	/**
	 * 显示图片
	 */
	private void showPhotos(PhotoResp responseList) {
		// displayList is refilled in place because the adapter, created only once, keeps that same
		// list; notifyDataSetChanged then redraws the grid.
		if (photoList==null) {
			photoList = new ArrayList<PhotoItem>();
		}
		if (displayList==null) {
			displayList = new ArrayList<PhotoItem>();
		}
		displayList.clear();
		// photoList becomes the response's own list, so the sentinel below is added to
		// responseList.list as well.
		photoList = responseList.list;
		if (photoAdapter == null) {
			photoAdapter = new PhotoListAdapter(
					MerchantPhotoActivity.this, MerchantPhotoActivity.this, R.layout.item_photo,
					displayList);
			photoGrid.setAdapter(photoAdapter);
		}
		// A sentinel with photo_id "-1" goes last, so a response of 3 photos gives 4 grid cells
		// and an empty one a single cell.
		PhotoItem photoitem = new PhotoItem();
		photoitem.photo_id = "-1";
		photoList.add(photoitem);
		displayList.addAll(photoList);
		photoAdapter.notifyDataSetChanged();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request code is accepted with result 25; type and class name are refreshed from the
		// extras while merchantId stays as init read it.
		if (resultCode == 25) {
			Bundle bundle = data.getExtras();
			 merchantType=bundle.getString("type_merchant");
			className=bundle.getString("class_name");
			 if (!TextUtils.isEmpty(merchantType)) {
					if ("merchant".equals(merchantType)) {
						map.put("type", merchantType);
					} else {
						map.put("type", merchantType);
					}
				}
					map.put("merchant_id", merchantId);
					CommonController
							.getInstance()
							.post("http://api.jobapp.example/company/showMerchantPhotos",
									map, this, listHandler, PhotoResp.class);
		}
	}
	
	@Override
	public void onBackPressed() {
		// For the subbranch detail caller only code 25 is returned, with no data.
		if ("MerchantSubbranchDetailActivity".equals(className)) {
			setResult(25);
			finish();
		} else {
			// The first displayed item's logo replaces logo only when non-empty; otherwise the
			// value from setLogo or an earlier back press is sent as logo1.
			if (!displayList.isEmpty() && !TextUtils.isEmpty(displayList.get(0).logo)) {
				logo=displayList.get(0).logo;
			}
			Intent intent=new Intent(MerchantPhotoActivity.this,AddMerchantSubbranchActivity.class);
			intent.putExtra("logo1", logo);
			intent.putExtra("type_merchant", merchantType);
			setResult(26,intent);
			finish();	
		}
		super.onBackPressed();
	}

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	public static String getMerchantId(MerchantPhotoActivity activity) {
		return activity.merchantId;
	}

	public static String getMerchantType(MerchantPhotoActivity activity) {
		return activity.merchantType;
	}

	public static String getClassName(MerchantPhotoActivity activity) {
		return activity.className;
	}

	public static String getLogo(MerchantPhotoActivity activity) {
		return activity.logo;
	}

	public static String setLogo(MerchantPhotoActivity activity, String logo) {
		activity.logo = logo;
		return logo;
	}

	public static PhotoResp getPhotoResp(MerchantPhotoActivity activity) {
		return activity.photoResp;
	}

	public static PhotoResp setPhotoResp(MerchantPhotoActivity activity, PhotoResp photoResp) {
		activity.photoResp = photoResp;
		return photoResp;
	}

	public static void showPhotosFor(MerchantPhotoActivity activity, PhotoResp responseList) {
		activity.showPhotos(responseList);
	}

	public static ArrayList<PhotoItem> getPhotoList(MerchantPhotoActivity activity) {
		return activity.photoList;
	}

	public static ArrayList<PhotoItem> getDisplayList(MerchantPhotoActivity activity) {
		return activity.displayList;
	}

	public static PhotoListAdapter getPhotoAdapter(MerchantPhotoActivity activity) {
		return activity.photoAdapter;
	}

	public static PhotoListAdapter setPhotoAdapter(MerchantPhotoActivity activity, PhotoListAdapter photoAdapter) {
		activity.photoAdapter = photoAdapter;
		return photoAdapter;
	}

	public static GridView getPhotoGrid(MerchantPhotoActivity activity) {
		return activity.photoGrid;
	}

	// deleting a photo
	public static int getPosition(MerchantPhotoActivity activity) {
		return activity.position;
	}

	public static int setPosition(MerchantPhotoActivity activity, int position) {
		activity.position = position;
		return position;
	}

	public static Handler getRefreshHandler(MerchantPhotoActivity activity) {
		return activity.refreshHandler;
	}

	public static MyDialog getDialog(MerchantPhotoActivity activity) {
		// getDialog and getCurrentDialog both read the inherited myDialog.
		return activity.myDialog;
	}

	public static MyDialog setDialog(MerchantPhotoActivity activity, MyDialog dialog) {
		activity.myDialog = dialog;
		return dialog;
	}

	public static MyDialog getCurrentDialog(MerchantPhotoActivity activity) {
		return activity.myDialog;
	}
}

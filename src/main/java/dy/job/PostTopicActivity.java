/*
 * Lets the user write a new topic post with text and photos, and tracks the device location while
 * the screen is open. The photo grid is backed by allImages, which merges a cached "postList" with
 * photos passed in the intent and ends with an add placeholder whose imageId is "-1" while it
 * holds at most eight photos. A camera result with request code 0 appends the picture saved at
 * pendingImagePath and also registers it with the media gallery. The back key either drops the
 * draft when nothing was entered or asks for confirmation in a dialog. Static accessors give the
 * listener, handler and callback classes access to private fields and to clearDraftCache.
 */
package dy.job;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.album.BitmapCache;
import dy.album.ImageItem;
import dy.album.PostTopicImageGridNewAdapter;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.PostTopicResultHandler;
import unnamed.ImageGridItemClickListener2;
import unnamed.PostTopicSubmitListener;
import unnamed.PostTopicBackListener;
import unnamed.PostTopicDiscardListener;
import unnamed.PostTopicImageCallback;

public class PostTopicActivity extends BaseActivity
{
    private static int defaultRequestCode = -1;
    private TextView publishButton;
    private TextView titleView,subtitleView, extraText;
    private ImageView backButton;
    private EditText contentEdit;
    private ImageView previewImage;
    private GridView gridView;
    private DisplayImageOptions imageOptions;
    /**
     * File path read when request code 0 returns successfully, and reset to an empty string after
     * the new image is added.
     */
    private String pendingImagePath = "";
    private List<ImageItem> selectedImages = new ArrayList<>();
    /**
     * Backing list of the grid adapter; when present, the placeholder is always the last entry.
     */
    private List<ImageItem> allImages = new ArrayList<>();
    private String topicTitle, courseId;
    private int imageCount = 0;
    private int selectedCount = 0;
    private PostTopicImageGridNewAdapter imageAdapter;
    private ArrayList<View> viewList = new ArrayList<View>();
    public BDLocationListener myListener = null;
    private boolean uploading = false;
    /**
     * Grid entry with imageId "-1", recognised by isAdditem and removeSame and added again after
     * each change.
     */
    private ImageItem addPlaceholder;
    private MyDialog exitDialog;

    public static String setCityName(PostTopicActivity a, String i){a.cityName = i; return i;}
    private String cityName;
    TextView locationText;

    public static EditText getContentEdit(PostTopicActivity a){return a.contentEdit;}
    public static List<ImageItem> getAllImages(PostTopicActivity a){ return a.allImages;}
    public static ImageItem getAddItem(PostTopicActivity a){return a.addPlaceholder;}
    public static GridView getGridView(PostTopicActivity a){return a.gridView;}
    public static PostTopicImageGridNewAdapter getImageAdapter(PostTopicActivity a){return a.imageAdapter; }
    public static boolean setUploading(PostTopicActivity a, boolean i){ a.uploading = i; return i; }
    public static boolean isUploading(PostTopicActivity a){  return a.uploading; }
    public static String getCityName(PostTopicActivity a){return a.cityName;}
    public static Handler getUiHandler(PostTopicActivity a){return a.uiHandler;}
    public static void clearDrafts(PostTopicActivity a){a.clearDraftCache(); }
    public static MyDialog getExitDialog(PostTopicActivity a){return a.exitDialog;}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ticket)
                .showImageForEmptyUri(R.drawable.ticket)
                .showImageOnFail(R.drawable.ticket)
                .cacheInMemory(true)
                .cacheOnDisc(true).build();

        // Resets the stored "image_count" preference to zero each time the screen is created.
        SharedPreferenceUtil.putIntInfo(this, "image_count", 0);

        subtitleView.setText("发布到 " + topicTitle);

        if (allImages.size() == 0){
            // Cached entries are only used when the list is empty; a missing cache entry gives an
            // empty list instead of null.
            allImages = (List) mCache.getAsObject("postList");
            if(allImages == null)
                allImages = new ArrayList();
        }
        Log.e("aab", "allDataList.size() = " + allImages.size());
        selectedImages.clear();
        // A "picList" extra takes priority, and only when it is missing is a single "photo" extra
        // used, marked as selected.
        selectedImages = (List<ImageItem>) getIntent().getSerializableExtra("picList");
        ImageItem newItem = (ImageItem) getIntent().getSerializableExtra("photo");
        if(selectedImages == null){
            selectedImages = new ArrayList();

            if (newItem != null){
                newItem.isSelected = true;
                selectedImages.add(newItem);
            }
        }

        Log.e("aab", "dataList.size() = " + selectedImages.size());
        // Adds the intent photos not already in the list by path and removes any old placeholder,
        // so it can be added once below.
        allImages = removeSame(allImages, selectedImages);
        Log.e("aab", "allDataList.size() = " + allImages.size());

        addPlaceholder = new ImageItem();
        addPlaceholder.imageId = "-1";
        addPlaceholder.isSelected = false;
        // With five photos the grid gets six entries, the last being the placeholder; with nine
        // photos none is added.
        if(allImages.size() <= 8)
            allImages.add(addPlaceholder);

        imageAdapter = new PostTopicImageGridNewAdapter(this, allImages);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new ImageGridItemClickListener2(this));
    }

    @Override
    public void loadViewLayout(){ setContentView(R.layout.activity_post_topic); }

    @Override
    public void init()
    {
        topicTitle = getIntent().getStringExtra("title");
        courseId = getIntent().getStringExtra("courseId");
        // The course id is also written to shared preferences under "label_id".
        SharedPreferenceUtil.putInfoString(this, "label_id", courseId);
        publishButton = (TextView) findViewById(R.id.text_RightSubmit);
        publishButton.setVisibility(View.VISIBLE);
        publishButton.setText("发表");
        publishButton.setTextSize(16);
        publishButton.setOnClickListener(new PostTopicSubmitListener(this));

        titleView = (TextView) findViewById(R.id.text_Title);
        subtitleView = (TextView) findViewById(R.id.text_Subtitle);
        extraText = (TextView) findViewById(R.id.text_PostFix);
        titleView.setText("新话题");
        backButton = (ImageView) findViewById(R.id.image_Back);

        previewImage = (ImageView) findViewById(R.id.image_SelectImage);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PostTopicBackListener(this));

        gridView = (GridView) findViewById(R.id.gridview_Topic);
        contentEdit = (EditText) findViewById(R.id.edit_TopicContent);
        locationText  = (TextView) findViewById(R.id.tv_address);

        myListener = new PostTopicActivity$MyLocationListener(this);
        mLocationClient = new LocationClient(getApplicationContext());
        // The listener is registered before start so the first fix is delivered to it.
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("gcj02");
        // Asks for a fix every 5000 ms, using gcj02 coordinates and allowing GPS.
        option.setScanSpan(5000);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    public LocationClient mLocationClient = null;

    private Handler uiHandler = new PostTopicResultHandler(this);

    public final  String tag = getClass().getSimpleName();

    BitmapCache.ImageCallback imageCallback = new PostTopicImageCallback(this);

    public void showExitDialog(){
        exitDialog = new MyDialog(this, "退出", "退出此次编辑？", new PostTopicDiscardListener(this));exitDialog.show();
    }

    /**
     * True only when the grid holds the placeholder alone; get(0) needs at least one entry, and
     * onCreate always leaves one.
     */
    public boolean isAdditem(){
        boolean isSize1 = allImages.size() == 1;
        return  "-1".equals(allImages.get(0).imageId) & isSize1;
    }

    @Override
    protected void onResume() {
        // Text saved under "temp_edit" in the cache is put back into the editor, but an empty or
        // missing draft leaves it unchanged.
        String temp = mCache.getAsString("temp_edit");
        Log.i("TAG", "有没有东西"+ temp);
        if (!TextUtils.isEmpty(temp)) {
            contentEdit.setText(temp);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes the listener and stops the client so no location updates arrive after the screen
        // is gone.
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Blank text, once trimmed, and a grid with no photos means there is nothing to keep,
            // so the draft cache is cleared and the screen closes without asking.
            if(TextUtils.isEmpty(contentEdit.getText().toString().trim()) && isAdditem()){
                clearDraftCache();
                finish();
            }else {
                showExitDialog();
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case 0:
                System.out.println("resultCode=" + resultCode);
                // -1 is Activity.RESULT_OK; any other result only logs the request, result and
                // intent.
                if(resultCode == -1){
                    ImageItem newItem = new ImageItem();
                    newItem.imagePath = pendingImagePath;
                    saveImageToGallery(this, pendingImagePath);
                    // Drops the trailing placeholder before adding the new photo: eight photos
                    // plus placeholder become eight, then nine with the new one, and since 9 > 8
                    // no placeholder is added again.
                    allImages.remove(allImages.size() - 1);
                    newItem.isSelected = true;
                    allImages.add(newItem);
                    addPlaceholder.isSelected = false;  // 设置addPlaceholder不被选中
                    if(allImages.size() <= 8)
                        allImages.add(addPlaceholder);

                    imageAdapter.refreshData(allImages);
                    imageAdapter.notifyDataSetChanged();
                    pendingImagePath = "";
                }else{
                    Log.e(tag, "requestCode = " + requestCode);
                    Log.e(tag, "resultCode = " + resultCode);
                    Log.e(tag, "data = " + data);
                }
            break;
        }
    }

    /**
     * Inserts the file into the media store titled "image.jpg", then asks the media scanner to
     * scan its file URI; the scan broadcast is sent even when the insert throws
     * FileNotFoundException.
     */
    public static void saveImageToGallery(Context context, String file) {
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file, "image.jpg", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+file)));
    }

    /**
     * Deletes both cached draft entries, the image list and the text.
     */
    private void clearDraftCache(){
        mCache.remove("postList");
        mCache.remove("temp_edit");
    }

    /**
     * When allDataList is empty, dataList itself is returned, so the caller then holds the same
     * list object it passed in.
     */
    public List<ImageItem> removeSame(List<ImageItem> allDataList, List<ImageItem> dataList){
        if(allDataList.size() == 0){
            return dataList;
        }else {
            // Each entry of dataList is compared by imagePath with every entry of allDataList and
            // appended when the last index is reached without a match: with [A, B] and [B, C], B
            // breaks at index 1 and C is added, giving [A, B, C].
            for (int i = 0; i < dataList.size(); i++) {
                String path = dataList.get(i).imagePath;
                for (int j = 0; j < allDataList.size(); j++) {
                    if(path.equals(allDataList.get(j).imagePath))
                        break;
                    if(j == allDataList.size() - 1)
                        allDataList.add(dataList.get(i));
                }
            }

            // Entries with imageId "-1" are taken out so the caller decides where the placeholder
            // goes.
            for (int i = 0; i < allDataList.size(); i++) {
                if("-1".equals(allDataList.get(i).imageId))
                    allDataList.remove(i);
            }
        }
        return allDataList;
    }

    /**
     * Chooses a unit by the byte thresholds 1024, 1048576 and 1073741824 and divides by it,
     * returning the number alone without a unit name.
     */
    public String FormetFileSize(long fileS) {

        // The "#.00" pattern always prints two decimals: 1536 bytes gives 1536 / 1024 = 1.5, shown
        // as "1.50", and 500 bytes gives "500.00".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) ;
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) ;
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) ;
        } else {
            fileSizeString = df.format((double) fileS / 1073741824)  ;
        }
        return fileSizeString;
    }
}

/*
 * Lets the user pick up to maxCount images from external storage, browsed by folder, with a camera
 * tile at the head of the grid. onCreate reads the limit and caller name from the Intent, binds
 * the views, and starts ImageScanTask on a background thread behind a progress dialog. The scan
 * task, handlers and listeners reach this class's private state through the static accessors near
 * the end, which is how allPaths, folders, uniquePaths and imgDir get filled. Picking a folder in
 * ListImageDirPopupWindow calls selected, which rebuilds the grid's list and adapter. A path equal
 * to "0" is a sentinel that both adapters draw as the camera tile, and both adapters read
 * mSelectedImage to mark cells that are already picked.
 */
package dy.job;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import dy.album.ImageItem;
import dy.util.Common;
import dy.view.CommonAdapter;
import dy.view.ImageFloder;
import dy.view.ListImageDirPopupWindow;
import dy.view.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.AllCameraClickListener;
import unnamed.AllImageSelectListener;
import unnamed.CameraClickListener2;
import unnamed.CameraHandler;
import unnamed.ImageScanTask;
import unnamed.ImageSelectListener;
import unnamed.MerchantAlbumUploadHandler;
import unnamed.PopupShowListener;
import unnamed.PreviewClickListener;
import unnamed.SelectedImageListener;
import unnamed.WindowAlphaResetListener;

/**
 * Implements OnImageDirSelected so the folder popup can report the chosen folder back through
 * selected.
 */
public class PhotoSelectActivity extends BaseActivity implements ListImageDirPopupWindow.OnImageDirSelected {
    /**
     * 选择的结果
     */
    public ArrayList<String> mSelectedImage = new ArrayList<String>();
    /**
     * Reached only through getImageItems; no method in this class adds to it.
     */
    private List<ImageItem> imageItems = new ArrayList<ImageItem>();
    /**
     * GridView作用的图片
     */
    private ArrayList<String> filteredPaths;
    /**
     * 拍照图片路径
     */
    private String currentImagePath = "";
    /**
     * The whole bar is clickable and opens the folder list (see initListeners).
     */
    private RelativeLayout bottomBar;
    private TextView dirNameText;
    private TextView previewText;
    private TextView doneText;
    private TextView titleText;
    /**
     * 扫描拿到所有的图片文件夹
     */
    private List<ImageFloder> folders = new ArrayList<ImageFloder>();
    private GridView gridView;
    private MyAdapterForAll filteredAdapter;
    /**
     * 显示所有图片的adapter
     */
    private MyAdapterForAll allAdapter;
    private ListImageDirPopupWindow dirPopup;
    /**
     * Pixel height read once in onCreate; the popup takes 70% of it, e.g. 1920 gives (int) 1344.0
     * = 1344.
     */
    private int screenHeight;
    /**
     * 所有的图片路径集合
     */
    private ArrayList<String> allPaths = new ArrayList<String>();
    /**
     * Read and written only through getMaxPicSize and setMaxPicSize.
     */
    private int loadState;
    /**
     * Replaced in onCreate by the "total_count" extra, which also falls back to 9 when the extra
     * is absent.
     */
    private int maxCount = 9;
    // 过滤的多个文件目录
    private HashSet<String> uniquePaths = new HashSet<String>();
    /**
     * Assigned only in loadImages, so it stays null when external storage is not mounted and
     * callers of getProgressDialog get null then.
     */
    private ProgressDialog progressDialog;
    public int selectState = 0;
    /**
     * Null until set through setImageDir or by a folder match in selected; showFolder and
     * showAllImages take null to mean no image was scanned and only show a toast.
     */
    private File imgDir;
    // Handler能够在其他线程中通过post handler来执行一个线程到UI线程中
    private Handler handler = new CameraHandler(this);
    private Handler uploadHandler = new MerchantAlbumUploadHandler(this);
    /**
     * Comes from the "class_name" extra and is null if the caller leaves it out.
     */
    private String className;

    /**
     * Left empty; this screen binds its views in initViews, called from onCreate.
     */
    @Override
    public void init() {

    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_photo_select);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获得屏幕高度 计算popup_window 高
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        maxCount = getIntent().getIntExtra("total_count", 9);
        className = getIntent().getStringExtra("class_name");
        // Views are bound first because initListeners attaches to bottomBar, and the grid must
        // exist before scan results are shown in it.
        initViews();
        loadImages();
        initListeners();
    }

    private void loadImages() {
        // Without mounted external storage the scan is skipped entirely and no progress dialog is
        // created.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = ProgressDialog.show(this, null, "正在加载...");
        ImageScanTask task = new ImageScanTask(this);
        // The scan runs off the UI thread; its results reach the activity through the static
        // accessors and handlers, not through a return value.
        new Thread(task).start();
    }

    private void initViews() {
        gridView = (GridView) findViewById(R.id.gridView);
        dirNameText = (TextView) findViewById(R.id.text_allDir);
        previewText = (TextView) findViewById(R.id.text_preview);
        // Preview and Done get their listeners now but start gray and unclickable; getPreviewText
        // and getDoneText expose them so other classes can change that state.
        previewText.setOnClickListener(new PreviewClickListener(this));
        previewText.setTextColor(getResources().getColor(R.color.gray));
        previewText.setClickable(false);
        bottomBar = (RelativeLayout) findViewById(R.id.layout_bottomBar);
        titleText = (TextView) findViewById(R.id.titleTextView);
        titleText.setText("相册");
        doneText = (TextView) findViewById(R.id.doneButton);
        doneText.setText("完成");
        doneText.setVisibility(View.VISIBLE);
        doneText.setTextColor(getResources().getColor(R.color.gray));
        doneText.setClickable(false);
        doneText.setOnClickListener(new SelectedImageListener(this));
    }

    private void initListeners() {
        bottomBar.setOnClickListener(new PopupShowListener(this));
    }

    /**
     * Called by the popup with the chosen folder; rebuilds the grid either for the pseudo folder
     * "/所有图片" or for one real directory, then updates the label and closes the popup, so dirPopup
     * must already exist.
     */
    @Override
    public void selected(ImageFloder floder) {
        // 所有图片
        if ("/所有图片".equals(floder.getDir())) {
            // Reverses and prepends only when allPaths does not already start with the "0"
            // sentinel, so choosing all images twice keeps one camera tile; e.g. [a, b, c] becomes
            // [0, c, b, a] and then stays so. An empty list becomes just [0].
            if (allPaths.isEmpty() || !"0".equals(allPaths.get(0))) {
                Collections.reverse(allPaths);
                allPaths.add(0, "0");
            }
            // dirPath is passed as null; MyAdapterForAll ignores that argument and treats each
            // item as a full path.
            allAdapter = new MyAdapterForAll(this, getApplicationContext(), allPaths, R.layout.grid_item,
                    null);
            gridView.setAdapter(allAdapter);
        } else {
            // 其他文件夹
            for (int i = 0; i < folders.size(); i++) {
                Log.e("aab", "mImageFloders.get(i).getDir() = " + folders.get(i).getDir());
                if (folders.get(i).getDir().endsWith(floder.getDir())) {
                    imgDir = new File(folders.get(i).getDir());
                    break;
                }
            }
            filteredPaths = new ArrayList<String>();
            // Keeps, in allPaths order, each entry whose Common.diverEnd result ends with the
            // chosen dir.
            for (int i = 0; i < allPaths.size(); i++) {
                String diverPath = Common.diverEnd(allPaths.get(i));
                Log.e("aab", "temp = " + diverPath);
                if (diverPath.endsWith(floder.getDir())) {
                    filteredPaths.add(allPaths.get(i));
                }
            }
            // Only a dir ending in "Camera" gets the camera tile, e.g. ".../DCIM/Camera" does and
            // ".../Download" does not.
            Collections.reverse(filteredPaths);
            if (floder.getDir().endsWith("Camera")) {
                filteredPaths.add(0, "0");
            }
            filteredAdapter = new MyAdapterForAll(this, getApplicationContext(), filteredPaths, R.layout.grid_item,
                    null);
            gridView.setAdapter(filteredAdapter);
        }
        // Drops the first character of the folder name, e.g. "/Camera" is shown as "Camera".
        this.dirNameText.setText(floder.getName().substring(1));
        dirPopup.dismiss();
    }

    /**
     * Shows one directory by name; reached through the static showFolder accessor, and does
     * nothing but toast when imgDir is still null.
     */
    private void showFolder(String dirName) {
        if (imgDir != null) {
            for (int i = 0; i < folders.size(); i++) {
                Log.e("aab", "mImageFloders.get(i).getDir() = " + folders.get(i).getDir());
                if (folders.get(i).getDir().endsWith(dirName)) {
                    imgDir = new File(folders.get(i).getDir());
                    break;
                }
            }
            // When no folder matched, imgDir keeps its earlier value; if that does not end with
            // dirName the grid falls back to all images.
            if (imgDir.getAbsolutePath().endsWith(dirName)) {
                Log.e("aab", "mImgDir.getAbsolutePath() = " + imgDir.getAbsolutePath());
                dirNameText.setText(dirName);
                filteredPaths = new ArrayList<String>();
                for (int i = 0; i < allPaths.size(); i++) {
                    // Unlike selected, this matches with contains on the whole path, and the
                    // camera sentinel is prepended whatever the folder's name.
                    if (allPaths.get(i).contains(dirName)) {
                        filteredPaths.add(allPaths.get(i));
                    }
                }
                Collections.reverse(filteredPaths);
                filteredPaths.add(0, "0");
                filteredAdapter = new MyAdapterForAll(this, getApplicationContext(), filteredPaths,
                        R.layout.grid_item, null);
                gridView.setAdapter(filteredAdapter);
            } else {
                showAllImages();
            }
        } else {
            Toast.makeText(getApplicationContext(), "擦，一张图片没扫描到", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Clears filteredPaths, then reverses allPaths in place and prepends the sentinel
     * unconditionally; e.g. [a, b] becomes [0, b, a].
     */
    private void showAllImages() {
        if (this.imgDir == null) {
            Toast.makeText(getApplicationContext(), "擦，一张图片没扫描到", Toast.LENGTH_SHORT).show();
            return;
        }
        filteredPaths = new ArrayList<String>();
        Collections.reverse(allPaths);
        allPaths.add(0, "0");
        allAdapter = new MyAdapterForAll(this, getApplicationContext(), allPaths, R.layout.grid_item, null);
        gridView.setAdapter(allAdapter);
    }

    /**
     * Builds a new popup on every call, full width by 70% of screenHeight and listing folders;
     * registering this activity routes a pick to selected. It only creates the popup and does not
     * show it.
     */
    private void showDirPopup() {
        dirPopup = new ListImageDirPopupWindow(FrameLayout.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.7),
                folders, LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_dir, null), imageLoader);
        dirPopup.setOnDismissListener(new WindowAlphaResetListener(this));
        dirPopup.setOnImageDirSelected(this);
    }

    public static void saveImageToGallery(Context context, String currentImagePath) {
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), currentImagePath, "image.jpg", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + currentImagePath)));
    }

    /**
     * Only resultCode is checked, so any request returning RESULT_OK counts as a finished camera
     * shot; currentImagePath must already hold the capture path, set through setCurrentImagePath.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 产生了照片
        if (resultCode == RESULT_OK) {
            ImageItem item = new ImageItem();
            // 图片路径
            item.imagePath = currentImagePath;
            // 在图库显示
            saveImageToGallery(this, currentImagePath);
        }
    }

    // Accessors used by the scan task, the handler and the listeners
    public static void showFolder(PhotoSelectActivity activity, String dirName) {
        activity.showFolder(dirName);
    }

    public static void showDirPopup(PhotoSelectActivity activity) {
        activity.showDirPopup();
    }

    public static Handler getHandler(PhotoSelectActivity activity) {
        return activity.handler;
    }

    public static Handler getUploadHandler(PhotoSelectActivity activity) {
        return activity.uploadHandler;
    }

    public static ProgressDialog getProgressDialog(PhotoSelectActivity activity) {
        return activity.progressDialog;
    }

    public static ArrayList<String> getImagePaths(PhotoSelectActivity activity) {
        return activity.allPaths;
    }

    public static HashSet<String> getDirPaths(PhotoSelectActivity activity) {
        return activity.uniquePaths;
    }

    /**
     * Replaces the set instead of filling it, so a reference taken earlier with getDirPaths keeps
     * pointing at the old set; returns its argument.
     */
    public static HashSet<String> setDirPaths(PhotoSelectActivity activity, HashSet<String> paths) {
        activity.uniquePaths = paths;
        return paths;
    }

    public static List<ImageFloder> getImageFolders(PhotoSelectActivity activity) {
        return activity.folders;
    }

    /**
     * Reads loadState, the same field setMaxPicSize writes.
     */
    public static int getMaxPicSize(PhotoSelectActivity activity) {
        return activity.loadState;
    }

    public static int setMaxPicSize(PhotoSelectActivity activity, int size) {
        activity.loadState = size;
        return size;
    }

    /**
     * Returns the path it stores; onActivityResult later saves whatever this holds.
     */
    public static String setCurrentImagePath(PhotoSelectActivity activity, String path) {
        activity.currentImagePath = path;
        return path;
    }

    public static File setImageDir(PhotoSelectActivity activity, File dir) {
        activity.imgDir = dir;
        return dir;
    }

    public static ListImageDirPopupWindow getDirPopup(PhotoSelectActivity activity) {
        return activity.dirPopup;
    }

    public static RelativeLayout getBottomBar(PhotoSelectActivity activity) {
        return activity.bottomBar;
    }

    public static TextView getDoneText(PhotoSelectActivity activity) {
        return activity.doneText;
    }

    public static TextView getPreviewText(PhotoSelectActivity activity) {
        return activity.previewText;
    }

    public static String getClassName(PhotoSelectActivity activity) {
        return activity.className;
    }

    public static int getMaxCount(PhotoSelectActivity activity) {
        return activity.maxCount;
    }

    public static List<ImageItem> getImageItems(PhotoSelectActivity activity) {
        return activity.imageItems;
    }

    /**
     * Grid adapter whose items are file names relative to dirPath; each is loaded and matched in
     * mSelectedImage as dirPath + "/" + item.
     */
    public static class MyAdapter extends CommonAdapter<String> {
        public final PhotoSelectActivity activity;
        private Context context;
        private String dirPath;

        public MyAdapter(PhotoSelectActivity activity, Context context, List<String> data, int resId,
                         String dirPath) {
            super(context, data, resId);
            this.activity = activity;
            this.dirPath = dirPath;
            this.context = context;
        }

        public static String getDirPath(MyAdapter adapter) {
            return adapter.dirPath;
        }

        @Override
        public void convert(ViewHolder holder, String item) {
            // The "0" sentinel becomes the camera tile: placeholder image, bg_png overlay shown,
            // pick mark hidden, and taps go to CameraClickListener2.
            if ("0".equals(item)) {
                holder.setImageResource(R.id.pic, R.drawable.pic_temp);
                holder.setImageResource(R.id.picked, R.drawable.pic_default_normal);
                ImageView picture = holder.getView(R.id.pic);
                ImageView pick = holder.getView(R.id.picked);
                View textView = holder.getView(R.id.bg_png);
                textView.setVisibility(View.VISIBLE);
                pick.setVisibility(View.GONE);
                picture.setOnClickListener(new CameraClickListener2(this));
            } else {
                // The placeholder is set before the loader call, so a reused cell does not keep
                // showing its previous picture while the new one loads.
                holder.setImageResource(R.id.pic, R.drawable.defaultpic);
                holder.setImageResource(R.id.picked, R.drawable.pic_default_normal);
                holder.setImageByUrl(R.id.pic, dirPath + "/" + item, activity.imageLoader);
                Log.i("aab", "mDirPath = " + dirPath);
                ImageView picture = holder.getView(R.id.pic);
                ImageView pick = holder.getView(R.id.picked);
                View textView = holder.getView(R.id.bg_png);
                textView.setVisibility(View.GONE);
                pick.setVisibility(View.VISIBLE);
                // Cells are reused, so the tint is cleared here and reapplied below only for
                // images already in mSelectedImage.
                picture.setColorFilter(null);
                picture.setOnClickListener(new ImageSelectListener(this, item, pick, picture));
                if (activity.mSelectedImage.contains(dirPath + "/" + item)) {
                    pick.setImageResource(R.drawable.pic_default_pressed);
                    // A semi-transparent black tint dims a picked image.
                    picture.setColorFilter(Color.parseColor("#77000000"));
                }
            }
        }
    }

    /**
     * Draws the same cells as MyAdapter, but each item is a full path; the dirPath constructor
     * argument is accepted and ignored.
     */
    public static class MyAdapterForAll extends CommonAdapter<String> {
        public final PhotoSelectActivity activity;
        private Context context;

        public MyAdapterForAll(PhotoSelectActivity activity, Context context, List<String> data, int resId,
                               String dirPath) {
            super(context, data, resId);
            this.activity = activity;
            this.context = context;
        }

        @Override
        public void convert(ViewHolder holder, String item) {
            if ("0".equals(item)) {
                holder.setImageResource(R.id.pic, R.drawable.pic_temp);
                holder.setImageResource(R.id.picked, R.drawable.pic_default_normal);
                ImageView picture = holder.getView(R.id.pic);
                ImageView pick = holder.getView(R.id.picked);
                View textView = holder.getView(R.id.bg_png);
                textView.setVisibility(View.VISIBLE);
                activity.imageLoader.displayImage("drawable://" + R.drawable.pic_temp, picture);
                pick.setVisibility(View.GONE);
                picture.setOnClickListener(new AllCameraClickListener(this));
            } else {
                holder.setImageResource(R.id.picked, R.drawable.pic_default_normal);
                // Unlike MyAdapter, no placeholder resource is set before the loader call.
                holder.setImageByUrl(R.id.pic, item, activity.imageLoader);
                Log.i("aab", "item = " + item);
                ImageView picture = holder.getView(R.id.pic);
                ImageView pick = holder.getView(R.id.picked);
                View textView = holder.getView(R.id.bg_png);
                textView.setVisibility(View.GONE);
                pick.setVisibility(View.VISIBLE);
                picture.setColorFilter(null);
                picture.setOnClickListener(new AllImageSelectListener(this, item, pick, picture));
                // Selection is matched on the full path as it stands.
                if (activity.mSelectedImage.contains(item)) {
                    pick.setImageResource(R.drawable.pic_default_pressed);
                    picture.setColorFilter(Color.parseColor("#77000000"));
                }
            }
        }

    }
}

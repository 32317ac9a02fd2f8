/*
 * Lets a user rate a job on four five-star scales, write a comment, attach photos shown in up to
 * four slots, and submit, keeping a draft in the activity's cache. init reads the job from intent
 * extras, restores the photo list cached under "evaluate_postList", merges in photos passed by the
 * intent, and wires listeners to the stars, photo slots and submit button. onResume then reloads
 * any comment and ratings saved under "evaluate_temp_edit". The listener, text-watcher and handler
 * classes receive this activity, and the public static methods let outside code read or write its
 * private fields and call its private redraw methods. Leaving with the back key, or calling
 * clearDrafts, deletes both cache entries.
 */
package dy.job;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.album.BitmapCache;
import dy.album.ImageItem;
import dy.bean.EvaluateInfo;

import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CameraCaptureClickListener2;
import unnamed.EvaluateBackListener;
import unnamed.EvaluateDialogCancelListener;
import unnamed.EvaluateImageCallback;
import unnamed.EvaluateLabelFiveListener;
import unnamed.EvaluateLabelFourListener;
import unnamed.EvaluateLabelOneListener;
import unnamed.EvaluateLabelThreeListener;
import unnamed.EvaluateLabelTwoListener;
import unnamed.EvaluateMarkFiveListener;
import unnamed.EvaluateMarkFourListener;
import unnamed.EvaluateMarkOneListener;
import unnamed.EvaluateMarkThreeListener;
import unnamed.EvaluateMarkTwoListener;
import unnamed.EvaluatePicButtonListener;
import unnamed.EvaluateScoreFiveListener;
import unnamed.EvaluateScoreFourListener;
import unnamed.EvaluateScoreOneListener;
import unnamed.EvaluateScoreThreeListener;
import unnamed.EvaluateScoreTwoListener;
import unnamed.EvaluateSubmitClickListener;
import unnamed.EvaluateSubmitResultHandler;
import unnamed.EvaluateTagFiveListener;
import unnamed.EvaluateTagFourListener;
import unnamed.EvaluateTagOneListener;
import unnamed.EvaluateTagThreeListener;
import unnamed.EvaluateTagTwoListener;
import unnamed.EvaluateTextWatcher;
import unnamed.PhotoRemoveFirstClickListener;
import unnamed.PhotoRemoveFourthClickListener;
import unnamed.PhotoRemoveSecondClickListener;
import unnamed.PhotoRemoveThirdClickListener;

public class EvaluateActivity extends BaseActivity {
    /**
     * Created in init and used by refreshPhotoViews to draw each photo slot, with imageCallback
     * passed to every displayBmp call.
     */
    BitmapCache bitmapCache;
    private ImageView closeButton;
    private TextView headerTitleView;
    private EditText commentEdit;
    private TextView jobTitleView;
    private TextView companyTitleView;
    private String jobId;
    private String jobTitle;
    /**
     * A value of 0 means not yet rated; the show*Rating methods redraw only for 1 to 5, so 0
     * leaves the stars as the layout drew them.
     */
    private int generalPoint = 0;
    private ImageView generalStar1;
    private ImageView generalStar2;
    private ImageView generalStar3;
    private ImageView generalStar4;
    private ImageView generalStar5;
    /**
     * Only the general scale has a text label; showGeneralRating writes "n星" into it next to the
     * stars.
     */
    private TextView generalScoreText;
    private int treatmentPoint = 0;
    private ImageView treatmentStar1;
    private ImageView treatmentStar2;
    private ImageView treatmentStar3;
    private ImageView treatmentStar4;
    private ImageView treatmentStar5;
    private int workEnvPoint = 0;
    private ImageView envStar1;
    private ImageView envStar2;
    private ImageView envStar3;
    private ImageView envStar4;
    private ImageView envStar5;
    private int onTimePoint = 0;
    private ImageView onTimeStar1;
    private ImageView onTimeStar2;
    private ImageView onTimeStar3;
    private ImageView onTimeStar4;
    private ImageView onTimeStar5;
    private TextView tipView;
    private String companyTitle;
    private ImageView photoView1;
    private ImageView photoView2;
    private ImageView photoView3;
    private ImageView photoView4;
    private TextView photoHintView;
    /**
     * Photos shown in the slots, in order: slot n shows index n-1. Filled from the cache, from
     * intent extras through removeSame, and by camera results in onActivityResult.
     */
    private List<ImageItem> postPhotos;
    /**
     * Photos handed in by the launching intent, either as a list or as a single item; used only as
     * the second argument to removeSame in init.
     */
    private List<ImageItem> selectedPhotos;
    /**
     * Starts at 0 and is read and written here only through the static getPendingIndex and
     * setPendingIndex.
     */
    private int pendingIndex;
    private BootstrapButton submitButton;
    /**
     * Starts false and is changed only through the static setSubmitting, so outside callers can
     * check it with isSubmitting.
     */
    private boolean isSubmitting;
    private Handler handler;
    BitmapCache.ImageCallback imageCallback;
    /**
     * Empty until set through setCurrentPhotoPath; onActivityResult uses it for request code 0 and
     * then resets it to "".
     */
    private String currentPhotoPath;

    /**
     * Lists, handler and callback exist before any lifecycle call, so init's size check on
     * postPhotos sees 0 and the listeners never meet a null handler.
     */
    public EvaluateActivity() {
        this.pendingIndex = 0;
        this.isSubmitting = false;
        this.postPhotos = new ArrayList();
        this.selectedPhotos = new ArrayList();
        this.handler = new EvaluateSubmitResultHandler(this);
        this.imageCallback = new EvaluateImageCallback(this);
        this.currentPhotoPath = "";
    }

    /**
     * Static helpers from here down let classes outside this activity reach its private state;
     * each setter returns the value it stored.
     */
    public static int setPendingIndex(EvaluateActivity activity, int index) {
        activity.pendingIndex = index;
        return index;
    }

    public static String setCurrentPhotoPath(EvaluateActivity activity, String path) {
        activity.currentPhotoPath = path;
        return path;
    }

    public static void clearDrafts(EvaluateActivity activity) {
        activity.removeDraftCache();
    }

    public static boolean setSubmitting(EvaluateActivity activity, boolean submitting) {
        activity.isSubmitting = submitting;
        return submitting;
    }

    public static EditText getCommentEdit(EvaluateActivity activity) {
        return activity.commentEdit;
    }

    /**
     * The apply* helpers only redraw stars and leave the stored point alone, so callers pair them
     * with the matching set*Point to keep field and display in step.
     */
    public static void applyOnTimeRating(EvaluateActivity activity, int point) {
        activity.showOnTimeRating(point);
    }

    public static int getPendingIndex(EvaluateActivity activity) {
        return activity.pendingIndex;
    }

    public static int setOnTimePoint(EvaluateActivity activity, int point) {
        activity.onTimePoint = point;
        return point;
    }

    public static TextView getTipView(EvaluateActivity activity) {
        return activity.tipView;
    }

    public static void applyTreatmentRating(EvaluateActivity activity, int point) {
        activity.showTreatmentRating(point);
    }

    public static int setTreatmentPoint(EvaluateActivity activity, int point) {
        activity.treatmentPoint = point;
        return point;
    }

    public static boolean isSubmitting(EvaluateActivity activity) {
        return activity.isSubmitting;
    }

    public static String getJobId(EvaluateActivity activity) {
        return activity.jobId;
    }

    public static void applyEnvironmentRating(EvaluateActivity activity, int point) {
        activity.showEnvironmentRating(point);
    }

    public static int getGeneralPoint(EvaluateActivity activity) {
        return activity.generalPoint;
    }

    public static int setWorkEnvPoint(EvaluateActivity activity, int point) {
        activity.workEnvPoint = point;
        return point;
    }

    public static int getTreatmentPoint(EvaluateActivity activity) {
        return activity.treatmentPoint;
    }

    public static void applyGeneralRating(EvaluateActivity activity, int point) {
        activity.showGeneralRating(point);
    }

    public static int getOnTimePoint(EvaluateActivity activity) {
        return activity.onTimePoint;
    }

    public static int setGeneralPoint(EvaluateActivity activity, int point) {
        activity.generalPoint = point;
        return point;
    }

    public static int getWorkEnvPoint(EvaluateActivity activity) {
        return activity.workEnvPoint;
    }

    public static List getPostPhotos(EvaluateActivity activity) {
        return activity.postPhotos;
    }

    public static Handler getHandler(EvaluateActivity activity) {
        return activity.handler;
    }

    public static void refreshPhotos(EvaluateActivity activity) {
        activity.refreshPhotoViews();
    }

    public static void openPhotoPicker(EvaluateActivity activity) {
        activity.showPhotoPicker();
    }

    public static String getCompanyTitle(EvaluateActivity activity) {
        return activity.companyTitle;
    }

    public static String getJobTitle(EvaluateActivity activity) {
        return activity.jobTitle;
    }

    /**
     * Delegates to generateOrderNumber, so each call yields a fresh value built from the current
     * time and a random suffix.
     */
    public static String getOrderNumber(EvaluateActivity activity) {
        return activity.generateOrderNumber();
    }

    @Override
    public void loadViewLayout() {
        // init's findViewById lookups depend on this layout already being set.
        setContentView(R.layout.activity_evaluate);
    }

    @Override
    public void init() {
        // Any of these extras may be absent; onResume later overwrites all three when a draft is
        // cached.
        this.jobId = getIntent().getStringExtra("jobId");
        this.companyTitle = getIntent().getStringExtra("company_title");
        this.jobTitle = getIntent().getStringExtra("job_title");
        this.headerTitleView = (TextView) findViewById(R.id.tvTop);
        this.headerTitleView.setText(getString(R.string.evaluate_title));
        this.closeButton = (ImageView) findViewById(R.id.ivBack);
        this.closeButton.setVisibility(View.VISIBLE);
        this.closeButton.setOnClickListener(new EvaluateBackListener(this));
        this.jobTitleView = (TextView) findViewById(R.id.tv_job_title);
        this.jobTitleView.setText(this.jobTitle);
        this.companyTitleView = (TextView) findViewById(R.id.tv_company_title);
        // The company name is wrapped in parentheses here, while onResume's draft restore sets it
        // without them.
        this.companyTitleView.setText("(" + this.companyTitle + ")");
        this.commentEdit = (EditText) findViewById(R.id.et_comment);
        this.commentEdit.addTextChangedListener(new EvaluateTextWatcher(this));
        this.tipView = (TextView) findViewById(R.id.tv_comment_hint);
        // The constructor leaves postPhotos empty, so this branch runs on every init; a cache miss
        // falls back to a new empty list.
        if (this.postPhotos.size() == 0) {
            this.postPhotos = (List) this.mCache.getAsObject("evaluate_postList");
            if (this.postPhotos == null) {
                this.postPhotos = new ArrayList();
            }
        }
        // clear only empties the constructor's list; the field is then replaced by the intent's
        // "eva_picList" list, which may be null.
        this.selectedPhotos.clear();
        this.selectedPhotos = (List) getIntent().getSerializableExtra("eva_picList");
        if (this.selectedPhotos != null) {
            Log.e("aab", "dataList.size() = " + this.selectedPhotos.size());
        } else {
            Log.e("aab", "dataList.size() = null");
        }
        // The single "photo" extra is used only when no "eva_picList" list came in; it is marked
        // selected and becomes the only selected item.
        ImageItem imageItem = (ImageItem) getIntent().getSerializableExtra("photo");
        if (this.selectedPhotos == null) {
            this.selectedPhotos = new ArrayList();
            if (imageItem != null) {
                imageItem.isSelected = true;
                this.selectedPhotos.add(imageItem);
            }
        }
        // Merges the intent photos into the cached ones by image path; when postPhotos is empty,
        // the selected list itself becomes postPhotos.
        this.postPhotos = removeSame(this.postPhotos, this.selectedPhotos);
        Log.e("aab", "allDataList.size() = " + this.postPhotos.size());
        // Built from HTML font tags so grey text alternates with two values highlighted in pink.
        this.tipView.setText(Html.fromHtml("<font color=\"#808080\">" + "真实评价满" + "</font><font color=\"#ff598f\">" + "50" + "</font><font color=\"#808080\">" + "个字可领" + "</font><font color=\"#ff598f\">" + "1元" + "</font><font color=\"#808080\">" + "奖励哦~"));
        this.submitButton = (BootstrapButton) findViewById(R.id.btnSave);
        this.bitmapCache = new BitmapCache();
        this.submitButton.setOnClickListener(new EvaluateSubmitClickListener(this));
        this.photoView1 = (ImageView) findViewById(R.id.iv_photo1);
        this.photoView2 = (ImageView) findViewById(R.id.iv_photo2);
        this.photoView3 = (ImageView) findViewById(R.id.iv_photo3);
        this.photoView4 = (ImageView) findViewById(R.id.iv_photo4);
        this.photoHintView = (TextView) findViewById(R.id.tv_photo_hint);
        // Each slot gets its own listener class, so the slot position is fixed by the class rather
        // than passed as a number.
        this.photoView1.setOnClickListener(new PhotoRemoveFirstClickListener(this));
        this.photoView2.setOnClickListener(new PhotoRemoveSecondClickListener(this));
        this.photoView3.setOnClickListener(new PhotoRemoveThirdClickListener(this));
        this.photoView4.setOnClickListener(new PhotoRemoveFourthClickListener(this));
        // Each scale has its own family of listener classes, one per star: general uses Label,
        // environment Mark, treatment Tag and on-time Score.
        bindGeneralStarListeners();
        bindEnvironmentStarListeners();
        bindTreatmentStarListeners();
        bindOnTimeStarListeners();
        // First draw of the slots; it must come after the photo views and bitmapCache are set
        // above and after the photo lists are merged.
        refreshPhotoViews();
    }

    /**
     * On-time stars are wired to the Score listener classes, one class per star position.
     */
    private void bindOnTimeStarListeners() {
        this.onTimeStar1 = (ImageView) findViewById(R.id.iv_ontime_1);
        this.onTimeStar2 = (ImageView) findViewById(R.id.iv_ontime_2);
        this.onTimeStar3 = (ImageView) findViewById(R.id.iv_ontime_3);
        this.onTimeStar4 = (ImageView) findViewById(R.id.iv_ontime_4);
        this.onTimeStar5 = (ImageView) findViewById(R.id.iv_ontime_5);
        this.onTimeStar1.setOnClickListener(new EvaluateScoreOneListener(this));
        this.onTimeStar2.setOnClickListener(new EvaluateScoreTwoListener(this));
        this.onTimeStar3.setOnClickListener(new EvaluateScoreThreeListener(this));
        this.onTimeStar4.setOnClickListener(new EvaluateScoreFourListener(this));
        this.onTimeStar5.setOnClickListener(new EvaluateScoreFiveListener(this));
    }

    /**
     * Treatment stars are wired to the Tag listener classes, one class per star position.
     */
    private void bindTreatmentStarListeners() {
        this.treatmentStar1 = (ImageView) findViewById(R.id.iv_treatment_1);
        this.treatmentStar2 = (ImageView) findViewById(R.id.iv_treatment_2);
        this.treatmentStar3 = (ImageView) findViewById(R.id.iv_treatment_3);
        this.treatmentStar4 = (ImageView) findViewById(R.id.iv_treatment_4);
        this.treatmentStar5 = (ImageView) findViewById(R.id.iv_treatment_5);
        this.treatmentStar1.setOnClickListener(new EvaluateTagOneListener(this));
        this.treatmentStar2.setOnClickListener(new EvaluateTagTwoListener(this));
        this.treatmentStar3.setOnClickListener(new EvaluateTagThreeListener(this));
        this.treatmentStar4.setOnClickListener(new EvaluateTagFourListener(this));
        this.treatmentStar5.setOnClickListener(new EvaluateTagFiveListener(this));
    }

    /**
     * Work-environment stars are wired to the Mark listener classes, one class per star position.
     */
    private void bindEnvironmentStarListeners() {
        this.envStar1 = (ImageView) findViewById(R.id.iv_workenvironment_1);
        this.envStar2 = (ImageView) findViewById(R.id.iv_workenvironment_2);
        this.envStar3 = (ImageView) findViewById(R.id.iv_workenvironment_3);
        this.envStar4 = (ImageView) findViewById(R.id.iv_workenvironment_4);
        this.envStar5 = (ImageView) findViewById(R.id.iv_workenvironment_5);
        this.envStar1.setOnClickListener(new EvaluateMarkOneListener(this));
        this.envStar2.setOnClickListener(new EvaluateMarkTwoListener(this));
        this.envStar3.setOnClickListener(new EvaluateMarkThreeListener(this));
        this.envStar4.setOnClickListener(new EvaluateMarkFourListener(this));
        this.envStar5.setOnClickListener(new EvaluateMarkFiveListener(this));
    }

    /**
     * Also looks up the general score label, which showGeneralRating writes, so it must run before
     * any general rating is drawn.
     */
    private void bindGeneralStarListeners() {
        this.generalStar1 = (ImageView) findViewById(R.id.iv_general_1);
        this.generalStar2 = (ImageView) findViewById(R.id.iv_general_2);
        this.generalStar3 = (ImageView) findViewById(R.id.iv_general_3);
        this.generalStar4 = (ImageView) findViewById(R.id.iv_general_4);
        this.generalStar5 = (ImageView) findViewById(R.id.iv_general_5);
        this.generalScoreText = (TextView) findViewById(R.id.tv_general_point);
        this.generalStar1.setOnClickListener(new EvaluateLabelOneListener(this));
        this.generalStar2.setOnClickListener(new EvaluateLabelTwoListener(this));
        this.generalStar3.setOnClickListener(new EvaluateLabelThreeListener(this));
        this.generalStar4.setOnClickListener(new EvaluateLabelFourListener(this));
        this.generalStar5.setOnClickListener(new EvaluateLabelFiveListener(this));
    }

    /**
     * Shows one slot per photo plus, while fewer than four are held, one extra slot with the
     * placeholder image. For example, 2 photos fill slots 1 and 2, slot 3 shows the placeholder,
     * and slot 4 is gone.
     */
    private void refreshPhotoViews() {
        switch (this.postPhotos.size()) {
            case 0:
                // No photos: only slot 1, showing the placeholder, and the hint text are visible.
                this.photoView1.setImageResource(R.drawable.evaluate_photo_add);
                this.photoView1.setVisibility(View.VISIBLE);
                this.photoView2.setVisibility(View.GONE);
                this.photoView3.setVisibility(View.GONE);
                this.photoView4.setVisibility(View.GONE);
                this.photoHintView.setVisibility(View.VISIBLE);
                return;
            case 1:
                // displayBmp gets both the thumbnail path and the full image path; items added
                // from the camera in onActivityResult have only imagePath set.
                this.bitmapCache.displayBmp(this.photoView1, this.postPhotos.get(0).thumbnailPath, this.postPhotos.get(0).imagePath, this.imageCallback);
                this.photoView2.setImageResource(R.drawable.evaluate_photo_add);
                this.photoView1.setVisibility(View.VISIBLE);
                this.photoView2.setVisibility(View.VISIBLE);
                this.photoView3.setVisibility(View.GONE);
                this.photoView4.setVisibility(View.GONE);
                this.photoHintView.setVisibility(View.GONE);
                return;
            case 2:
                this.bitmapCache.displayBmp(this.photoView1, this.postPhotos.get(0).thumbnailPath, this.postPhotos.get(0).imagePath, this.imageCallback);
                this.bitmapCache.displayBmp(this.photoView2, this.postPhotos.get(1).thumbnailPath, this.postPhotos.get(1).imagePath, this.imageCallback);
                this.photoView3.setImageResource(R.drawable.evaluate_photo_add);
                this.photoView1.setVisibility(View.VISIBLE);
                this.photoView2.setVisibility(View.VISIBLE);
                this.photoView3.setVisibility(View.VISIBLE);
                this.photoView4.setVisibility(View.GONE);
                this.photoHintView.setVisibility(View.GONE);
                return;
            case 3:
                this.bitmapCache.displayBmp(this.photoView1, this.postPhotos.get(0).thumbnailPath, this.postPhotos.get(0).imagePath, this.imageCallback);
                this.bitmapCache.displayBmp(this.photoView2, this.postPhotos.get(1).thumbnailPath, this.postPhotos.get(1).imagePath, this.imageCallback);
                this.bitmapCache.displayBmp(this.photoView3, this.postPhotos.get(2).thumbnailPath, this.postPhotos.get(2).imagePath, this.imageCallback);
                this.photoView4.setImageResource(R.drawable.evaluate_photo_add);
                this.photoView1.setVisibility(View.VISIBLE);
                this.photoView2.setVisibility(View.VISIBLE);
                this.photoView3.setVisibility(View.VISIBLE);
                this.photoView4.setVisibility(View.VISIBLE);
                this.photoHintView.setVisibility(View.GONE);
                return;
            // With four photos every slot shows a photo and no placeholder slot is left.
            case 4:
                this.bitmapCache.displayBmp(this.photoView1, this.postPhotos.get(0).thumbnailPath, this.postPhotos.get(0).imagePath, this.imageCallback);
                this.bitmapCache.displayBmp(this.photoView2, this.postPhotos.get(1).thumbnailPath, this.postPhotos.get(1).imagePath, this.imageCallback);
                this.bitmapCache.displayBmp(this.photoView3, this.postPhotos.get(2).thumbnailPath, this.postPhotos.get(2).imagePath, this.imageCallback);
                this.bitmapCache.displayBmp(this.photoView4, this.postPhotos.get(3).thumbnailPath, this.postPhotos.get(3).imagePath, this.imageCallback);
                this.photoView1.setVisibility(View.VISIBLE);
                this.photoView2.setVisibility(View.VISIBLE);
                this.photoView3.setVisibility(View.VISIBLE);
                this.photoView4.setVisibility(View.VISIBLE);
                this.photoHintView.setVisibility(View.GONE);
                return;
            // More than four photos falls back to the empty layout: slot 1 shows the placeholder
            // and the hint is visible, while the list still holds every item.
            default:
                this.photoView1.setImageResource(R.drawable.evaluate_photo_add);
                this.photoView1.setVisibility(View.VISIBLE);
                this.photoView2.setVisibility(View.GONE);
                this.photoView3.setVisibility(View.GONE);
                this.photoView4.setVisibility(View.GONE);
                this.photoHintView.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Leaving with the back key discards the saved draft, and the event is still passed to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            removeDraftCache();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a bottom sheet with cancel, album and camera buttons; each button's listener receives
     * the dialog so it can act on it.
     */
    private void showPhotoPicker() {
        View view = getLayoutInflater().inflate(R.layout.dialog_evaluate_photo_pick, null);
        Dialog dialog = new Dialog(this, R.style.photo_pick_dialog);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and only as tall as its content.
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_bottom_slide_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // The y offset is set to the full display height to push the sheet to the screen's bottom
        // edge.
        lp.y = getWindowManager().getDefaultDisplay().getHeight();
        lp.width = -1;
        lp.height = -2;
        view.findViewById(R.id.btnCancel).setOnClickListener(new EvaluateDialogCancelListener(this, dialog));
        view.findViewById(R.id.btnAlbum).setOnClickListener(new EvaluatePicButtonListener(this, dialog));
        view.findViewById(R.id.btnCamera).setOnClickListener(new CameraCaptureClickListener2(this, dialog));
        // lp is the window's own attributes object, so this call applies the edited position and
        // size before the dialog is shown.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 is handled; every other code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                System.out.println("resultCode=" + resultCode);
                // -1 is Activity.RESULT_OK; the captured file at currentPhotoPath becomes a new
                // photo with only imagePath filled.
                if (resultCode == -1) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.imagePath = this.currentPhotoPath;
                    // The file is added to the device gallery before the item is appended and the
                    // slots are redrawn.
                    saveImageToGallery(this, this.currentPhotoPath);
                    this.postPhotos.add(imageItem);
                    refreshPhotoViews();
                    // Reset so a later result cannot reuse this path.
                    this.currentPhotoPath = "";
                    return;
                }
                // On cancel or failure, only logs; postPhotos and currentPhotoPath stay as they
                // were.
                Log.e("aab", "requestCode = " + requestCode);
                Log.e("aab", "resultCode = " + resultCode);
                Log.e("aab", "data = " + data);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onResume() {
        // When a draft exists, its values replace the fields and views set in init; with no draft,
        // the current state is kept.
        EvaluateInfo evaIno = (EvaluateInfo) this.mCache.getAsObject("evaluate_temp_edit");
        if (evaIno != null) {
            this.commentEdit.setText(evaIno.comment);
            // Puts the cursor after the restored text, for example at index 12 for a 12-character
            // comment.
            this.commentEdit.setSelection(evaIno.comment.length());
            this.companyTitle = evaIno.companyTitle;
            this.companyTitleView.setText(evaIno.companyTitle);
            this.jobTitle = evaIno.jobTitle;
            this.jobTitleView.setText(evaIno.jobTitle);
            this.jobId = evaIno.jobId;
            // Each restored point is stored and then redrawn; a 0 in the draft leaves that scale's
            // stars unchanged, since the show methods ignore it.
            this.generalPoint = evaIno.generalPoint;
            showGeneralRating(this.generalPoint);
            this.treatmentPoint = evaIno.treatmentPoint;
            showTreatmentRating(this.treatmentPoint);
            this.workEnvPoint = evaIno.workenviromentPoint;
            showEnvironmentRating(this.workEnvPoint);
            this.onTimePoint = evaIno.ontimePoint;
            showOnTimeRating(this.onTimePoint);
        }
        super.onResume();
    }

    /**
     * insertImage copies the file into MediaStore; a missing file only prints a stack trace, and
     * the scan broadcast below is sent either way.
     */
    public static void saveImageToGallery(Context context, String filename) {
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), filename, "image.jpg", (String) null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + filename)));
    }

    // Appends items of l2 whose image path is not yet in l, then drops items with imageId "-1"
    public List<ImageItem> removeSame(List<ImageItem> l, List<ImageItem> l2) {
        List<ImageItem> list = l;
        // With an empty first list, l2 is returned as is, so the "-1" filter below does not apply
        // to it.
        if (list.size() != 0) {
            for (int i = 0; i < l2.size(); i++) {
                String imagePath = l2.get(i).imagePath;
                // Walks l until a path matches; if it reaches the last index with no match, the
                // item is appended. For example, l = [a, b] and l2 = [b, c]: b stops at j = 1, and
                // c misses at j = 1 and is appended, giving [a, b, c].
                for (int j = 0; j < list.size() && !imagePath.equals(list.get(j).imagePath); j++) {
                    if (j == list.size() - 1) {
                        list.add(l2.get(i));
                    }
                }
            }
            // After merging, removes items whose imageId equals "-1" from the same list object,
            // which is also the one returned.
            int k = 0;
            while (k < list.size()) {
                if ("-1".equals(list.get(k).imageId)) {
                    list.remove(k);
                }
                k++;
            }
        } else {
            list = l2;
        }
        return list;
    }

    /**
     * Removes both the photo list and the text-and-ratings draft; called from the back key and
     * from the static clearDrafts.
     */
    private void removeDraftCache() {
        this.mCache.remove("evaluate_postList");
        this.mCache.remove("evaluate_temp_edit");
    }

    /**
     * "X" followed by a 10-digit month-day-hour-minute-second stamp and a 2-digit suffix, 13
     * characters in all.
     */
    private String generateOrderNumber() {
        String no = "X" + new SimpleDateFormat("MMddHHmmss").format(new Date());
        // Math.random is in [0, 1), so 10 + r * 89 falls in [10, 99) and the int cast truncates it
        // to 10 through 98, always two digits; r = 0.5 gives 54.
        return no + String.valueOf((int) (10.0d + (Math.random() * 89.0d)));
    }

    /**
     * Lights the first point stars with the score drawable, turns the rest off and writes "n星";
     * for point 3, stars 1 to 3 are on, 4 and 5 off, label "3星". Values outside 1 to 5, including
     * 0, change nothing.
     */
    private void showGeneralRating(int point) {
        switch (point) {
            case 1:
                this.generalStar1.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar2.setImageResource(R.drawable.evaluate_score_star_off);
                this.generalStar3.setImageResource(R.drawable.evaluate_score_star_off);
                this.generalStar4.setImageResource(R.drawable.evaluate_score_star_off);
                this.generalStar5.setImageResource(R.drawable.evaluate_score_star_off);
                this.generalScoreText.setText("1星");
                return;
            case 2:
                this.generalStar1.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar2.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar3.setImageResource(R.drawable.evaluate_score_star_off);
                this.generalStar4.setImageResource(R.drawable.evaluate_score_star_off);
                this.generalStar5.setImageResource(R.drawable.evaluate_score_star_off);
                this.generalScoreText.setText("2星");
                return;
            case 3:
                this.generalStar1.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar2.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar3.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar4.setImageResource(R.drawable.evaluate_score_star_off);
                this.generalStar5.setImageResource(R.drawable.evaluate_score_star_off);
                this.generalScoreText.setText("3星");
                return;
            case 4:
                this.generalStar1.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar2.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar3.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar4.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar5.setImageResource(R.drawable.evaluate_score_star_off);
                this.generalScoreText.setText("4星");
                return;
            case 5:
                this.generalStar1.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar2.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar3.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar4.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalStar5.setImageResource(R.drawable.evaluate_score_star_on);
                this.generalScoreText.setText("5星");
                return;
            default:
                return;
        }
    }

    /**
     * Same lighting rule as the general scale but with the evaluate_star drawables and no label;
     * point 2 lights stars 1 and 2 only.
     */
    private void showEnvironmentRating(int point) {
        switch (point) {
            case 1:
                this.envStar1.setImageResource(R.drawable.evaluate_star_on);
                this.envStar2.setImageResource(R.drawable.evaluate_star_off);
                this.envStar3.setImageResource(R.drawable.evaluate_star_off);
                this.envStar4.setImageResource(R.drawable.evaluate_star_off);
                this.envStar5.setImageResource(R.drawable.evaluate_star_off);
                return;
            case 2:
                this.envStar1.setImageResource(R.drawable.evaluate_star_on);
                this.envStar2.setImageResource(R.drawable.evaluate_star_on);
                this.envStar3.setImageResource(R.drawable.evaluate_star_off);
                this.envStar4.setImageResource(R.drawable.evaluate_star_off);
                this.envStar5.setImageResource(R.drawable.evaluate_star_off);
                return;
            case 3:
                this.envStar1.setImageResource(R.drawable.evaluate_star_on);
                this.envStar2.setImageResource(R.drawable.evaluate_star_on);
                this.envStar3.setImageResource(R.drawable.evaluate_star_on);
                this.envStar4.setImageResource(R.drawable.evaluate_star_off);
                this.envStar5.setImageResource(R.drawable.evaluate_star_off);
                return;
            case 4:
                this.envStar1.setImageResource(R.drawable.evaluate_star_on);
                this.envStar2.setImageResource(R.drawable.evaluate_star_on);
                this.envStar3.setImageResource(R.drawable.evaluate_star_on);
                this.envStar4.setImageResource(R.drawable.evaluate_star_on);
                this.envStar5.setImageResource(R.drawable.evaluate_star_off);
                return;
            case 5:
                this.envStar1.setImageResource(R.drawable.evaluate_star_on);
                this.envStar2.setImageResource(R.drawable.evaluate_star_on);
                this.envStar3.setImageResource(R.drawable.evaluate_star_on);
                this.envStar4.setImageResource(R.drawable.evaluate_star_on);
                this.envStar5.setImageResource(R.drawable.evaluate_star_on);
                return;
            default:
                return;
        }
    }

    /**
     * Treatment stars follow the same rule: the first point stars on, the rest off, and nothing is
     * redrawn outside 1 to 5.
     */
    private void showTreatmentRating(int point) {
        switch (point) {
            case 1:
                this.treatmentStar1.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar2.setImageResource(R.drawable.evaluate_star_off);
                this.treatmentStar3.setImageResource(R.drawable.evaluate_star_off);
                this.treatmentStar4.setImageResource(R.drawable.evaluate_star_off);
                this.treatmentStar5.setImageResource(R.drawable.evaluate_star_off);
                return;
            case 2:
                this.treatmentStar1.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar2.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar3.setImageResource(R.drawable.evaluate_star_off);
                this.treatmentStar4.setImageResource(R.drawable.evaluate_star_off);
                this.treatmentStar5.setImageResource(R.drawable.evaluate_star_off);
                return;
            case 3:
                this.treatmentStar1.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar2.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar3.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar4.setImageResource(R.drawable.evaluate_star_off);
                this.treatmentStar5.setImageResource(R.drawable.evaluate_star_off);
                return;
            case 4:
                this.treatmentStar1.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar2.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar3.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar4.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar5.setImageResource(R.drawable.evaluate_star_off);
                return;
            case 5:
                this.treatmentStar1.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar2.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar3.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar4.setImageResource(R.drawable.evaluate_star_on);
                this.treatmentStar5.setImageResource(R.drawable.evaluate_star_on);
                return;
            default:
                return;
        }
    }

    /**
     * On-time stars follow the same rule: the first point stars on, the rest off, and nothing is
     * redrawn outside 1 to 5.
     */
    private void showOnTimeRating(int point) {
        switch (point) {
            case 1:
                this.onTimeStar1.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar2.setImageResource(R.drawable.evaluate_star_off);
                this.onTimeStar3.setImageResource(R.drawable.evaluate_star_off);
                this.onTimeStar4.setImageResource(R.drawable.evaluate_star_off);
                this.onTimeStar5.setImageResource(R.drawable.evaluate_star_off);
                return;
            case 2:
                this.onTimeStar1.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar2.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar3.setImageResource(R.drawable.evaluate_star_off);
                this.onTimeStar4.setImageResource(R.drawable.evaluate_star_off);
                this.onTimeStar5.setImageResource(R.drawable.evaluate_star_off);
                return;
            case 3:
                this.onTimeStar1.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar2.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar3.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar4.setImageResource(R.drawable.evaluate_star_off);
                this.onTimeStar5.setImageResource(R.drawable.evaluate_star_off);
                return;
            case 4:
                this.onTimeStar1.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar2.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar3.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar4.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar5.setImageResource(R.drawable.evaluate_star_off);
                return;
            case 5:
                this.onTimeStar1.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar2.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar3.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar4.setImageResource(R.drawable.evaluate_star_on);
                this.onTimeStar5.setImageResource(R.drawable.evaluate_star_on);
                return;
            default:
                return;
        }
    }
}

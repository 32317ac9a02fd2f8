/*
 * Runs the screen that broadcasts to nearby people. onCreate reads the job, position and merchant
 * ids from shared preferences. init wires the title bar, the center icon, four ring images, a
 * rotation animation and the action button. startScaleAnimation makes one view grow from zero,
 * past full size to 1.2, and back to 1.0. Listeners and handlers built with this activity reach
 * its private fields only through the static accessors below. Counters, the pending task, the scan
 * response and the dialog are therefore state they share here rather than values passed between
 * them.
 */
package dy.dz;

import dy.job.R;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.ScanResp;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;

import unnamed.ScanCycleHandler;
import unnamed.ScanResultHandler;
import unnamed.NoOpScanClickListener;
import unnamed.ScanAnimationListener;
import unnamed.BroadcastClickListener;
import unnamed.ScanPollTask;

/**
 * 扫描附近人，并将广告广播给他们
 *
 */
@SuppressLint("NewApi")
public class ScanPeopleNearbyActivity extends BaseActivity {

	private String jobId;
	private String positionId;
	private String merchantId;
	private ImageView centerIcon, ring1, ring2, ring3, ring4;
	private Button actionButton;
	private TextView historyView;
	private MyDialog dialog;
	/**
	 * Passed to setRepeatCount, so the rotation runs once more after its first pass: two 4000 ms
	 * turns, 8 seconds in all.
	 */
	private int repeatCount = 1;

	// 记录动画次数
	private int scanCount = 0;
	private int state = 1;
	private RotateAnimation rotateAnimation;
	private AnimatorSet animatorSet;
	private ArrayList<Animator> animators;
	private int phase = 0;
	private TextView titleView;
	/**
	 * Index 0 to 3 hold the ids of ring1 to ring4 in that order, so ringImageIds[n] names the view
	 * bound to the ring field numbered n+1.
	 */
	private int[] ringImageIds = new int[] { R.id.panjian_ring1,
			R.id.panjian_ring2, R.id.panjian_ring3, R.id.panjian_ring4 };
	private boolean scanning = false;
	/**
	 * Built as a daemon timer, so its background thread does not keep the process alive on its
	 * own.
	 */
	private Timer timer = new Timer(true);
	private ScanResp scanResponse;
	private ScanPollTask pendingTask;
	private Handler scanHandler = new ScanCycleHandler(this);
	private Handler resultHandler = new ScanResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 工作id
		jobId = SharedPreferenceUtil.getInfoString(this, "jobId");
		// The keys are read exactly as stored: "jobId" is camel case while "positionid" is all
		// lower case.
		positionId = SharedPreferenceUtil.getInfoString(this, "positionid");
		// 分店id
		merchantId = SharedPreferenceUtil
				.getInfoString(this, "merchant_id");

	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.title);
		historyView = (TextView) findViewById(R.id.tvRight); // 广播历史 view
		titleView.setText("一键广播");
		historyView.setVisibility(View.VISIBLE);
		historyView.setText("广播历史");
		historyView.setOnClickListener(new NoOpScanClickListener(this));

		centerIcon = (ImageView) findViewById(R.id.panjian_icon);
		ring1 = (ImageView) findViewById(R.id.panjian_ring1);
		ring2 = (ImageView) findViewById(R.id.panjian_ring2);
		ring3 = (ImageView) findViewById(R.id.panjian_ring3);
		ring4 = (ImageView) findViewById(R.id.panjian_ring4);

		actionButton = (Button) findViewById(R.id.panjian_doing);

		// The pivot sits at half the view's own width and height, so it spins about its center.
		// Linear interpolation keeps the speed even through each turn, and fillAfter leaves the
		// view at its final angle.
		rotateAnimation = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setRepeatCount(repeatCount);
		rotateAnimation.setFillAfter(true);
		rotateAnimation.setDuration(4000);

		// This 400 ms set is never started here; every startScaleAnimation call replaces the field
		// with a new 800 ms set.
		animatorSet = new AnimatorSet();
		animatorSet.setDuration(400);
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

		rotateAnimation.setAnimationListener(new ScanAnimationListener(this));

		actionButton.setOnClickListener(new BroadcastClickListener(this));
	}

	/**
	 * 开启缩放动画
	 *
	 * @param ID
	 */
	private void startScaleAnimation(int ID) {
		// A new set and animator list are built on each call, so an earlier set keeps running
		// while the field now points at the newest one.
		ImageView view = (ImageView) this.findViewById(ID);
		animatorSet = new AnimatorSet();
		animatorSet.setDuration(800);
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animators = new ArrayList<Animator>();
		// Both axes run 0 to 1.2 to 1.0 over 800 ms, so the view overshoots full size by a fifth
		// and settles back. It is made visible just before start so it shows while scaling.
		ObjectAnimator animatorx = ObjectAnimator.ofFloat(view, "ScaleX", 0.0f,
				1.2f, 1.0f);
		ObjectAnimator animatory = ObjectAnimator.ofFloat(view, "ScaleY", 0.0f,
				1.2f, 1.0f);
		animators.add(animatorx);
		animators.add(animatory);

		view.setVisibility(View.VISIBLE);
		animatorSet.playTogether(animators);
		animatorSet.start();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_panjian);
	}

	// Accessors used by the listeners, handlers and adapters of unnamed/; each setter returns the
	// value it stored.
	public static String getJobId(ScanPeopleNearbyActivity activity) {
		return activity.jobId;
	}

	public static String getPositionId(ScanPeopleNearbyActivity activity) {
		return activity.positionId;
	}

	public static String getMerchantId(ScanPeopleNearbyActivity activity) {
		return activity.merchantId;
	}

	public static MyDialog getDialog(ScanPeopleNearbyActivity activity) {
		return activity.dialog;
	}

	public static MyDialog setDialog(ScanPeopleNearbyActivity activity, MyDialog dialog) {
		activity.dialog = dialog;
		return dialog;
	}

	public static Handler getResultHandler(ScanPeopleNearbyActivity activity) {
		return activity.resultHandler;
	}

	public static ScanResp getScanResponse(ScanPeopleNearbyActivity activity) {
		return activity.scanResponse;
	}

	public static ScanResp setScanResponse(ScanPeopleNearbyActivity activity, ScanResp scanResponse) {
		activity.scanResponse = scanResponse;
		return scanResponse;
	}

	/**
	 * All three image loader getters return the same imageLoader inherited from BaseActivity.
	 */
	public static ImageLoader getImageLoader(ScanPeopleNearbyActivity activity) {
		return activity.imageLoader;
	}

	public static ImageLoader getImageLoaderForRing(ScanPeopleNearbyActivity activity) {
		return activity.imageLoader;
	}

	public static ImageLoader getImageLoaderForAnim(ScanPeopleNearbyActivity activity) {
		return activity.imageLoader;
	}

	public static ImageView getCenterIcon(ScanPeopleNearbyActivity activity) {
		return activity.centerIcon;
	}

	public static ImageView getRing1(ScanPeopleNearbyActivity activity) {
		return activity.ring1;
	}

	public static ImageView getRing2(ScanPeopleNearbyActivity activity) {
		return activity.ring2;
	}

	public static ImageView getRing3(ScanPeopleNearbyActivity activity) {
		return activity.ring3;
	}

	public static ImageView getRing4(ScanPeopleNearbyActivity activity) {
		return activity.ring4;
	}

	public static RotateAnimation getRotateAnimation(ScanPeopleNearbyActivity activity) {
		return activity.rotateAnimation;
	}

	// scan cycle: the timer task posts to scanHandler, which grows one ring per tick
	public static Timer getTimer(ScanPeopleNearbyActivity activity) {
		return activity.timer;
	}

	/**
	 * Holds whatever ScanPollTask was last stored with setPendingTask; it stays null until then.
	 */
	public static ScanPollTask getPendingTask(ScanPeopleNearbyActivity activity) {
		return activity.pendingTask;
	}

	public static ScanPollTask setPendingTask(ScanPeopleNearbyActivity activity, ScanPollTask pendingTask) {
		activity.pendingTask = pendingTask;
		return pendingTask;
	}

	public static Handler getScanHandler(ScanPeopleNearbyActivity activity) {
		return activity.scanHandler;
	}

	public static int[] getRingImageIds(ScanPeopleNearbyActivity activity) {
		return activity.ringImageIds;
	}

	public static int getScanCount(ScanPeopleNearbyActivity activity) {
		return activity.scanCount;
	}

	public static int setScanCount(ScanPeopleNearbyActivity activity, int scanCount) {
		activity.scanCount = scanCount;
		return scanCount;
	}

	/**
	 * Pre-increments, so the value returned is the new count: starting from 0, the first call
	 * returns 1.
	 */
	public static int incrementScanCount(ScanPeopleNearbyActivity activity) {
		return ++activity.scanCount;
	}

	/**
	 * Static bridge to the private instance method, so outside listeners can grow any view by its
	 * id.
	 */
	public static void startScaleAnimation(ScanPeopleNearbyActivity activity, int id) {
		activity.startScaleAnimation(id);
	}

	// request params are the map of BaseActivity
	public static LinkedHashMap<String, String> getHistoryMapA(ScanPeopleNearbyActivity activity) {
		// All four getters return the same map instance, so parameters one caller puts are seen by
		// the others and can be overwritten by them.
		return activity.map;
	}

	public static LinkedHashMap<String, String> getHistoryMapB(ScanPeopleNearbyActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getHistoryMapC(ScanPeopleNearbyActivity activity) {
		return activity.map;
	}

	public static LinkedHashMap<String, String> getHistoryMapD(ScanPeopleNearbyActivity activity) {
		return activity.map;
	}
}

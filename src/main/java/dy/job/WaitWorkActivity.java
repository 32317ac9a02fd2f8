/*
 * Settings screen for waiting for work: onCreate posts the getWaittingWork request, and its reply
 * goes to responseHandler. init then wires five rows, an on/off switch, a submit action and the
 * back image to listener classes outside this class. Those classes reach private state and helpers
 * only through the static accessors, which expose the row texts, the switch, both handlers, the
 * two picker dialog builders, animateText and finishWithResult. finishWithResult is the exit that
 * hands waitWorkOpen back to the calling screen.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.WaittingWorkResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.view.SlipButton;

import java.util.List;

import unnamed.WaitWorkHandler;
import unnamed.ArrivalTimeClickListener2;
import unnamed.DialogCancelListener8;
import unnamed.WaitWorkItemClickListener;
import unnamed.DialogCancelClickListener14;
import unnamed.DialogDismissClickListener5;
import unnamed.ConfirmSelectionClickListener;
import unnamed.CancelDialogClickListener6;
import unnamed.WaitWorkHandler2;
import unnamed.FinishActivityClickListener4;
import unnamed.SubmitWorkInfoClickListener;
import unnamed.ToggleClickListener;
import unnamed.CurrentStatusPickListener;
import unnamed.WorkModePickListener;
import unnamed.ExpectedPositionPickListener;
import unnamed.ExpectedSalaryPickListener;
import unnamed.PositionSelectAdapter;

public class WaitWorkActivity extends BaseActivity {
	
	private TextView titleText;
	private ImageView backImage;
	private TextView textOne;
	private TextView textTwo;
	private TextView textThree;
	private TextView textFour;
	private TextView textFive;
	private RelativeLayout layoutOne;
	private RelativeLayout layoutTwo;
	private RelativeLayout layoutThree;
	private RelativeLayout layoutFour;
	private RelativeLayout layoutFive;
	private SlipButton waitSwitch;
	
    /**
     * finishWithResult sends this back. init sets the switch from the ISOPENWAITWORK preference
     * but not this field, so only setWaitWorkOpen changes it.
     */
    private boolean waitWorkOpen;
    /**
     * responseHandler receives the getWaittingWork reply posted in onCreate; workHandler is not
     * used here and is only handed out through getWorkHandler.
     */
    private Handler responseHandler = new WaitWorkHandler(this);
    private WaittingWorkResp response;
    private String dialogTitle;
    /**
     * Loaded in init and shared by every animateText call, so animateText must not run before
     * init.
     */
    private Animation slideAnimation;

	/**
	 * Replaced on every showAdapterDialog call by an adapter over that call's list.
	 */
	private PositionSelectAdapter categoryAdapter;




    private Handler workHandler = new WaitWorkHandler2(this);
    private String workType;

	//供外部处理类访问
	public static WaittingWorkResp getResponse(WaitWorkActivity activity) {
		return activity.response;
	}

	public static WaittingWorkResp setResponse(WaitWorkActivity activity, WaittingWorkResp response) {
		activity.response = response;
		return response;
	}

	public static String setDialogTitle(WaitWorkActivity activity, String dialogTitle) {
		activity.dialogTitle = dialogTitle;
		return dialogTitle;
	}

	/**
	 * animateText, the two dialog builders and finishWithResult are private; these static forwards
	 * are the only way outside classes can reach them.
	 */
	public static void animateText(WaitWorkActivity activity, TextView text, String content, int color) {
		activity.animateText(text, content, color);
	}

	/**
	 * The raw List is passed unchecked into a List<CategoryItemBean> parameter, so callers must
	 * supply CategoryItemBean elements. Any other type fails only later, with a ClassCastException
	 * when the adapter reads an item.
	 */
	public static void showCategoryDialog(WaitWorkActivity activity, List datas, String title) {
		activity.showCategoryDialog(datas, title);
	}

	public static boolean setWaitWorkOpen(WaitWorkActivity activity, boolean waitWorkOpen) {
		activity.waitWorkOpen = waitWorkOpen;
		return waitWorkOpen;
	}

	public static TextView getTextOne(WaitWorkActivity activity) {
		return activity.textOne;
	}

	public static String setWorkType(WaitWorkActivity activity, String workType) {
		activity.workType = workType;
		return workType;
	}

	public static void showAdapterDialog(WaitWorkActivity activity, List datas, String title) {
		activity.showAdapterDialog(datas, title);
	}

	public static TextView getTextTwo(WaitWorkActivity activity) {
		return activity.textTwo;
	}

	public static String getDialogTitle(WaitWorkActivity activity) {
		return activity.dialogTitle;
	}

	public static TextView getTextThree(WaitWorkActivity activity) {
		return activity.textThree;
	}

	public static TextView getTextFour(WaitWorkActivity activity) {
		return activity.textFour;
	}

	public static TextView getTextFive(WaitWorkActivity activity) {
		return activity.textFive;
	}

	public static SlipButton getWaitSwitch(WaitWorkActivity activity) {
		return activity.waitSwitch;
	}

	public static void callFinishWithResult(WaitWorkActivity activity) {
		activity.finishWithResult();
	}

	public static String getWorkType(WaitWorkActivity activity) {
		return activity.workType;
	}

	public static boolean isWaitWorkOpen(WaitWorkActivity activity) {
		return activity.waitWorkOpen;
	}

	public static Handler getWorkHandler(WaitWorkActivity activity) {
		return activity.workHandler;
	}

	public static Handler getResponseHandler(WaitWorkActivity activity) {
		return activity.responseHandler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The request goes out right after super.onCreate. The reply arrives later on
		// responseHandler as a WaittingWorkResp, and setResponse is the way to store it on the
		// activity.
		CommonController
				.getInstance()
				.post("http://api.jobapp.example/User/getWaittingWork",
						map, this, responseHandler,
						WaittingWorkResp.class);
	}
	
	@Override
	public void init() {
		// Loaded first so that slideAnimation is ready for any later animateText call.
		slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_anim);
		
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("等工作");
		backImage = (ImageView)findViewById(R.id.image_back);
		backImage.setVisibility(View.VISIBLE);
		layoutOne = (RelativeLayout)findViewById(R.id.layout_item_one);
		layoutTwo = (RelativeLayout)findViewById(R.id.layout_item_two);
		layoutThree = (RelativeLayout)findViewById(R.id.layout_item_three);
		layoutFour = (RelativeLayout)findViewById(R.id.layout_item_four);
		layoutFive = (RelativeLayout)findViewById(R.id.layout_item_five);
		
		textOne = (TextView) findViewById(R.id.item_one_text);
		textTwo= (TextView) findViewById(R.id.item_two_text);
		textThree= (TextView) findViewById(R.id.item_three_text);
		textFour= (TextView) findViewById(R.id.item_four_text);
		textFive= (TextView) findViewById(R.id.item_five_text);
		
		backImage
		.setOnClickListener(new FinishActivityClickListener4(this));
		
		findViewById(R.id.submitText).setOnClickListener(new SubmitWorkInfoClickListener(this));
		
		waitSwitch = (SlipButton)findViewById(R.id.wait_toggle);
		waitSwitch.setOnClickListener(new ToggleClickListener(this));
		

		// Each row gets its own listener, bound to this activity so it can use the static
		// accessors.
		layoutOne.setOnClickListener(new CurrentStatusPickListener(this));
		layoutTwo.setOnClickListener(new WorkModePickListener(this));
		layoutThree.setOnClickListener(new ExpectedPositionPickListener(this));
		layoutFour.setOnClickListener(new ExpectedSalaryPickListener(this));
		layoutFive.setOnClickListener(new ArrivalTimeClickListener2(this));
				
		// This has the same effect as setChecked with the stored preference; a missing
		// ISOPENWAITWORK key reads as false and leaves the switch off.
		if(SharedPreferenceUtil.getInfoBoolean(WaitWorkActivity.this, "ISOPENWAITWORK", false) == true){
			waitSwitch.setChecked(true);
		}
		else{
			waitSwitch.setChecked(false);
		}
		
	}
	
	/**
	 * Builds a new full-screen dialog on every call, with nothing reused between calls. The item
	 * listener and both cancel listeners receive this dialog instance so they can act on it.
	 */
	private void showCategoryDialog(List<CategoryItemBean> datas,String title) {
		View customView = getLayoutInflater().inflate(R.layout.hots_search_article_dialog, null);
		
		final Dialog dialog = new Dialog(WaitWorkActivity.this, R.style.FullHeightDialog);
		
		final ListView listView = (ListView) customView.findViewById(R.id.list_menu);

		//菜单
		ImageView menuImage = (ImageView) customView.findViewById(R.id.image_menu);
		menuImage.setVisibility(View.VISIBLE);

		final TextView titleTextView = (TextView)customView.findViewById(R.id.title_text);
		titleTextView.setText(title);
		
		titleTextView.setOnClickListener(new DialogCancelListener8(this, dialog));
		
		final CategoryAdapter adapter = new CategoryAdapter(WaitWorkActivity.this, datas,
				new WaitWorkItemClickListener(this,dialog));
		listView.setAdapter(adapter);
		
		// requestWindowFeature must come before setContentView, which otherwise throws
		// AndroidRuntimeException.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		dialog.setContentView(customView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.AnimationLeftRight);
		
		// lp is the window's own attributes object, so the MATCH_PARENT width and height written
		// into it are already in place when show() attaches the window.
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT; //高度
		
		final View textView = customView.findViewById(R.id.selectAdapterDialogcanceltext);
		textView.setOnClickListener(new DialogCancelClickListener14(this, dialog));
		
		
		dialog.onWindowAttributesChanged(lp);
		// 设置点击外围解散
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
	
	/**
	 * Same full-screen setup as showCategoryDialog, but with its own layout, a confirm action and
	 * a PositionSelectAdapter kept in categoryAdapter. ConfirmSelectionClickListener gets the same
	 * datas list the adapter shows, so both work on the same item objects.
	 */
	private void showAdapterDialog(List<CategoryItemBean> datas,String title) {
		View customView = getLayoutInflater().inflate(R.layout.fragment_flat_popwindow, null);
		
		final Dialog dialog = new Dialog(WaitWorkActivity.this, R.style.FullHeightDialog);
		
		final ListView listView = (ListView) customView.findViewById(R.id.list_menu);

		//菜单
		ImageView menuImage = (ImageView) customView.findViewById(R.id.image_menu);
		menuImage.setVisibility(View.VISIBLE);

		RelativeLayout titleLayout = (RelativeLayout) customView.findViewById(R.id.title_layout);

		final TextView titleTextView = (TextView)customView.findViewById(R.id.title_text);
		titleTextView.setText(title);
		titleLayout.setOnClickListener(new DialogDismissClickListener5(this, dialog));
		
		View submitText = customView.findViewById(R.id.submitText);
		submitText.setOnClickListener(new ConfirmSelectionClickListener(this, datas, dialog));
		
		categoryAdapter =  new PositionSelectAdapter(this,WaitWorkActivity.this,
				R.layout.professional_school_position_list_item, datas);
		listView.setAdapter(categoryAdapter);
		
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		dialog.setContentView(customView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.AnimationLeftRight);
		
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT; //高度
		
		
		
		final View textView = customView.findViewById(R.id.selectAdapterDialogcanceltext);
		textView.setOnClickListener(new CancelDialogClickListener6(this, dialog));
		
		
		dialog.onWindowAttributesChanged(lp);
		// 设置点击外围解散
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
	
	/**
	 * Sets the text and colour, then plays the shared slideAnimation on that view.
	 */
	private void animateText(TextView text , String content , int color){
		text.setText(content);
		text.setTextColor(color);
		text.startAnimation(slideAnimation);
	}
	

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_waitwork);
	}
	
	/**
	 * Puts waitWorkOpen under ISOPENWAITWORK and returns result code 100 rather than RESULT_OK, so
	 * a caller testing for RESULT_OK will not match. finish() closes the screen without going
	 * through onBackPressed.
	 */
	private void finishWithResult(){
		Intent intent = new Intent();
		intent.putExtra("ISOPENWAITWORK", waitWorkOpen);
		setResult(100, intent);
		finish();
	} 

}

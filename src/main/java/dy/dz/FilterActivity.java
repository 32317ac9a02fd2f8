/*
 * Builds a filter screen from a ConditionResp, read from the ACache under condition_resp or, if
 * that entry is absent, requested from getCondition with FilterConditionHandler as the handler.
 * buildConditions draws each condition group as a title followed by rows of three options. For
 * each group it records the chosen option id in the inherited map under W plus the group id, and
 * records none when no option is chosen. updateHint counts those entries to show either the reset
 * bar with a count or a prompt. The static accessors expose the map, cache, container, hint and
 * changed flag; three of them return the same map and three the same cache.
 */
package dy.dz;

import dy.job.R;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import dy.bean.ConditionResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.ACache;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

import java.util.LinkedHashMap;

import unnamed.FilterCancelClick;
import unnamed.FilterConditionHandler;
import unnamed.FilterConfirmClick;
import unnamed.FilterOptionClick;
import unnamed.FilterResetClick;

public class FilterActivity extends BaseActivity {
	private ImageView backButton;
	private TextView titleView;
	private TextView resultBar;
	private LinearLayout conditionContainer;
	private TextView hintText;
	private ConditionResp condition;
	/**
	 * Written and read only through setChanged and isChanged; nothing inside this class changes
	 * it.
	 */
	private boolean changed = false;
	private Handler responseHandler = new FilterConditionHandler(this);

	public static ConditionResp getCondition(FilterActivity activity) {
		return activity.condition;
	}

	public static ConditionResp setCondition(FilterActivity activity, ConditionResp condition) {
		activity.condition = condition;
		return condition;
	}

	public static boolean setChanged(FilterActivity activity, boolean changed) {
		activity.changed = changed;
		return changed;
	}

	public static ACache getCache(FilterActivity activity) {
		return activity.mCache;
	}

	public static void renderConditions(FilterActivity activity, ConditionResp conditionResp) {
		activity.buildConditions(conditionResp);
	}

	public static LinkedHashMap getMap(FilterActivity activity) {
		return activity.map;
	}

	public static TextView getResultBar(FilterActivity activity) {
		return activity.resultBar;
	}

	public static TextView getHintText(FilterActivity activity) {
		return activity.hintText;
	}

	public static LinkedHashMap getSelection(FilterActivity activity) {
		return activity.map;
	}

	public static ACache getCacheObj(FilterActivity activity) {
		return activity.mCache;
	}

	public static ACache getCacheStore(FilterActivity activity) {
		return activity.mCache;
	}

	public static boolean isChanged(FilterActivity activity) {
		return activity.changed;
	}

	public static LinearLayout getConditionContainer(FilterActivity activity) {
		return activity.conditionContainer;
	}

	public static LinkedHashMap getSelectionMap(FilterActivity activity) {
		return activity.map;
	}

	public static void refreshHint(FilterActivity activity) {
		activity.updateHint();
	}

	@Override // dy.job.BaseActivity, android.app.Activity
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Cached conditions are drawn at once; without them the container stays empty until a
		// response is rendered.
		this.condition = (ConditionResp) this.mCache.getAsObject("condition_resp");
		if (this.condition != null) {
			buildConditions(this.condition);
		} else {
			String url = "http://api.jobs.example/company/getCondition";
			// The selection map doubles as the request parameters, so whatever it holds at this
			// moment is sent with the request.
			CommonController.getInstance().post(url, this.map, this, this.responseHandler, ConditionResp.class);
		}
		// Runs right after the request starts, so with nothing cached the hint reflects the map
		// before any group has been added.
		updateHint();
	}

	@Override // dy.job.BaseActivity
	public void init() {
		this.backButton = (ImageView) findViewById(R.id.back_arrow);
		this.backButton.setVisibility(View.VISIBLE);
		this.titleView = (TextView) findViewById(R.id.common_title);
		this.resultBar = (TextView) findViewById(R.id.filter_result);
		this.hintText = (TextView) findViewById(R.id.filter_result_hint);
		this.titleView.setText("筛选");
		// The result bar, the back arrow and the confirm button each get a listener that holds
		// this activity.
		this.resultBar.setOnClickListener(new FilterResetClick(this));
		this.backButton.setOnClickListener(new FilterCancelClick(this));
		this.conditionContainer = (LinearLayout) findViewById(R.id.condition_container);
		findViewById(R.id.filter_sure).setOnClickListener(new FilterConfirmClick(this));
	}

	/**
	 * Rebuilds the whole container. Each group's entry is first reset to none, and each option
	 * with a non-empty selectedStatus overwrites it with that option's id, so when several options
	 * in one group are marked, the last one wins.
	 */
	private void buildConditions(ConditionResp conditionResp) {
		this.conditionContainer.removeAllViews();
		for (int i = 0; i < conditionResp.list.condition.list.size(); i++) {
			this.map.put("W" + conditionResp.list.condition.list.get(i).id, "none");
			LinearLayout oLayout = new LinearLayout(this);
			// Orientation 1 is vertical; the -1 and -2 sizes are match_parent width and
			// wrap_content height.
			oLayout.setOrientation(1);
			oLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
			TextView titleText = new TextView(this);
			titleText.setText(conditionResp.list.condition.list.get(i).title);
			titleText.setPadding(18, Utility.dip2px(this, 22.0f), 18, 0);
			titleText.setTextColor(getResources().getColor(R.color.gray_scondary));
			titleText.setTextSize(20.0f);
			oLayout.addView(titleText);
			this.conditionContainer.addView(oLayout);
			for (int j = 0; j < conditionResp.list.condition.list.get(i).list.size(); j++) {
				// options are laid out three per row
				if (j % 3 == 0) {
					// A row is added to the container before any of its options, so the last child
					// of the container is always the current row when options are appended; rows
					// are tagged i, the group index, a dash and the group id.
					LinearLayout tLayout = new LinearLayout(this);
					tLayout.setOrientation(0);
					tLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
					tLayout.setTag("i" + i + "-" + conditionResp.list.condition.list.get(i).id);
					this.conditionContainer.addView(tLayout);
				}
				TextView contentText = new TextView(this);
				contentText.setPadding(10, Utility.dip2px(this, 11.0f), 10, Utility.dip2px(this, 11.0f));
				contentText.setText(conditionResp.list.condition.list.get(i).list.get(j).title);
				if (!TextUtils.isEmpty(conditionResp.list.condition.list.get(i).list.get(j).selectedStatus)) {
					// A selected option titled 不限 gets the blue background, and any other selected
					// option gets the red one.
					if (contentText.getText().equals("不限")) {
						contentText.setBackgroundResource(R.drawable.filter_content_blue);
					} else {
						contentText.setBackgroundResource(R.drawable.filter_content_red);
					}
					contentText.setTextColor(getResources().getColor(R.color.white));
					this.map.put("W" + conditionResp.list.condition.list.get(i).id, conditionResp.list.condition.list.get(i).list.get(j).id);
				} else {
					contentText.setBackgroundResource(R.drawable.filter_content_nomal);
					contentText.setTextColor(getResources().getColor(R.color.gray_main));
				}
				// Every cell gets weight 1, the invisible padding cells below included, so the
				// cells of a row share its width equally; the same params object is reused for
				// those padding cells.
				LinearLayout.LayoutParams contentLayoutParam = new LinearLayout.LayoutParams(-1, -2);
				contentLayoutParam.rightMargin = Utility.dip2px(this, 5.0f);
				contentLayoutParam.leftMargin = Utility.dip2px(this, 5.0f);
				contentLayoutParam.topMargin = Utility.dip2px(this, 8.0f);
				contentLayoutParam.weight = 1.0f;
				contentText.setLayoutParams(contentLayoutParam);
				// Gravity 17 is center.
				contentText.setGravity(17);
				contentText.setTextSize(16.0f);
				// The tag joins i, the group index, k, the option index, a dash and the option id.
				contentText.setTag("i" + i + "k" + j + "-" + conditionResp.list.condition.list.get(i).list.get(j).id);
				contentText.setOnClickListener(new FilterOptionClick(this, contentText));
				((LinearLayout) this.conditionContainer.getChildAt(this.conditionContainer.getChildCount() - 1)).addView(contentText);
				// fill the last row with invisible placeholders so the columns stay aligned
				if (conditionResp.list.condition.list.get(i).list.size() == j + 1) {
					// Example: 7 options leave a last row of 1, which gets two invisible cells
					// tagged more; 8 options leave 2 and get one; 6 leave 0 and get none.
					int remain = conditionResp.list.condition.list.get(i).list.size() % 3;
					if (remain == 1) {
						TextView contentText1 = new TextView(this);
						contentText1.setLayoutParams(contentLayoutParam);
						contentText1.setTag("more");
						contentText1.setVisibility(View.INVISIBLE);
						TextView contentText2 = new TextView(this);
						contentText2.setLayoutParams(contentLayoutParam);
						contentText2.setTag("more");
						contentText2.setVisibility(View.INVISIBLE);
						((LinearLayout) this.conditionContainer.getChildAt(this.conditionContainer.getChildCount() - 1)).addView(contentText1);
						((LinearLayout) this.conditionContainer.getChildAt(this.conditionContainer.getChildCount() - 1)).addView(contentText2);
					}
					if (remain == 2) {
						TextView contentText3 = new TextView(this);
						contentText3.setLayoutParams(contentLayoutParam);
						contentText3.setTag("more");
						contentText3.setVisibility(View.INVISIBLE);
						((LinearLayout) this.conditionContainer.getChildAt(this.conditionContainer.getChildCount() - 1)).addView(contentText3);
					}
				}
			}
		}
	}

	/**
	 * Counts keys containing W whose value is not none, one per group with a chosen option; any
	 * other keys in the map are ignored.
	 */
	private void updateHint() {
		int hint_count = 0;
		if (this.map != null && !this.map.isEmpty()) {
			for (String key : this.map.keySet()) {
				if (key.contains("W") && !this.map.get(key).equals("none")) {
					hint_count++;
				}
			}
		}
		// With no selection the reset bar is hidden and a prompt is shown instead.
		if (hint_count == 0) {
			this.resultBar.setVisibility(View.GONE);
			this.hintText.setText("请选择筛选条件");
			return;
		}
		// Example: two chosen groups show 已设置 2 个筛选条件, with the number in red and the surrounding
		// text in gray.
		this.resultBar.setVisibility(View.VISIBLE);
		String text = "<html><body><font color=\"#555555\">已设置  </font><font color=\"#ff3333\">" + hint_count + "</font><font color=\"#555555\"> 个筛选条件</font></body></html>";
		this.hintText.setText(Html.fromHtml(text));
	}

	@Override // dy.job.BaseActivity
	public void loadViewLayout() {
		setContentView(R.layout.filter_option_activity);
	}

	@Override // android.app.Activity
	public void onBackPressed() {
		// Leaving with the back key records is_change_filter as false before the activity closes.
		SharedPreferenceUtil.putInfoBoolean(this, "is_change_filter", false);
		super.onBackPressed();
	}
}

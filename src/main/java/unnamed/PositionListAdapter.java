/*
 * Binds posted job positions to list rows for a PostPositionView, which supplies the context, the
 * image loader and the display options. Each getView call reuses or inflates a row and fills in
 * the title, headcount, salary range, publish time and resume count. It then toggles the perk
 * badges, loads the logo and attaches a PositionClickListener3 for that row's item. Rows are
 * recycled, so every badge and the arrow are set on each pass, not only when they are shown.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.PositionItem;
import dy.util.ViewHolder;
import dy.view.PostPositionView;

import java.util.List;

public class PositionListAdapter extends ArrayAdapter<PositionItem> {
	
	/**
	 * Supplies the context, image loader and display options; PositionClickListener3 also reads
	 * it.
	 */
	final PostPositionView postView;
	LayoutInflater inflater;
	int itemLayout;

	
	public PositionListAdapter(PostPositionView postView , Context context, int resource,
			List<PositionItem> objects) {
		super(context, resource, objects);
		this.postView = postView;
		this.itemLayout = resource;
		// The inflater comes from the postView's context cast to Activity, not from the context
		// argument, so that context must be an Activity or the constructor throws
		// ClassCastException.
		inflater = ((Activity) PostPositionView.getContext(this.postView)).getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final PositionItem item = getItem(position);
		
		// A recycled row skips inflation, and its child views are then fetched through
		// ViewHolder.get.
		if (convertView == null) {
			convertView = inflater.inflate(itemLayout, parent, false);
		}
		// 职位名称
		TextView tvTitle = ViewHolder.get(convertView, R.id.tvTitle);
		// 简历数
		TextView tvCountResume = ViewHolder.get(convertView, R.id.tvCountResume);
		// 需求人数
		TextView tvHeadcount = ViewHolder.get(convertView, R.id.tvHeadcount);
		// 薪资
		TextView tvSalary = ViewHolder.get(convertView, R.id.tvSalary);
		// 发布于
		TextView tvPublish = ViewHolder.get(convertView, R.id.tvPublish);
		// 商家标志
		ImageView ivShopLogo = ViewHolder.get(convertView, R.id.ivHeadLogo);
		// 加载前先显示对号图标
		ivShopLogo.setImageResource(R.drawable.alread_right);
		
		TextView tvIsBonus = ViewHolder.get(convertView, R.id.tvIsBonus);
		TextView tvResTime = ViewHolder.get(convertView, R.id.tvResTime);
		TextView tvMeals = ViewHolder.get(convertView, R.id.tvMeals);
		TextView tvSheSu = ViewHolder.get(convertView, R.id.tvSheSu);
		TextView tvWorkExperience = ViewHolder.get(convertView, R.id.tvWorkExperience);
		TextView tvBaoXian = ViewHolder.get(convertView, R.id.tvBaoXian);
		
		TextView tvNoIcon = ViewHolder.get(convertView, R.id.tvNoIcon);

		RelativeLayout rlPostionInfo = ViewHolder.get(convertView, 
				R.id.rlPositionInfo);
		
		tvTitle.setText(item.title);
		tvHeadcount.setText(item.head_count + "名");
		
		// A null or empty date falls back to a fixed one-second label; otherwise a date of "2小时"
		// shows as 发布于2小时前.
		if(TextUtils.isEmpty(item.date)){
			tvPublish.setText("发布于1秒前 ");
		}else {
			tvPublish.setText("发布于" + item.date + "前");
			
		}
		// Shows a range, e.g. a min of 3000 and a max of 5000 give ¥3000~5000元.
		tvSalary.setText("¥" + item.base_treatment_min  + "~" + item.base_treatment_max + "元");
		
		// When icons is present, each badge shows only if its field is non-empty. When icons is
		// null, tvNoIcon shows and all six badges are hidden. Every branch sets every badge, so a
		// recycled row never keeps an earlier item's badges.
		if(item.icons != null){
			tvNoIcon.setVisibility(View.GONE);
			// 奖金
			if(TextUtils.isEmpty(item.icons.is_bonus)){
				tvIsBonus.setVisibility(View.GONE);
			} else {
				tvIsBonus.setVisibility(View.VISIBLE);
			}
			// 餐补
			if(TextUtils.isEmpty(item.icons.meals)){
				tvMeals.setVisibility(View.GONE);
			} else {
				tvMeals.setVisibility(View.VISIBLE);
			}
			
			// 全勤
			if(TextUtils.isEmpty(item.icons.res_time)){
				tvResTime.setVisibility(View.GONE);
			} else {
				tvResTime.setVisibility(View.VISIBLE);
			}
			
			// 宿舍
			if(TextUtils.isEmpty(item.icons.is_accommodation)){
				tvSheSu.setVisibility(View.GONE);
			} else {
				tvSheSu.setVisibility(View.VISIBLE);
			}
			
			// 工作经验
			if(TextUtils.isEmpty(item.icons.work_experience_type)){
				tvWorkExperience.setVisibility(View.GONE);
			} else {
				tvWorkExperience.setVisibility(View.VISIBLE);
			}
			
			// 保险
			if(TextUtils.isEmpty(item.icons.insurance)){
				tvBaoXian.setVisibility(View.GONE);
			} else {
				tvBaoXian.setVisibility(View.VISIBLE);
			}
			
			
		} else {
			tvNoIcon.setVisibility(View.VISIBLE);
			tvIsBonus.setVisibility(View.GONE);
			tvMeals.setVisibility(View.GONE);
			tvResTime.setVisibility(View.GONE);
			tvSheSu.setVisibility(View.GONE);
			tvWorkExperience.setVisibility(View.GONE);
			tvBaoXian.setVisibility(View.GONE);
		}

		// countResume is a string. Its text is set first; then the arrow is gray when is_have_new
		// is 0 and white for any other value.
		tvCountResume.setText(item.countResume+ "");
		// 如果是新简历的话 箭头的颜色显示白色
		// 如果不是新简历 的话，箭头的颜色显示灰色
		if(item.is_have_new == 0){
			Drawable drawable = PostPositionView.getContext(postView).getResources().getDrawable(R.drawable.right_arrow_gray);
			tvCountResume.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null); 
		} else {
			Drawable drawable = PostPositionView.getContext(postView).getResources().getDrawable(R.drawable.right_arrow_white);
			tvCountResume.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null); 
		}
		
		// countResume must be non-null. Only the exact text "0" hides the count; any other text,
		// such as "00", keeps it visible.
		if(item.countResume.equals("0")){
			tvCountResume.setVisibility(View.GONE);
		} else {
			tvCountResume.setVisibility(View.VISIBLE);
		}	
		
		// The check icon set earlier stays on ivShopLogo until displayImage puts the logo there.
		PostPositionView.getImageLoader(postView).displayImage(item.logo, ivShopLogo, PostPositionView.getDisplayOptions(postView));

		// A new listener is made on each bind, so the click uses this position's item and replaces
		// the listener the recycled row held before.
		rlPostionInfo.setOnClickListener(new PositionClickListener3(this, item));
		
		return convertView;
	}
	
	
	 
}

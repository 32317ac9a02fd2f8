/*
 * Binds JobListItem rows for a SubscribeView. A null resume_id marks a placeholder row, which
 * calls SubscribeView.loadList and shows rlAdd. Any other item shows its job details, an
 * apply-status badge and the logo, and gets a SubscribeItemClickListener that carries its
 * position. The badge's text and background from the layout are saved on the first bind, so that
 * recycled rows can restore them.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.util.ViewHolder;
import dy.view.SubscribeView;

import java.util.List;

public class SubscribeListAdapter extends ArrayAdapter<JobListItem>{
	
	final SubscribeView view;
	LayoutInflater inflater;
	int itemLayout;

	public SubscribeListAdapter(SubscribeView view , Context context, int resource,
			List<JobListItem> objects) {
		super(context, resource, objects);
		this.view = view;
		this.itemLayout = resource;
		// The context argument is cast to Activity to get its inflater, so it must be an Activity.
		inflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final JobListItem item = getItem(position);
		if (convertView == null) {
			convertView = inflater.inflate(itemLayout, parent, false);
		}
		
		TextView tvTitle = ViewHolder.get(convertView, R.id.tvTitle);
		TextView tvHeadcount = ViewHolder.get(convertView, R.id.tvHeadcount);
		TextView tvTreatment = ViewHolder.get(convertView, R.id.tvTreatment);

		TextView tvCompany = ViewHolder.get(convertView, R.id.tvCompany);
		TextView tvSubTitle = ViewHolder.get(convertView, R.id.tvSalary);
		TextView tvTreatmentUnit = ViewHolder.get(convertView, R.id.tvTreatmentUnit);
		TextView tvDistance = ViewHolder.get(convertView, R.id.tvDistance);
		ImageView ivImage = ViewHolder.get(convertView, R.id.ivHeadLogo);
		// 职位的状态信息
		TextView tvApplyStatus = ViewHolder.get(convertView, R.id.tvApplyStatus);
		// The snapshot is taken once per badge view, before any branch below changes it, so it
		// always holds the inflated text and background. The tag key is the view's own id.
		if (tvApplyStatus.getTag(R.id.tvApplyStatus) == null) {
			tvApplyStatus.setTag(R.id.tvApplyStatus, new Object[]{tvApplyStatus.getText(), tvApplyStatus.getBackground()});
		}
		
		// Both root layouts are set in each branch, because a recycled row may last have shown the
		// other kind.
		if(item.resume_id == null){
			SubscribeView.loadList(this.view);
			// 添加按钮
			convertView.findViewById(R.id.rlPositionRoot).setVisibility(View.GONE);
			convertView.findViewById(R.id.rlAdd).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.rlPositionRoot).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.rlAdd).setVisibility(View.GONE);
			tvTitle.setText(item.job_title);
			tvCompany.setText(item.company_title);
			tvSubTitle.setText(item.sub_title);
			
			tvTreatmentUnit.setText(item.base_treatment_unit);
			tvTreatment.setText(item.base_treatment);
			
			tvHeadcount.setText(item.head_count + "名");
			tvDistance.setText(item.dist + item.dist_unit);
			
			// The badge starts visible and only "0" hides it. "2", "3" and "4" set both text and
			// background; other values restore the layout's original ones. apply_status must be non-null.
			tvApplyStatus.setVisibility(View.VISIBLE);
			// 面試
			if(item.apply_status.equals("2")){	
				tvApplyStatus.setText("面试");
				tvApplyStatus.setBackgroundResource(R.drawable.list_mianshi);
			} else if (item.apply_status.equals("3")) {
				// 已取消
				tvApplyStatus.setText("已取消");
				tvApplyStatus.setBackgroundResource(R.drawable.list_quxiao);
			} else if(item.apply_status.equals("0")){
				// Only visibility changes here, so text and background from an earlier bind stay
				// on the hidden badge.
				tvApplyStatus.setVisibility(View.GONE);
			} else if (item.apply_status.equals("4")) {
				tvApplyStatus.setText("放弃");
				tvApplyStatus.setBackgroundResource(R.drawable.list_giveup);
			} else {
				// Restores the saved snapshot: index 0 is the text and index 1 is the background.
				// This undoes what an earlier "2", "3" or "4" bind left on this recycled row.
				Object[] defaults = (Object[]) tvApplyStatus.getTag(R.id.tvApplyStatus);
				tvApplyStatus.setText((CharSequence) defaults[0]);
				tvApplyStatus.setBackgroundDrawable((Drawable) defaults[1]);
			}
			
			SubscribeView.getImageLoader(view).displayImage(item.logo, ivImage, SubscribeView.getDisplayOptions(view));

			// 点击之后需要跳转的页面
			RelativeLayout rLayout = ViewHolder.get(convertView , R.id.rlPositionRoot);
			// The position is captured on each bind, so the click sends this row's current index.
			rLayout.setOnClickListener(new SubscribeItemClickListener(this, item , position));
		}
		
		return convertView;
	}

}

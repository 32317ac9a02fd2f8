/*
 * Binds JobListItem rows for a SendView. An item with a null resume_id is a placeholder row: it
 * calls SendView.loadList and shows rlAdd instead of the job content. Any other item fills in the
 * title, company, subtitle, pay, headcount and distance. It shows the status badge only for "1",
 * loads the logo and attaches a SendItemClickListener.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.util.ViewHolder;
import dy.view.SendView;

import java.util.List;

public class SendListAdapter extends ArrayAdapter<JobListItem> {
	
	final SendView view;
	LayoutInflater inflater;
	int itemLayout;

	public SendListAdapter(SendView view , Context context, int resource,
			List<JobListItem> objects) {
		super(context, resource, objects);
		this.view = view;
		this.itemLayout = resource;
		// The inflater is taken by casting the context argument, so that context must be an
		// Activity.
		inflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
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
		TextView tvApplyStatus = ViewHolder.get(convertView, R.id.tvApplyStatus);
		
		// loadList runs each time getView binds a placeholder, not once per list.
		if(item.resume_id == null){
			SendView.loadList(this.view);
			// Both rlPositionRoot and rlAdd are set in each branch, because a recycled row may
			// last have shown the other kind.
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
			// The distance and its unit are joined with no space, so 1.2 and km give 1.2km.
			tvDistance.setText(item.dist + item.dist_unit);
			
			// 最新报名
			if(item.status.equals("1")){
				// Reached only when status is exactly "1"; status must be non-null, or equals
				// throws.
				tvApplyStatus.setVisibility(View.VISIBLE);
				tvApplyStatus.setBackgroundResource(R.drawable.list_new);
			} else {
				tvApplyStatus.setVisibility(View.GONE);
			}
			
			
			
			SendView.getImageLoader(this.view).displayImage(item.logo, ivImage, SendView.getDisplayOptions(this.view));

			// 点击之后需要跳转的页面
			RelativeLayout rLayout = ViewHolder.get(convertView , R.id.rlPositionRoot);
			// A new listener is bound on each call, so the click uses this row's current item.
			rLayout.setOnClickListener(new SendItemClickListener(this, item));
		}
		return convertView;
	}
}

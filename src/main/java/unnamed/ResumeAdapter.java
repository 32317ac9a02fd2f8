/*
 * Binds ResumeListItem entries to rows of the resume list. getView reuses the recycled row or
 * inflates the layout given at construction, then looks up the child views through ViewHolder. An
 * item without apply_id shows the loading footer and triggers another list request on the
 * activity. An item with one shows its logo, title, gender icon, name, age, height, weight and
 * short text, with the image loaded through the activity's loader and display options.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.ResumeListItem;
import dy.dz.ResumeActivity;
import dy.util.ViewHolder;

import java.util.List;

public class ResumeAdapter extends ArrayAdapter<ResumeListItem>
{
	final ResumeActivity activity;
	int layoutResId;// every item reuse
	LayoutInflater inflater;
	
	public ResumeAdapter(ResumeActivity activity,Context context,int layoutResId,List<ResumeListItem> resumeList)
	{
		super(context,layoutResId,resumeList);
		this.activity = activity;
		this.layoutResId = layoutResId;
		// The inflater comes from the activity, not from the context passed to super.
		this.inflater = activity.getLayoutInflater();
	}
	
	@Override
	public View getView(int position,View view,ViewGroup parent)
	{
		ResumeListItem resumeListItem = getItem(position);
		// A non-null view is a recycled row that is refilled in place. Both branches set the
		// visibility of the content and loading areas, so a row reused across the two states shows
		// the right one.
		if(null == view)
		{
			view = inflater.inflate(layoutResId,parent,false);
		}
		TextView jobTitle = ViewHolder.get(view,R.id.tvResumeTitle);
		TextView fullName = ViewHolder.get(view,R.id.tvUserFullName);
		TextView age = ViewHolder.get(view,R.id.tvUserAge);
		ImageView genderIcon = ViewHolder.get(view,R.id.ivUserSex);
		TextView height = ViewHolder.get(view,R.id.tvUserHeight);
		TextView weight = ViewHolder.get(view,R.id.tvUserWeight);
		TextView aWord = ViewHolder.get(view,R.id.tvAword);
		ImageView logo = ViewHolder.get(view,R.id.ivInterviewerPhoto);// 职位列表项中的logo
		ImageView rightArrow = ViewHolder.get(view,R.id.ivFlag);
		
		// (1)用户没有投递简历
		if(null == resumeListItem.apply_id)
		{
			// A request is issued each time such a row is bound, and the list may call getView
			// more than once for one position while scrolling or laying out.
			ResumeActivity.requestResumeList(activity);
			view.findViewById(R.id.llShowContent).setVisibility(View.GONE);
			view.findViewById(R.id.llBottomloading).setVisibility(View.VISIBLE);
		}
		else
		{
			// (2) 用户投递简历后数据正常加载
			view.findViewById(R.id.llShowContent).setVisibility(View.VISIBLE);
			view.findViewById(R.id.llBottomloading).setVisibility(View.GONE);
			ResumeActivity.getImageLoader(activity).displayImage(resumeListItem.logo,logo,ResumeActivity.getImageOptions(activity));// 获取头像数据
			jobTitle.setText(resumeListItem.job_title);
			// gender must be non-null here, and any value other than 女 shows the male icon.
			if(resumeListItem.gender.equals("女"))
			{
				genderIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.gender_female_icon));
			}
			else
			{
				genderIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.gender_male_icon));
			}
			fullName.setText(resumeListItem.full_name);
			age.setText(resumeListItem.age);
			// height is divided by 100 for display, e.g. "175" shows as 1.75; a null or
			// non-numeric height shows as it came.
			try {
				// The division is in float, so "170" shows as 1.7 and "175.5" as 1.755.
				height.setText("" + (Float.parseFloat(resumeListItem.height) / 100));
			} catch (NumberFormatException | NullPointerException e) {
				height.setText(resumeListItem.height);
			}
			weight.setText(resumeListItem.weight);
			aWord.setText(resumeListItem.aword);
		}
		return view;
	}
}

/*
 * Opens the candidate detail screen for a tapped resume row. The row's item is passed as the
 * resumeListItem extra, and the screen is started for a result with request code 20.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.ResumeListItem;
import dy.dz.CandidateDetailActivity;
import dy.dz.ResumeActivity;

/**
 * 点击弹出简历详细页面
 */
public class ResumeItemClickListener implements AdapterView.OnItemClickListener
{
	final ResumeActivity activity;
	public ResumeItemClickListener(ResumeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent,View view,int position,long id)
	{
		// parent.getAdapter() returns the adapter the list actually uses, so position indexes the
		// same items the list displays.
		ResumeListItem rli = (ResumeListItem)parent.getAdapter().getItem(position);// 获取点击item中的ResumeListItem对象
		Intent intent = new Intent(activity,CandidateDetailActivity.class);
		intent.putExtra("resumeListItem",rli);
		rli.currentPosition = position;// 记录当前行位置
		// Request code 20 identifies this launch when the detail screen's result comes back to the
		// activity.
		activity.startActivityForResult(intent,20);// 跳转到简历详情页
	}
}

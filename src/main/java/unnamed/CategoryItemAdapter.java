/*
 * Array adapter that draws category beans as rows; each bean's isShow flag sets the row's text
 * colour and whether its check image shows. Every bind attaches a new click listener that holds
 * the bean, the row's views and the position. Tapping the row toggles the flag and mirrors it into
 * the activity's matching list.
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

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;
import dy.util.ViewHolder;

import java.util.List;

public class CategoryItemAdapter extends ArrayAdapter<CategoryItemBean>
{
  final MoreSelectActivity activity;
  int layoutResId;
  LayoutInflater inflater;

  public CategoryItemAdapter(MoreSelectActivity paramMoreSelectActivity, Context paramContext, int paramInt, List<CategoryItemBean> paramList)
  {
    super(paramContext, paramInt, paramList);
    this.activity = paramMoreSelectActivity;
    this.layoutResId = paramInt;
    // The context must be an Activity, because it is cast to one to get the inflater.
    this.inflater = ((Activity)paramContext).getLayoutInflater();
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CategoryItemBean item = getItem(paramInt);
    View localView = paramView;
    // A row is inflated only when no recycled view is passed in; a recycled row is fully rebound
    // by the lines below.
    if (localView == null)
      localView = this.inflater.inflate(this.layoutResId, paramViewGroup, false);
    TextView localTextView = ViewHolder.get(localView, R.id.tvCategory);
    RelativeLayout localRelativeLayout = ViewHolder.get(localView, R.id.rlTitle);
    ImageView localImageView = ViewHolder.get(localView, R.id.ivCategory);
    localTextView.setText(item.name);
    if (item.isShow)
    {
      localTextView.setTextColor(this.activity.getResources().getColor(R.color.category_item_text_checked));
      localImageView.setVisibility(View.VISIBLE);
    }
    else
    {
      localTextView.setTextColor(this.activity.getResources().getColor(R.color.category_item_text_normal));
      localImageView.setVisibility(View.GONE);
    }
    // A fresh listener is set on every bind, so a recycled row never toggles the bean it showed
    // before.
    localRelativeLayout.setOnClickListener(new CategoryItemClickListener3(this, item, localTextView, localImageView, paramInt));
    return localView;
  }
}

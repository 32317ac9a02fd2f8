/*
 * Click handler for one category row. It flips the bean's isShow flag, repaints the row's text and
 * check image to match, and writes the same flag into the activity list picked by the bean's type.
 * It relies on the position being the bean's index in that activity list as well.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;

class CategoryItemClickListener3
  implements View.OnClickListener
{
  final CategoryItemAdapter adapter;
  final CategoryItemBean item;
  final TextView tv;
  final ImageView image;
  /**
   * Adapter position, used as the index into the activity's list; an index past the end of that
   * list makes get throw.
   */
  final int position;

  CategoryItemClickListener3(CategoryItemAdapter paramCategoryItemAdapter, CategoryItemBean paramCategoryItemBean, TextView paramTextView, ImageView paramImageView, int paramInt)
  {
    this.adapter = paramCategoryItemAdapter;
    this.item = paramCategoryItemBean;
    this.tv = paramTextView;
    this.image = paramImageView;
    this.position = paramInt;
  }

  @Override
  public void onClick(View paramView)
  {
    // toggles the selection and mirrors it into the activity's list for the item's type
    if (this.item.isShow)
    {
      // Deselect: colour and hidden image match the unselected look the adapter draws.
      this.tv.setTextColor(this.adapter.activity.getResources().getColor(R.color.category_item_text_normal));
      this.image.setVisibility(View.GONE);
      this.item.isShow = false;
      // Types 9, 10 and 20 pick the certificate, language and other-category lists. Any other type
      // changes only the bean and the row.
      if (this.item.type == 9)
        ((CategoryItemBean)MoreSelectActivity.getCertificateList(this.adapter.activity).get(this.position)).isShow = false;
      else if (this.item.type == 10)
        ((CategoryItemBean)MoreSelectActivity.getLanguageList(this.adapter.activity).get(this.position)).isShow = false;
      else if (this.item.type == 20)
        ((CategoryItemBean)MoreSelectActivity.getOtherCategoryList(this.adapter.activity).get(this.position)).isShow = false;
    }
    else
    {
      // Select: the checked colour and a visible image, matching what the adapter draws when
      // isShow is true.
      this.tv.setTextColor(this.adapter.activity.getResources().getColor(R.color.category_item_text_checked));
      this.image.setVisibility(View.VISIBLE);
      this.item.isShow = true;
      if (this.item.type == 9)
        ((CategoryItemBean)MoreSelectActivity.getCertificateList(this.adapter.activity).get(this.position)).isShow = true;
      else if (this.item.type == 10)
        ((CategoryItemBean)MoreSelectActivity.getLanguageList(this.adapter.activity).get(this.position)).isShow = true;
      else if (this.item.type == 20)
        ((CategoryItemBean)MoreSelectActivity.getOtherCategoryList(this.adapter.activity).get(this.position)).isShow = true;
    }
  }
}

/*
 * Handles a tap on one banner page of the find-job fragment. It looks up the banner item at its
 * position and picks a screen from the item's link type: a web page, topic, job, brand, job web
 * page or merchant screen, with the item's fields passed as extras. A navigating flag on the
 * fragment is checked and set before dispatch, so a second tap is blocked while the first is being
 * handled.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.fragment.FindJobFragment;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantActivityNew;
import dy.job.MerchantDetailActivityNew;
import dy.job.TopicDetailActivity;
import dy.job.UrlFragmentActivity;
import dy.job.UrlJobFragmentActivity;

class BannerClickListener2 implements android.view.View.OnClickListener
{
  /**
   * The adapter's fragment supplies the banner list, the navigating flag and the context or
   * activity used to start each screen.
   */
  final BannerPagerAdapter adapter;
  /**
   * Index into the fragment's banner list, fixed when the listener is created for a page.
   */
  final int position;
  
  BannerClickListener2(BannerPagerAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }
  
  public void onClick(View view)
  {
    // Taps that arrive while the flag is set do nothing, so rapid repeated taps open only one
    // screen.
    if(!FindJobFragment.isNavigating(this.adapter.fragment)) {
      FindJobFragment.setNavigating(this.adapter.fragment, true);
      String link_type = ((AdimageListItem) FindJobFragment.getBannerList(this.adapter.fragment).get(this.position)).link_type;
      AdimageListItem bean = (AdimageListItem) FindJobFragment.getBannerList(this.adapter.fragment).get(this.position);
      // With no link type there is nowhere to go, so the flag is cleared again at once. The
      // branches that start a screen leave it set.
      if (TextUtils.isEmpty(link_type)) {
        FindJobFragment.setNavigating(this.adapter.fragment, false);
      } else if (link_type.equals("url")) {
        Intent intent = new Intent(this.adapter.fragment.activity, UrlFragmentActivity.class);
        intent.putExtra("title", bean.title);
        intent.putExtra("url_string", bean.link_url);
        this.adapter.fragment.startActivity(intent);
      } else if (link_type.equals("topic")) {
        Intent intent = new Intent(this.adapter.fragment.context, TopicDetailActivity.class);
        intent.putExtra("topicId", bean.link_id);
        // The topic screen is opened at position 0.
        intent.putExtra("currentPosition", 0);
        this.adapter.fragment.startActivity(intent);
      } else if (link_type.equals("job")) {
        Intent intent = new Intent(this.adapter.fragment.context, JobDetailActivityNewFrist.class);
        // For jobs, link_id is the job id and other_id the merchant id. In the merchant branch
        // below, link_id is the merchant id and other_id is passed as evaluate_point.
        intent.putExtra("jobId", bean.link_id);
        intent.putExtra("merchant_id", bean.other_id);
        this.adapter.fragment.startActivity(intent);
      } else if (link_type.equals("company")) {
        Intent intent = new Intent(this.adapter.fragment.activity, MerchantActivityNew.class);
        intent.putExtra("brandId", bean.link_id);
        intent.putExtra("from_type", "banner");
        this.adapter.fragment.startActivity(intent);
      } else if (link_type.equals("job_url")) {
        Intent intent = new Intent(this.adapter.fragment.activity, UrlJobFragmentActivity.class);
        // Only the title is passed for this type; no link fields are sent.
        intent.putExtra("title", bean.title);
        this.adapter.fragment.startActivity(intent);
      }else if(link_type.equals("merchant")){
        Intent intent = new Intent(this.adapter.fragment.activity, MerchantDetailActivityNew.class);
        intent.putExtra("merchant_id", bean.link_id);
        intent.putExtra("evaluate_point", bean.other_id);
        this.adapter.fragment.startActivity(intent);
      }
    }
  }
}

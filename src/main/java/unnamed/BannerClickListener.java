/*
 * Opens a screen for the banner entry at a fixed position when that banner is tapped. The target
 * activity is chosen by the entry's link_type, and the entry's fields go in as intent extras. An
 * empty or unmatched link_type does nothing. The entry is read from the fragment's banner list at
 * click time, so that list must still hold an item at this position.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.fragment.FindFragment;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantActivityNew;
import dy.job.TopicDetailActivity;
import dy.job.UrlFragmentActivity;
import dy.job.UrlJobFragmentActivity;

class BannerClickListener implements View.OnClickListener {
  final BannerAdapter adapter;
  final int position;

  BannerClickListener(BannerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    // link_type and item come from the same list entry, which is fetched twice by the same
    // position.
    String link_type = FindFragment.getBannerList(adapter.fragment).get(position).link_type;
    AdimageListItem item = FindFragment.getBannerList(adapter.fragment).get(position);
    if (!TextUtils.isEmpty(link_type)) {
      // Matching is exact and case-sensitive. A value such as "URL" matches no branch and the tap
      // does nothing.
      if (link_type.equals("url")) {
        Intent intent = new Intent(adapter.fragment.activity, UrlFragmentActivity.class);
        intent.putExtra("title", item.title);
        intent.putExtra("url_string", item.link_url);
        adapter.fragment.startActivity(intent);
      } else if (link_type.equals("topic")) {
        Intent intent = new Intent(adapter.fragment.context, TopicDetailActivity.class);
        intent.putExtra("topicId", item.link_id);
        // The topic screen is always opened at position 0.
        intent.putExtra("currentPosition", 0);
        adapter.fragment.startActivity(intent);
      } else if (link_type.equals("job")) {
        Intent intent = new Intent(adapter.fragment.context, JobDetailActivityNewFrist.class);
        intent.putExtra("jobId", item.link_id);
        intent.putExtra("merchant_id", item.other_id);
        adapter.fragment.startActivity(intent);
      } else if (link_type.equals("company")) {
        Intent intent = new Intent(adapter.fragment.activity, MerchantActivityNew.class);
        intent.putExtra("brandId", item.link_id);
        intent.putExtra("from_type", "banner");
        adapter.fragment.startActivity(intent);
      } else if (link_type.equals("job_url")) {
        // This branch passes only the title. The item's link_url is not put on the intent.
        Intent intent = new Intent(adapter.fragment.activity, UrlJobFragmentActivity.class);
        intent.putExtra("title", item.title);
        adapter.fragment.startActivity(intent);
      }
    }
  }
}

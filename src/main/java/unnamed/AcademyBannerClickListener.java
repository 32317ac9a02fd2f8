/*
 * Turns a click on an Academy banner page into navigation to a screen chosen by the banner's
 * link_type. The adapter passes itself and the page index when it creates the listener. The click
 * reads the banner list from the adapter's fragment at that moment, so the index must still be
 * valid in the current list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.fragment.AcademyFragment;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantActivityNew;
import dy.job.TopicDetailActivity;
import dy.job.UrlFragmentActivity;

class AcademyBannerClickListener implements View.OnClickListener {

    /**
     * Adapter that created this listener; only its fragment is used, to read the banner list and
     * start activities.
     */
    private final AcademyBannerAdapter holder;
    /**
     * Index into the fragment's banner list, fixed when the listener is created.
     */
    private final int position;

    AcademyBannerClickListener(AcademyBannerAdapter holder, int position) {
        super();
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String link_type = ((AdimageListItem) AcademyFragment.getBannerList(holder.fragment).get(position)).link_type;
        AdimageListItem adimageListItem = (AdimageListItem) AcademyFragment.getBannerList(holder.fragment).get(position);
        // link_type must be non-null because equals is called on it. Only "url", "topic", "job"
        // and "company" open a screen; any other value does nothing.
        if (link_type.equals("url")) {
            // The url and company branches build their Intent from fragment.activity, while topic
            // and job use fragment.context.
            Intent intent = new Intent(holder.fragment.activity,
                    UrlFragmentActivity.class);
            intent.putExtra("title", adimageListItem.title);
            intent.putExtra("url_string", adimageListItem.link_url);
            holder.fragment.startActivity(intent);
        } else if (link_type.equals("topic")) {
            Intent intent = new Intent(holder.fragment.context,
                    TopicDetailActivity.class);
            intent.putExtra("topicId", adimageListItem.link_id);
            // A topic always opens at position 0.
            intent.putExtra("currentPosition", 0);
            holder.fragment.startActivity(intent);
        } else if (link_type.equals("job")) {
            Intent intent = new Intent(holder.fragment.context,
                    JobDetailActivityNewFrist.class);
            intent.putExtra("jobId", adimageListItem.link_id);
            // A job banner also carries other_id, passed on as merchant_id.
            intent.putExtra("merchant_id", adimageListItem.other_id);
            holder.fragment.startActivity(intent);
        } else if (link_type.equals("company")) {

            Intent intent = new Intent(holder.fragment.activity, MerchantActivityNew.class);
            intent.putExtra("companyid", adimageListItem.link_id);
            holder.fragment.startActivity(intent);
        }

    }
}

/*
 * Fills list rows for the evaluations shown in EvaluateListFromMerchantActivity. getView inflates
 * or reuses a row and looks up its child views through ViewHolder. When the item has no user_id it
 * shows an empty placeholder; otherwise it fills the name, job title, text, time, a star rating,
 * the logo and up to four photo thumbnails. The five star fields are shared adapter state that
 * getView reassigns for the current row before setStars draws into them. Each thumbnail gets a
 * click listener that opens a full-size viewer at that photo's index.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.bean.EvaluateListItem;
import dy.job.EvaluateListFromMerchantActivity;
import dy.util.ViewHolder;

import java.util.List;

public class EvaluateListAdapter2 extends ArrayAdapter<EvaluateListItem> {

    /**
     * Star views of the row bound most recently in getView; each bind overwrites them, so they
     * only refer to the current row while getView runs.
     */
    ImageView starImage1;

    ImageView starImage2;

    ImageView starImage3;

    ImageView starImage4;

    ImageView starImage5;

    /**
     * Taken from the Activity passed as context, so the constructor throws ClassCastException if
     * that context is not an Activity.
     */
    LayoutInflater inflater;

    /**
     * The same row layout id given to ArrayAdapter, inflated here directly rather than by the
     * superclass.
     */
    int layoutResId;

    /**
     * Supplies the image loader and photo options, and is the context the photo listeners start
     * the viewer from.
     */
    final EvaluateListFromMerchantActivity activity;

    public EvaluateListAdapter2(EvaluateListFromMerchantActivity activity, Context context, int textViewResourceId,
                                List<EvaluateListItem> objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        this.layoutResId = textViewResourceId;
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EvaluateListItem item = getItem(position);
        // A recycled row keeps the visibility, text and images set by its previous item, which is
        // why each branch below resets every view it touches.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        // These must be assigned before setStars runs, because setStars writes through the fields
        // rather than taking the views as arguments.
        starImage1 = ViewHolder.get(convertView, R.id.star1);
        starImage2 = ViewHolder.get(convertView, R.id.star2);
        starImage3 = ViewHolder.get(convertView, R.id.star3);
        starImage4 = ViewHolder.get(convertView, R.id.star4);
        starImage5 = ViewHolder.get(convertView, R.id.star5);

        TextView name = ViewHolder.get(convertView, R.id.user_name);
        TextView job_title = ViewHolder.get(convertView, R.id.job_title);
        TextView content = ViewHolder.get(convertView, R.id.imformation);
        TextView time = ViewHolder.get(convertView, R.id.time);
        final ImageView logo = ViewHolder.get(convertView, R.id.logo);
        ImageView iv1 = ViewHolder.get(convertView, R.id.iv1);
        ImageView iv2 = ViewHolder.get(convertView, R.id.iv2);
        ImageView iv3 = ViewHolder.get(convertView, R.id.iv3);
        ImageView iv4 = ViewHolder.get(convertView, R.id.iv4);
        LinearLayout photoLayout = ViewHolder.get(convertView, R.id.photo_layout);

        // An item without user_id marks the empty state: the content layout is hidden, the
        // placeholder is shown, and the activity's refreshComments runs each time such a row is
        // bound.
        if (item.user_id == null) {
            EvaluateListFromMerchantActivity.refreshComments(activity);
            convertView.findViewById(R.id.layout_content).setVisibility(View.GONE);
            convertView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.layout_content).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.layout_empty).setVisibility(View.GONE);
            // A blank job title is cleared explicitly so that a recycled row does not keep the
            // previous item's title.
            if (!TextUtils.isEmpty(item.job_title)) {
                job_title.setText(item.job_title);
            } else {
                job_title.setText("");
            }


            content.setText(item.content);
            name.setText(item.user_name);
            time.setText(item.add_time);
            // The score is converted to an int for setStars; a score of 4 lights four stars and
            // leaves the fifth empty.
            int score = Integer.valueOf(item.general_score);
            setStars(score);
            // handle logo
            activity.imageLoader.displayImage(item.logo, logo, EvaluateListFromMerchantActivity.getPhotoOptions(activity), new EvaluateLogoLoadingListener(this, logo));

            // handle show photos start ============================

            if (item.photoList != null && item.photoList.size() > 0) {
                // Listeners go on all four thumbnails whatever the count; an INVISIBLE view gets
                // no touch events, so only the slots that are shown can open the viewer.
                photoLayout.setVisibility(View.VISIBLE);
                iv1.setOnClickListener(new EvaluatePhotoFirstClickListener2(this, item));
                iv2.setOnClickListener(new EvaluatePhotoSecondClickListener2(this, item));
                iv3.setOnClickListener(new EvaluatePhotoThirdClickListener2(this, item));
                iv4.setOnClickListener(new EvaluatePhotoFourthClickListener2(this, item));

                // All four are hidden first so a recycled row never shows thumbnails left from an
                // earlier item. INVISIBLE, unlike GONE, keeps their space, so the shown photos
                // stay in fixed slots.
                iv1.setVisibility(View.INVISIBLE);
                iv2.setVisibility(View.INVISIBLE);
                iv3.setVisibility(View.INVISIBLE);
                iv4.setVisibility(View.INVISIBLE);
                // The count decides how many slots are loaded in order: with 3 photos, iv1 to iv3
                // show photos 0 to 2 and iv4 stays invisible.
                switch (item.photoList.size()) {
                    case 1:
                        activity.imageLoader.displayImage(item.photoList.get(0).logo, iv1);
                        iv1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        activity.imageLoader.displayImage(item.photoList.get(0).logo, iv1);
                        iv1.setVisibility(View.VISIBLE);
                        activity.imageLoader.displayImage(item.photoList.get(1).logo, iv2);
                        iv2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        activity.imageLoader.displayImage(item.photoList.get(0).logo, iv1);
                        iv1.setVisibility(View.VISIBLE);
                        activity.imageLoader.displayImage(item.photoList.get(1).logo, iv2);
                        iv2.setVisibility(View.VISIBLE);
                        activity.imageLoader.displayImage(item.photoList.get(2).logo, iv3);
                        iv3.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        activity.imageLoader.displayImage(item.photoList.get(0).logo, iv1);
                        iv1.setVisibility(View.VISIBLE);
                        activity.imageLoader.displayImage(item.photoList.get(1).logo, iv2);
                        iv2.setVisibility(View.VISIBLE);
                        activity.imageLoader.displayImage(item.photoList.get(2).logo, iv3);
                        iv3.setVisibility(View.VISIBLE);
                        activity.imageLoader.displayImage(item.photoList.get(3).logo, iv4);
                        iv4.setVisibility(View.VISIBLE);
                        break;
                    // With more than four photos, the whole photo strip is hidden.
                    default:
                        photoLayout.setVisibility(View.GONE);
                        break;
                }
            } else {
                // A null or empty photo list also hides the strip.
                photoLayout.setVisibility(View.GONE);
            }
            // handle show photos end ============================

            convertView.setOnClickListener(new EmptyEvaluateClickListener(this));
        }

        return convertView;
    }

    /**
     * Maps a score from 1 to 5 onto the star views: the first score stars get pf_7 and the rest
     * get hj, so a score of 2 gives pf_7, pf_7, hj, hj, hj.
     */
    private void setStars(int score) {
        switch (score) {
            case 1:
                starImage1.setImageResource(R.drawable.pf_7);
                starImage2.setImageResource(R.drawable.hj);
                starImage3.setImageResource(R.drawable.hj);
                starImage4.setImageResource(R.drawable.hj);
                starImage5.setImageResource(R.drawable.hj);
                break;
            case 2:
                starImage1.setImageResource(R.drawable.pf_7);
                starImage2.setImageResource(R.drawable.pf_7);
                starImage3.setImageResource(R.drawable.hj);
                starImage4.setImageResource(R.drawable.hj);
                starImage5.setImageResource(R.drawable.hj);
                break;
            case 3:
                starImage1.setImageResource(R.drawable.pf_7);
                starImage2.setImageResource(R.drawable.pf_7);
                starImage3.setImageResource(R.drawable.pf_7);
                starImage4.setImageResource(R.drawable.hj);
                starImage5.setImageResource(R.drawable.hj);
                break;
            case 4:
                starImage1.setImageResource(R.drawable.pf_7);
                starImage2.setImageResource(R.drawable.pf_7);
                starImage3.setImageResource(R.drawable.pf_7);
                starImage4.setImageResource(R.drawable.pf_7);
                starImage5.setImageResource(R.drawable.hj);
                break;
            case 5:
                starImage1.setImageResource(R.drawable.pf_7);
                starImage2.setImageResource(R.drawable.pf_7);
                starImage3.setImageResource(R.drawable.pf_7);
                starImage4.setImageResource(R.drawable.pf_7);
                starImage5.setImageResource(R.drawable.pf_7);
                break;
            // A score outside 1 to 5 changes no star image, so the row keeps whatever its recycled
            // views showed before.
            default:

                break;
        }
    }
}

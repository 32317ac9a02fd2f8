/*
 * Binds the activity's branch list, which mixes single branches and city headers, into one row
 * layout. Each row holds both a header part and a branch part. An empty parentName shows the
 * branch part with title and address; otherwise the header part shows the city name. Both check
 * boxes follow is_checked, and both parts get fresh click listeners that write to the shared list
 * and redraw through the activity's adapter.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.branch.MerchantBranchDetail;
import dy.dz.AddRecruitActivityV2;
import dy.util.ViewHolder;

import java.util.List;

/**
 * Adapter for the branch list in AddRecruitActivityV2.
 */
public class RecruitBranchAdapter extends ArrayAdapter<MerchantBranchDetail> {
    /**
     * Host whose branch list and adapter the row click listeners read and refresh.
     */
    final AddRecruitActivityV2 activity;
    /**
     * Row layout inflated for new rows; it must contain every view id looked up in getView.
     */
    int layoutResId;
    LayoutInflater inflater;

    /**
     * Constructor takes the hosting activity, the context (see getContext()), layoutResId, and items.
     *
     * @param activity         the hosting activity
     * @param context          getContext(), etc
     * @param layoutResId      layout of the item
     * @param MerchantBranches list of items for the array adapter
     */
    public RecruitBranchAdapter(AddRecruitActivityV2 activity, Context context, int layoutResId,
                                List<MerchantBranchDetail> MerchantBranches) {
        super(context, layoutResId, MerchantBranches);
        this.activity = activity;
        this.layoutResId = layoutResId;
        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final MerchantBranchDetail branch = getItem(position);

        // Recycled rows are reused. Only new rows are inflated, with attachToRoot false as
        // required for adapter rows.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }

        TextView txtCityName = ViewHolder.get(convertView, R.id.tvCategory);
        TextView txtBranchName = ViewHolder.get(convertView, R.id.tvMerchantName);
        TextView txtAddress = ViewHolder.get(convertView, R.id.btnMerchantAddress);
        ImageView imgCheckedOne = ViewHolder.get(convertView, R.id.ivTitleSelection);
        ImageView imgCheckedArrow = ViewHolder.get(convertView, R.id.ivContentSelection);
        RelativeLayout rlayBranchOne = ViewHolder.get(convertView, R.id.rlContent);
        RelativeLayout rlayBranchCity = ViewHolder.get(convertView, R.id.rlTitle);

        // Both images are set whatever the row kind, so a recycled view never keeps a stale check
        // state.
        if (branch.is_checked == 1) {
            imgCheckedArrow.setImageResource(R.drawable.check_box_on);
            imgCheckedOne.setImageResource(R.drawable.check_box_on);
        } else {
            imgCheckedArrow.setImageResource(R.drawable.check_box_off);
            imgCheckedOne.setImageResource(R.drawable.check_box_off);
        }

        // Listeners are created on every bind so that branch and position match the item now shown
        // in a recycled view.
        rlayBranchOne.setOnClickListener(new BranchCheckClickListener(this, branch, position));

        rlayBranchCity.setOnClickListener(new BranchParentClickListener(this, branch));

        // Both parts get an explicit visibility because a recycled row may come from the other
        // kind. Example: header "X" shows rlTitle and hides rlContent.
        if (TextUtils.isEmpty(branch.parentName)) {
            // single branch
            txtBranchName.setText(branch.title);
            txtAddress.setText(branch.address);

            rlayBranchCity.setVisibility(View.GONE);
            rlayBranchOne.setVisibility(View.VISIBLE);
        } else {
            rlayBranchCity.setVisibility(View.VISIBLE);
            rlayBranchOne.setVisibility(View.GONE);
            txtCityName.setText(branch.parentName);
        }

        return convertView;
    }
}

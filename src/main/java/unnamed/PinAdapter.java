/*
 * Binds pin items into list rows: each row gets its title, merchant count and logo, plus a click
 * listener that opens the pin detail screen. A recycled row is reused when the list passes one.
 * The logo is sized from the screen width and loaded through the fragment's image loader with its
 * display options and margins.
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
import android.widget.TextView;

import dy.bean.PinItem;
import dy.fragment.PinFragment;
import dy.util.ScreenInfo;
import dy.util.Utility;
import dy.util.ViewHolder;

import java.util.List;

public class PinAdapter extends ArrayAdapter<PinItem> {
    final PinFragment fragment;
    LayoutInflater inflater;
    /**
     * Layout used for new rows; it must contain the title, count and logo views looked up below.
     */
    int resourceId;

    public PinAdapter(PinFragment fragment, Context context, int resourceId, List objects) {
        super(context, resourceId, objects);
        this.fragment = fragment;
        this.resourceId = resourceId;
        this.inflater = fragment.activity.getLayoutInflater();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PinItem item = getItem(position);
        if (convertView == null)
            convertView = inflater.inflate(resourceId, parent, false);
        TextView title_tv = ViewHolder.get(convertView, R.id.title_tv);
        TextView brand_count_tv = ViewHolder.get(convertView, R.id.brand_count_tv);
        ImageView logo_iv = ViewHolder.get(convertView, R.id.logo_iv);
        title_tv.setText(item.title);
        brand_count_tv.setText((new StringBuilder()).append(item.brand_count).append("个商户在招聘").toString());
        int logo_width = ScreenInfo.getScreenInfo((Activity)fragment.context).widthPixels - Utility.dip2px(fragment.context, 20F);
        // The logo keeps a 700:370 width-to-height ratio on the screen width minus 20dp. For
        // example, if the screen is 1080px wide and 20dp converts to 60px, the width is 1020 and
        // the height is 1020*370/700 = 539 after integer division.
        int logo_height = (logo_width * 370) / 700;
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(logo_width, logo_height);
        logo_iv.setLayoutParams(params);
        logo_iv.setPadding(PinFragment.getMarginPx(fragment), PinFragment.getMarginPx(fragment), PinFragment.getMarginPx(fragment), 0);
        fragment.imageLoader.displayImage(item.logo, logo_iv, PinFragment.getDisplayOptions(fragment));
        // A new listener is attached on every bind, so a reused row opens the item it now shows.
        convertView.setOnClickListener(new PinItemClickListener(this, item));
        return convertView;
    }
}

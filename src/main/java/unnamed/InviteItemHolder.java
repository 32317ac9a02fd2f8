/*
 * View holder for a PositionCategoryAdapter invite row, keeping the row's content view and title
 * text. The static setters store a view in the given holder and return it, so assignment and use
 * fit one expression.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.adapter.PositionCategoryAdapter;

public class InviteItemHolder {

    private View contentView;
    private TextView titleText;

    final PositionCategoryAdapter adapter;


    public InviteItemHolder(PositionCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only a setter exists for the content view, so the holder never hands it back.
     */
    public static View setContentView(InviteItemHolder holder, View contentView) {
        holder.contentView = contentView;
        return contentView;
    }

    public static TextView getTitleText(InviteItemHolder holder) {
        return holder.titleText;
    }

    public static TextView setTitleText(InviteItemHolder holder, TextView titleText) {
        holder.titleText = titleText;
        return titleText;
    }
}

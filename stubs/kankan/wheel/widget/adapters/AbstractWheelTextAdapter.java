// Stands in for android-wheel's AbstractWheelTextAdapter: a WheelViewAdapter whose items are texts, shown
// in a plain centred TextView (styled by configureTextView) or in the layout given by setItemResource, in
// its TextView given by setItemTextResource.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Unlike the library's class, this stub has no empty-item layout and no data-set observers.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    private static final int DEFAULT_TEXT_COLOR = 0xFF585858;
    private static final int DEFAULT_TEXT_SIZE = 20;

    private final Context context;
    /** Layout of an item; 0 for a plain TextView. */
    private int itemResourceId;
    /** The TextView inside the item layout; 0 when the item itself is the TextView. */
    private int itemTextResourceId;
    private int textSize = DEFAULT_TEXT_SIZE;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /** Text size in sp of the plain TextView items. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** The text of item index, or null when index is out of range. */
    protected abstract CharSequence getItemText(int index);

    /** Styles a plain TextView item (not used for items from an item layout). */
    protected void configureTextView(TextView view) {
        view.setTextColor(DEFAULT_TEXT_COLOR);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setSingleLine(true);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = cachedView;
        if (view == null) {
            // Here 0 means a plain TextView, whereas the library marks that case with -1 and
            // treats 0 as no resource, which gives no view.
            view = itemResourceId != 0
                    ? LayoutInflater.from(context).inflate(itemResourceId, parent, false)
                    : new TextView(context);
        }
        TextView textView = itemTextResourceId != 0
                ? (TextView) view.findViewById(itemTextResourceId)
                : (view instanceof TextView ? (TextView) view : null);
        if (textView != null) {
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            if (itemResourceId == 0) {
                configureTextView(textView);
            }
        }
        return view;
    }
}

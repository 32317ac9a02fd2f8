package unnamed;

import dy.job.R;

import android.content.Context;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

/**
 * Special-purpose adapter for headcount choice
 */
public class HeadcountWheelAdapter extends NumericWheelAdapter {
    final AddRecruitActivityV2 activity;
    // multiplier applied to each index
    private int step;

    /**
     * Constructor
     *
     * @param activity The activity for the adapter
     * @param context  The context for the adapter
     * @param maxValue Integer for upper limit
     * @param step     Step for the adapter
     */
    public HeadcountWheelAdapter(AddRecruitActivityV2 activity, Context context, int maxValue, int step) {
        // The wheel covers indices 0 to maxValue.
        super(context, 0, maxValue);
        this.activity = activity;
        this.step = step;
        setItemResource(R.layout.wheel_text_centered);
        setItemTextResource(R.id.text);

    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // Each item shows its index times step. With step 5 and maxValue 10, the items read 0,
            // 5, ..., 50. An out-of-range index yields null.
            return Integer.toString(step * index);
        }
        return null;
    }
}

/*
 * Numeric wheel adapter for WheelMain that draws its items at text size 16 in sans-serif and
 * records the last index it built a view for.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dy.view.WheelMain;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class WheelNumericAdapter extends NumericWheelAdapter{
    // Index of current item  
    int currentIndex;
    int startIndex;
    final WheelMain wheelMain;
    
    // Constructor  
    public WheelNumericAdapter(WheelMain wheelMain, Context context, int minValue, int maxValue, int startIndex) {
        super(context, minValue, maxValue);
        this.wheelMain = wheelMain;
        this.startIndex = startIndex;
        setTextSize(16);
    }
    public WheelNumericAdapter(WheelMain wheelMain, Context context, int minValue, int maxValue, int startIndex, String string) {
        // Same as the other constructor, except that the extra string is passed on to the base
        // adapter's constructor.
        super(context, minValue, maxValue, string);
        this.wheelMain = wheelMain;
        this.startIndex = startIndex;
        setTextSize(16);
    }
    
    @Override
    protected void configureTextView(TextView view) {
        // super runs first so the base styling applies, and only the typeface is changed
        // afterwards.
        super.configureTextView(view);
        view.setTypeface(Typeface.SANS_SERIF);
    }
    
    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // Records the last index requested, which is the last item view the wheel built, not
        // necessarily the selected value.
        currentIndex = index;
        return super.getItem(index, cachedView, parent);
    }
}

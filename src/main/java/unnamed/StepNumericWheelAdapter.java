/*
 * Feeds a numeric wheel whose labels are multiples of a step. The parent adapter covers indexes 0
 * to max, and each label is step times index, so max 10 with step 5 labels index 3 as "15".
 */
package unnamed;

import dy.job.R;

import android.content.Context;

import dy.job.OneKeyJobSearchActivity;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class StepNumericWheelAdapter extends NumericWheelAdapter {

	private int step;
	final OneKeyJobSearchActivity activity;

	/**
	 * Constructor
	 * 
	 * @param max
	 *            the max value of the wheel
	 * @param step
	 *            interval value
	 */
	public StepNumericWheelAdapter(OneKeyJobSearchActivity activity,Context context, int max, int step) {
		super(context, 0, max);
		this.activity=activity;
		this.step = step;
		// Items use a centered text layout, and the text goes into its view with id text.
		setItemResource(R.layout.wheel_text_centered);
		setItemTextResource(R.id.text);
	}

	@Override
	public CharSequence getItemText(int index) {
		// Indexes outside 0 to getItemsCount()-1 return null instead of a label.
		if (index >= 0 && index < getItemsCount()) {
			return Integer.toString(this.step * index);
		}
		return null;
	}

}

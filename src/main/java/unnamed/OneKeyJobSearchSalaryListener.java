/*
 * Opens a number-wheel dialog for the minimum salary. The preselected value is 18 unless the wheel
 * text view carries a non-empty String tag, which is parsed as an int, so a tag "25" preselects
 * 25.
 */
package unnamed;

import android.view.View;

import dy.job.OneKeyJobSearchActivity;

public class OneKeyJobSearchSalaryListener implements View.OnClickListener{
    final OneKeyJobSearchActivity activity;
    
    public OneKeyJobSearchSalaryListener(OneKeyJobSearchActivity activity){
    	this.activity=activity;
    }

	@Override
	public void onClick(View v) {
		int min = 18;
		if (OneKeyJobSearchActivity.getWheelText(activity) != null) {
			// The tag is cast to String, so any other tag type throws ClassCastException, and a
			// non-numeric tag throws NumberFormatException when parsed.
			String value = (String) OneKeyJobSearchActivity.getWheelText(activity).getTag();
			if (!value.equals(""))
				min = Integer.parseInt(value);
		}
		OneKeyJobSearchActivity.showNumberWheelDialog(activity, 15, min, 50, 10, "最低薪水");
	}

}

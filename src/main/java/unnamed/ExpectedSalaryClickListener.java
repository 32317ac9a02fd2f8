/*
 * Offers a fixed list of monthly salary bands when its view is clicked. The bands go either to the
 * home form's category picker or to the intention form's category dialog, depending on which
 * constructor built the listener.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.job.PersonalIntensionActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpectedSalaryClickListener implements View.OnClickListener{
	final PersonalIntensionActivity activity;
	final InputPersonalInfoFromHomeActivity home;
	public ExpectedSalaryClickListener(PersonalIntensionActivity activity) {
		super();
		this.activity = activity;
		// This constructor leaves home null, so onClick falls through to the activity's dialog.
		this.home = null;
	}

	/** The home form's row (InputPersonalInfoFromHomeActivity); CategoryPickListener3 stores the pick. */
	public ExpectedSalaryClickListener(InputPersonalInfoFromHomeActivity home) {
		this.activity = null;
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		
		// There are eleven entries, all of type 13, with ids "0" to "10" in the same order as the
		// bands, so each id is its band's index.
		List<CategoryItemBean> list = new ArrayList<CategoryItemBean>();
		list.add(new CategoryItemBean(13, "0", "1000~2000元/月"));
		list.add(new CategoryItemBean(13, "1", "2000~3000元/月"));
		list.add(new CategoryItemBean(13, "2", "3000~4000元/月"));
		list.add(new CategoryItemBean(13, "3", "4000~5000元/月"));
		list.add(new CategoryItemBean(13, "4", "5000~6000元/月"));
		list.add(new CategoryItemBean(13, "5", "6000~7000元/月"));
		list.add(new CategoryItemBean(13, "6", "7000~8000元/月"));
		list.add(new CategoryItemBean(13, "7", "8000~9000元/月"));
		list.add(new CategoryItemBean(13, "8", "9000~10000元/月"));
		list.add(new CategoryItemBean(13, "9", "10000~15000元/月"));
		list.add(new CategoryItemBean(13, "10", "15000~20000元/月"));
		
		// home is checked first and the method returns, so activity is never used on that path.
		if (home != null) {
		    InputPersonalInfoFromHomeActivity.showCategoryPicker(home, list, "期望待遇");
		    return;
		}
		PersonalIntensionActivity.showCategoryDialog(activity, list, "期望待遇");
	}
}

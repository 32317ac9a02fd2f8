/*
 * Handles a tap on one filter option. It walks the rows of the condition container, and in the row
 * whose tag shares its first two characters with the tapped option's tag it marks the tapped
 * option selected and every other option unselected. The change is made both in the ConditionResp
 * model and in each option's colours and background. The chosen value is then written to the
 * selection map under a key built from the row tag, and the hint is refreshed.
 */
package unnamed;

import dy.job.R;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.dz.FilterActivity;

public class FilterOptionClick implements View.OnClickListener {
	final FilterActivity activity;
	final TextView view;

	public FilterOptionClick(FilterActivity filterActivity, TextView view) {
		activity = filterActivity;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		FilterActivity.setChanged(activity, true);

		String tag = (String) view.getTag();
		String tagString2 = tag.substring(0, 2);

		for (int i = 0; i < FilterActivity.getConditionContainer(activity).getChildCount(); i++) {
			String tagString = (String) FilterActivity.getConditionContainer(activity)
					.getChildAt(i).getTag();
			System.out.println("tagString=" + tagString);
			// Untagged rows are skipped before substring is called, because substring needs at
			// least two characters.
			if (TextUtils.isEmpty(tagString))
				continue;
			if (!tagString.substring(0, 2).equals(tagString2))
				continue;
			LinearLayout linear = (LinearLayout) FilterActivity.getConditionContainer(activity)
					.getChildAt(i);
			for (int k = 0; k < linear.getChildCount(); k++) {
				String tagStringSon = (String) linear.getChildAt(k).getTag();
				TextView child = (TextView) linear.getChildAt(k);
				// Children tagged more are left alone, so they keep their own look and are never
				// parsed as indexes.
				if (!tagStringSon.equals("more")) {
					// Option tags hold the group index at character 1 and the option index at
					// character 3; for example, c1-4 gives group 1 and option 4. Each index is
					// read as a single character.
					int one = Integer.parseInt(tagStringSon.substring(1, 2));
					int two = Integer.parseInt(tagStringSon.substring(3, 4));

					if (tag.equals(tagStringSon)) {
						FilterActivity.getCondition(activity).list.condition.list
								.get(one).list.get(two).selectedStatus = "1";
						// The 不限 option gets its own selected background, and every other selected
						// option gets filter_selector2.
						if (child.getText().equals("不限")) {
							child.setBackgroundResource(R.drawable.filter_selector3);

						} else {
							child.setBackgroundResource(R.drawable.filter_selector2);

						}
						child.setTextColor(activity.getResources().getColor(R.color.white));
						String[] str1 = tagString.split("-");
						String[] str2 = tagStringSon.split("-");
						System.out.println("w" + str1[1]);
						// The map key is W plus the row tag's part after the dash, and the value
						// is the option tag's part after the dash; for example, row c1-7 with
						// option c1-4 stores W7 mapped to 4.
						FilterActivity.getSelectionMap(activity).put(
								"W" + str1[1], str2[1]);
						FilterActivity.refreshHint(activity);
					} else {
						FilterActivity.getCondition(activity).list.condition.list
								.get(one).list.get(two).selectedStatus = "";
						child.setTextColor(activity.getResources().getColor(R.color.filterfocusegtext));
						child.setBackgroundResource(R.drawable.filter_selector);
					}
				}
			}

		}
	}

}

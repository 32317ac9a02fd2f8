/*
 * Opens CityActivity for a result on click. The chosen city comes back through the fragment's
 * activity-result callback under request code 21.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindJobFragment;
import dy.job.CityActivity;

public class CityClickListener2 implements View.OnClickListener {
  final FindJobFragment fragment;

  public CityClickListener2(FindJobFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent(fragment.activity, CityActivity.class);
    fragment.startActivityForResult(intent, 21);
  }
}

/*
 * Returns the tapped city's name and id to the calling activity under result code 22, then closes
 * the picker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.CityListItemDetail;
import dy.job.CityActivity;

public class CityItemClickListener2 implements AdapterView.OnItemClickListener {

  final CityActivity activity;

  public CityItemClickListener2(CityActivity a) {
    activity = a;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent();
    // Reading through parent.getAdapter() keeps position aligned when the list has header views,
    // because the wrapping adapter counts them.
    CityListItemDetail cityListItemDetail = (CityListItemDetail) parent.getAdapter().getItem(position);
    intent.putExtra("selectCityName", cityListItemDetail.city);
    intent.putExtra("selectCityId", cityListItemDetail.city_id);
    // Callers must check for 22; CitySelectClickListener uses the same code.
    activity.setResult(22, intent);
    activity.finish();
  }
}

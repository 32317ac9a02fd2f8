/*
 * Builds the city picker from a city list response, which is first stored on the activity and then
 * read back from there. All groups after the first are flattened into the activity's full city
 * list, converted to sort models, shown through a SortAdapter and sorted with the activity's
 * pinyin comparator. The first group fills the hot city grid through a CityListAdapter. A failed
 * reply only shows the server's error in a toast.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;

import dy.adapter.SortAdapter;
import dy.bean.CityListResp;
import dy.job.CityActivity;
import dy.util.MentionUtil;

import java.util.Collections;

public class CityListHandler3 extends Handler {

  final CityActivity activity;

  public CityListHandler3(CityActivity a) {
    activity = a;
  }

  @Override public void handleMessage(Message msg) {
    CityActivity.setCityListResp(activity, (CityListResp) msg.obj);
    if (CityActivity.getCityListResp(activity).success == 1) {
      // Starting at 1 skips group 0, which holds the hot cities loaded below. For example, groups
      // [hot, A, B] put only the cities of A and B into the full list.
      for (int i = 1; i < CityActivity.getCityListResp(activity).list.size(); i++) {
        for (int j = 0; j < CityActivity.getCityListResp(activity).list.get(i).list.size(); j++) {
          CityActivity.getAllCities(activity).add(CityActivity.getCityListResp(activity).list.get(i).list.get(j));
        }
      }
      CityActivity.setSortModels(activity, CityActivity.toSortModels(activity, CityActivity.getAllCities(activity)));
      CityActivity.setSortAdapter(activity, new SortAdapter(activity, CityActivity.getSortModels(activity)));
      // Both header views are added before setAdapter, which ListView required on older platform
      // releases.
      CityActivity.getCityListView(activity).addHeaderView(CityActivity.getHeaderView(activity));
      CityActivity.getCityListView(activity).addHeaderView(CityActivity.getHotCityView(activity));
      CityActivity.getCityListView(activity).setAdapter(CityActivity.getSortAdapter(activity));
      // The list returned by getSortModels is reordered in place with the activity's pinyin
      // comparator.
      Collections.sort(CityActivity.getSortModels(activity), CityActivity.getPinyinComparator(activity));

      for (int i = 0; i < CityActivity.getCityListResp(activity).list.get(0).list.size(); i++) {
        CityActivity.getSearchResults(activity).add(CityActivity.getCityListResp(activity).list.get(0).list.get(i));
      }
      CityActivity.setLocationHelper(activity,
          new CityListAdapter(activity, activity, R.layout.item_hot_city, CityActivity.getSearchResults(activity)));
      CityActivity.getHotCityGrid(activity).setAdapter(CityActivity.getLocationHelper(activity));
      // The grid is enabled and made focusable once its adapter holds the hot cities.
      CityActivity.getHotCityGrid(activity).setEnabled(true);
      CityActivity.getHotCityGrid(activity).setFocusable(true);
    } else {
      MentionUtil.showToast(activity, CityActivity.getCityListResp(activity).error);
    }
  }
}

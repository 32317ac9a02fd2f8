/*
 * Handles the reply listing a district's sub-areas. On success it slides the district list out and
 * the sub-list in, and it sets the sub-list flag so the back key can reverse the move. It then
 * copies each reply entry into a new bean and binds the result to the sub-list through an
 * AddressAdapter. Taps on that list go to AreaSelectedListener, which receives this handler so it
 * can reach the activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

// 定义子列表数据返回处理
public class AreaListHandler2 extends Handler {
    final OneKeyJobSearchActivity activity;

    public AreaListHandler2(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        AddressResp response = (AddressResp) msg.obj;
        // Both slides use 500 ms with no start delay, so the two views move at the same time.
        if (response.success == 1) {
            // 展示切换动画
            OneKeyJobSearchActivity.getAnimationController(activity).slideOut(
                OneKeyJobSearchActivity.getAreaListView(activity),
                500L,
                0L
            );
            OneKeyJobSearchActivity.getAnimationController(activity).slideIn(
                OneKeyJobSearchActivity.getSubListView(activity),
                500L,
                0L
            );
            // BackKeyListener4 reads this flag to decide whether back returns to the district list
            // or cancels the dialog.
            OneKeyJobSearchActivity.setSubListShown(activity, true);

            // 更新子列表结果数据
            List<AddressItemBean> subAddressList = new ArrayList<>();
            for (int i = 0; i < response.list.size(); i++) {
                // Unlike the top-level address list, area_id is copied here too. The list is built
                // fresh for each reply and gets its own adapter.
                AddressItemBean entity = new AddressItemBean();
                entity.area_id = response.list.get(i).area_id;
                entity.district_id = response.list.get(i).district_id;
                entity.city_id = response.list.get(i).city_id;
                entity.is_hot = response.list.get(i).is_hot;
                entity.province_id = response.list.get(i).province_id;
                entity.country_id = response.list.get(i).country_id;
                entity.title = response.list.get(i).title;
                entity.is_show = response.list.get(i).is_show;
                entity.order_index = response.list.get(i).order_index;
                entity.status = response.list.get(i).status;
                entity.addtime = response.list.get(i).addtime;
                entity.is_list = response.list.get(i).is_list;
                subAddressList.add(entity);
            }

            // 在此设置列表视图
            AddressAdapter addressAdapter = new AddressAdapter(activity, subAddressList, new AreaSelectedListener(this));
            OneKeyJobSearchActivity.getSubListView(activity).setAdapter(addressAdapter);
        } else {
            // A null list shows a fixed message. Otherwise the reply's own error text is shown.
            if (response.list == null) {
                MentionUtil.showToast(activity, "暂无此商圈");
            } else {
                MentionUtil.showToast(activity, response.error);
            }
        }
    }
}

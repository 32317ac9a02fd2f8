/*
 * Applies the sub-area picked in the address dialog: it writes a label into the category text
 * view, recolours that view and cancels the dialog.
 */
package unnamed;

import dy.job.R;

import android.text.TextUtils;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.job.OneKeyJobSearchActivity;

class AreaSelectedListener implements AddressAdapter.AddressItemClickEvent {
    final AreaListHandler2 handler;

    AreaSelectedListener(AreaListHandler2 handler) {
        this.handler = handler;
    }

    @Override
    public void eventType(AddressItemBean entity) {
        // When the fixed "不限" entry is picked, the label shows the district name saved on the
        // district tap. If no district name was saved, the entry's own title is shown instead.
        if (!TextUtils.isEmpty(OneKeyJobSearchActivity.getRegionName(handler.activity)) && "不限".equals(entity.title)) {
            OneKeyJobSearchActivity.getCategoryText(handler.activity).setText(OneKeyJobSearchActivity.getRegionName(handler.activity));
        } else {
            OneKeyJobSearchActivity.getCategoryText(handler.activity).setText(entity.title);
        }

        OneKeyJobSearchActivity.getCategoryText(handler.activity).setTextColor(handler.activity.getResources().getColor(R.color.myHintV3Color));

        OneKeyJobSearchActivity.getAddressDialog(handler.activity).cancel();
    }
}

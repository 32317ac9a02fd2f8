/*
 * Handler that receives the store detail reply and fills the detail screen from it. handleMessage
 * stores the SubMerchantInfoResp on the activity, writes text fields and fallback prompts from its
 * merchantList and contactList, shows or hides the two photo views, and copies location ids and
 * photo urls into activity state. After the form is filled it puts type=province into the pending
 * params and posts the activity's request params to the address endpoint without a progress
 * dialog, with the AddressResp reply going to the activity's response handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.bean.AddressResp;
import dy.bean.SubMerchantInfoResp;
import dy.controller.CommonController;
import dy.dz.MerchantSubbranchDetailActivity;

public class MerchantSubbranchDetailHandler extends Handler {
    final MerchantSubbranchDetailActivity activity;

    public MerchantSubbranchDetailHandler(MerchantSubbranchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // msg.obj must be a SubMerchantInfoResp, or the cast throws ClassCastException. Every
        // later step reads it back from the activity, so this store must run first. merchantList
        // must be non-null, since the next check dereferences it.
        MerchantSubbranchDetailActivity.setMerchantInfo(activity, (SubMerchantInfoResp) msg.obj);

        // 填充内容
        if (!TextUtils.isEmpty(MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.title)) {
            // An empty title leaves whatever the field already holds instead of clearing it.
            MerchantSubbranchDetailActivity.getEtName(activity).setText(MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.title);
        }
        // contactList is stored even when null; only the label near the end guards against null.
        MerchantSubbranchDetailActivity.setContact(activity, MerchantSubbranchDetailActivity.getMerchantInfo(activity).contactList);

        // The city name goes into the view returned by getTvPhone; an empty city shows a "please
        // select city" prompt there instead.
        if (!TextUtils.isEmpty(MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.city)) {
            MerchantSubbranchDetailActivity.getTvPhone(activity).setText(MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.city);
        } else {
            MerchantSubbranchDetailActivity.getTvPhone(activity).setText("请选择城市");
        }

        // The business-area title follows the same pattern, falling back to a prompt to choose one
        // when empty.
        if (!TextUtils.isEmpty(MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.area_title)) {
            MerchantSubbranchDetailActivity.getTvCity(activity).setText(MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.area_title);
        } else {
            MerchantSubbranchDetailActivity.getTvCity(activity).setText("选择商圈");
        }

        // Province, city, district and area ids are copied into activity state as given, including
        // empty or null values, with no lookup.
        MerchantSubbranchDetailActivity.setProvinceName(activity, MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.province_id);
        MerchantSubbranchDetailActivity.setCityName(activity, MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.city_id);
        MerchantSubbranchDetailActivity.setStreetName(activity, MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.district_id);
        MerchantSubbranchDetailActivity.setAreaName(activity, MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.area_id);
        // Address, comments and street each fill their field only when non-empty, otherwise
        // leaving the previous text.
        if (!TextUtils.isEmpty(MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.address)) {
            MerchantSubbranchDetailActivity.getEtContact(activity).setText(MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.address);
        }
        if (!TextUtils.isEmpty(MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.comments)) {
            MerchantSubbranchDetailActivity.getEtDetail(activity).setText(MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.comments);
        }
        if (!TextUtils.isEmpty(MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.street)) {
            MerchantSubbranchDetailActivity.getTvAddress(activity).setText(MerchantSubbranchDetailActivity.getMerchantInfo(activity).merchantList.street);
        }

        // When contactList is null, this label keeps its previous text.
        if (MerchantSubbranchDetailActivity.getMerchantInfo(activity).contactList != null) {
            MerchantSubbranchDetailActivity.getTvArea(activity).setText(MerchantSubbranchDetailActivity.getMerchantInfo(activity).contactList.title);
        }

        // 商户
        if (!TextUtils.isEmpty(MerchantSubbranchDetailActivity.getMerchantInfo(activity).photos_merchant)) {
            // With a merchant photo url the logo is shown, loaded through the image loader, and
            // the url is kept via setMerchantName. Otherwise the view is hidden and the stored
            // value reset to "", so a url from an earlier reply is not kept.
            MerchantSubbranchDetailActivity.getIvLogo(activity).setVisibility(View.VISIBLE);
            MerchantSubbranchDetailActivity.getImageLoader(activity).displayImage(MerchantSubbranchDetailActivity.getMerchantInfo(activity).photos_merchant, MerchantSubbranchDetailActivity.getIvLogo(activity),
                    MerchantSubbranchDetailActivity.getDisplayOptions(activity));
            MerchantSubbranchDetailActivity.setMerchantName(activity, MerchantSubbranchDetailActivity.getMerchantInfo(activity).photos_merchant);
        } else {
            MerchantSubbranchDetailActivity.getIvLogo(activity).setVisibility(View.GONE);
            MerchantSubbranchDetailActivity.setMerchantName(activity, "");
        }

        if (!TextUtils.isEmpty(MerchantSubbranchDetailActivity.getMerchantInfo(activity).photos_job)) {
            // The job photo follows the same rule, using its own loader but the same display
            // options, and is kept via setCityCode.
            MerchantSubbranchDetailActivity.getIvLicense(activity).setVisibility(View.VISIBLE);
            MerchantSubbranchDetailActivity.getJobImageLoader(activity).displayImage(MerchantSubbranchDetailActivity.getMerchantInfo(activity).photos_job, MerchantSubbranchDetailActivity.getIvLicense(activity),
                    MerchantSubbranchDetailActivity.getDisplayOptions(activity));
            MerchantSubbranchDetailActivity.setCityCode(activity, MerchantSubbranchDetailActivity.getMerchantInfo(activity).photos_job);
        } else {
            MerchantSubbranchDetailActivity.getIvLicense(activity).setVisibility(View.GONE);
            MerchantSubbranchDetailActivity.setCityCode(activity, "");
        }


        // 获取省市区的信息
        MerchantSubbranchDetailActivity.getPendingParams(activity).put("type", "province");
        // Runs last, so the address lookup starts only after the detail fields and ids have been
        // set.
        CommonController.getInstance().postNoProgressDialog("http://api.app.example/User/getAddress", MerchantSubbranchDetailActivity.getRequestParams(activity), activity, MerchantSubbranchDetailActivity.getResponseHandler(activity), AddressResp.class);
    }
}

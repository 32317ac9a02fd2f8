/*
 * Confirm action of a multi-select dialog for certificates or languages. onClick reloads the
 * RecuitDetail stored under "recuit_detail" through getCache19, rebuilds either the certificate or
 * the language fields from the checked items according to the first item's type (9 or 10), and
 * updates the matching label. It then writes the detail back under the same key through getCache20
 * and cancels the dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CategoryItemBean;
import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

import java.util.List;

public class MoreSelectCertificateConfirmListener implements View.OnClickListener {
    final MoreSelectActivity activity;
    final List items;
    final Dialog dialog;

    public MoreSelectCertificateConfirmListener(MoreSelectActivity activity, List items, Dialog dialog) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MoreSelectActivity.setRecuitDetail(activity, (RecuitDetail) MoreSelectActivity.getCache19(activity).getAsObject("recuit_detail"));
        // A null list does nothing and leaves the dialog open; an empty list throws
        // IndexOutOfBoundsException at get(0).
        if (items != null) {
            // The whole list is taken to share the first item's type. Types other than 9 and 10
            // skip both branches but are still saved, and the dialog is still closed.
            if (((CategoryItemBean) items.get(0)).type == 9) {
                // Both fields are cleared first, so the joined strings start fresh instead of
                // appending to an earlier selection.
                MoreSelectActivity.getRecuitDetail(activity).certificate = "";
                MoreSelectActivity.getRecuitDetail(activity).certificateIndex = "";
                // j counts checked items and is used only to choose the label.
                int j = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (((CategoryItemBean) items.get(i)).isShow) {
                        // The index field, not the name, decides whether this is the first pick.
                        // Checked items with names A, B and ids a, b give certificate "A,B" and
                        // certificateIndex "a,b".
                        if (TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(activity).certificateIndex)) {
                            MoreSelectActivity.getRecuitDetail(activity).certificate = ((CategoryItemBean) items.get(i)).name;
                            MoreSelectActivity.getRecuitDetail(activity).certificateIndex = ((CategoryItemBean) items.get(i)).id;
                        } else {
                            MoreSelectActivity.getRecuitDetail(activity).certificate = MoreSelectActivity.getRecuitDetail(activity).certificate + "," + ((CategoryItemBean) items.get(i)).name;
                            MoreSelectActivity.getRecuitDetail(activity).certificateIndex = MoreSelectActivity.getRecuitDetail(activity).certificateIndex + "," + ((CategoryItemBean) items.get(i)).id;
                        }
                        j++;
                    }
                }

                // With nothing checked, certificate stays empty and the label shows 不限 in the
                // color_black6 color.
                if (TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(activity).certificate)) {
                    MoreSelectActivity.getPickValue6(activity).setText("不限");
                    MoreSelectActivity.getPickValue6(activity).setTextColor(activity.getResources().getColor(R.color.color_black6));
                } else {
                    // More than three picks collapse to a summary: four checked items show 多证书,
                    // while three show the joined names such as "A,B,C".
                    if (j > 3) {
                        MoreSelectActivity.getPickValue6(activity).setText("多证书");
                    } else {
                        MoreSelectActivity.getPickValue6(activity).setText(MoreSelectActivity.getRecuitDetail(activity).certificate);
                    }
                    MoreSelectActivity.getPickValue6(activity).setTextColor(activity.getResources().getColor(R.color.color_black9));
                }
            } else if (((CategoryItemBean) items.get(0)).type == 10) {
                // The language branch repeats the certificate logic, writing language and
                // languageIndex and updating pickValue7.
                MoreSelectActivity.getRecuitDetail(activity).language = "";
                MoreSelectActivity.getRecuitDetail(activity).languageIndex = "";
                int j = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (((CategoryItemBean) items.get(i)).isShow) {
                        if (TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(activity).languageIndex)) {
                            MoreSelectActivity.getRecuitDetail(activity).language = ((CategoryItemBean) items.get(i)).name;
                            MoreSelectActivity.getRecuitDetail(activity).languageIndex = ((CategoryItemBean) items.get(i)).id;
                        } else {
                            MoreSelectActivity.getRecuitDetail(activity).language = MoreSelectActivity.getRecuitDetail(activity).language + "," + ((CategoryItemBean) items.get(i)).name;
                            MoreSelectActivity.getRecuitDetail(activity).languageIndex = MoreSelectActivity.getRecuitDetail(activity).languageIndex + "," + ((CategoryItemBean) items.get(i)).id;
                        }
                        j++;
                    }
                }

                if (TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(activity).language)) {
                    MoreSelectActivity.getPickValue7(activity).setText("不限");
                    MoreSelectActivity.getPickValue7(activity).setTextColor(activity.getResources().getColor(R.color.color_black6));
                } else {
                    // The threshold is the same here: four or more languages show 多语言.
                    if (j > 3) {
                        MoreSelectActivity.getPickValue7(activity).setText("多语言");
                    } else {
                        MoreSelectActivity.getPickValue7(activity).setText(MoreSelectActivity.getRecuitDetail(activity).language);
                    }
                    MoreSelectActivity.getPickValue7(activity).setTextColor(activity.getResources().getColor(R.color.color_black9));
                }
            }
            // This write runs for any non-null list, including the case where neither type branch
            // matched.
            MoreSelectActivity.getCache20(activity).put("recuit_detail", MoreSelectActivity.getRecuitDetail(activity));
            dialog.cancel();
        }
    }
}

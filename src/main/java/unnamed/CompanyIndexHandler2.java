package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CompanyIndexResp;
import dy.dz.fragment.HomeFragment;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

/**
 * Handler that applies a CompanyIndexResp carried in Message.obj to the home fragment's header,
 * counters and stored preferences.
 */
public class CompanyIndexHandler2
        extends Handler {
    public CompanyIndexHandler2(HomeFragment paramFragmentV4) {
        fragment = paramFragmentV4;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        super.handleMessage(paramMessage);
        // The response is stored on the fragment first, and every read below goes back through
        // getCompanyIndex, so all later steps see this same object.
        HomeFragment.setCompanyIndex(fragment, (CompanyIndexResp) paramMessage.obj);
        // A success of 1 fills the views and preferences from the response, and 8 clears the login
        // flag and resets the views. Any other value only shows the error text as a toast.
        if (HomeFragment.getCompanyIndex(fragment).success == 1) {
            // Company fields are cached under fixed preference keys before any view is touched.
            // Code reading these keys depends on the exact key names.
            SharedPreferenceUtil.putInfoString(fragment.context, "company_name",
                    HomeFragment.getCompanyIndex(fragment).list.company.title);
            SharedPreferenceUtil.putInfoString(fragment.context, "industryId",
                    HomeFragment.getCompanyIndex(fragment).list.company.industry_id);
            SharedPreferenceUtil.putInfoString(fragment.context, "is_binding",
                    HomeFragment.getCompanyIndex(fragment).list.company.is_binding);
            SharedPreferenceUtil.putInfoString(fragment.context, "username",
                    HomeFragment.getCompanyIndex(fragment).list.company.userName);
            SharedPreferenceUtil.putInfoString(fragment.context, "user_logo",
                    HomeFragment.getCompanyIndex(fragment).list.company.logo);
            SharedPreferenceUtil.putInfoString(fragment.context, "companyid",
                    HomeFragment.getCompanyIndex(fragment).list.company.companyid);
            SharedPreferenceUtil.putInfoString(fragment.context, "user_resume_b",
                    HomeFragment.getCompanyIndex(fragment).list.company.resumeB);
            // An empty or null title clears the name view instead of leaving the previous
            // company's text.
            if (!TextUtils.isEmpty(HomeFragment.getCompanyIndex(fragment).list.company.title)) {
                HomeFragment.getCompanyNameView(fragment).setText(HomeFragment.getCompanyIndex(fragment).list.company.title);
            } else {
                HomeFragment.getCompanyNameView(fragment).setText("");
            }
            // Without a logo, a fixed drawable resource replaces whatever image was shown before.
            if (!TextUtils.isEmpty(HomeFragment.getCompanyIndex(fragment).list.company.logo)) {
                fragment.imageLoader.displayImage(HomeFragment.getCompanyIndex(fragment).list.company.logo,
                        HomeFragment.getLogoView(fragment));
            } else {
                HomeFragment.getLogoView(fragment).setImageResource(R.drawable.photo_big_placeholder);
            }
            // is_authentication values 0 to 3 map to four status labels. Any other value falls
            // back to the same label as 0.
            switch (HomeFragment.getCompanyIndex(fragment).list.company.is_authentication) {
                case 0:
                    HomeFragment.getAuthView(fragment).setText("未认证");
                    break;
                case 1:
                    HomeFragment.getAuthView(fragment).setText("审核中");
                    break;
                case 2:
                    HomeFragment.getAuthView(fragment).setText("已认证");
                    break;
                case 3:
                    HomeFragment.getAuthView(fragment).setText("审核未通过");
                    break;
                default:
                    HomeFragment.getAuthView(fragment).setText("未认证");
                    break;
            }
            // The count is stored as text, so 3 becomes "3". The badge shows only for counts above
            // zero, and is hidden for zero or negative values.
            SharedPreferenceUtil
                    .putInfoString(fragment.context, "bottomMessageCount", HomeFragment.getCompanyIndex(fragment).list.company.messageCount + "");
            if (HomeFragment.getCompanyIndex(fragment).list.company.messageCount > 0) {
                HomeFragment.getMessageBadgeView(fragment).setVisibility(View.VISIBLE);
            } else {
                HomeFragment.getMessageBadgeView(fragment).setVisibility(View.GONE);
            }
            // Entries are matched by exact title text, and an entry with any other title is
            // ignored. If a title is absent from the list, its view keeps its previous text.
            for (int i = 0; i < HomeFragment.getCompanyIndex(fragment).list.list.size(); i++) {
                if (HomeFragment.getCompanyIndex(fragment).list.list.get(i).title.equals("联系人")) {
                    // A number of "0" shows a prompt instead of a count, coloured by login state.
                    // Any other value is shown with the "个" suffix, so "2" becomes "2个".
                    if (HomeFragment.getCompanyIndex(fragment).list.list.get(i).number.equals("0")) {
                        HomeFragment.getContactView(fragment).setText("请添加联系人");
                        // getResources() needs the fragment to be attached, so the colour change
                        // is skipped while detached. The text is still set.
                        if (fragment.isAdded()) {
                            if (SharedPreferenceUtil.isLogin(fragment.context)) {
                                HomeFragment.getContactView(fragment).setTextColor(fragment.getResources().getColor(R.color.prompt_highlight));
                            } else {
                                HomeFragment.getContactView(fragment).setTextColor(fragment.getResources().getColor(R.color.prompt_logged_out_text));
                            }
                        }
                    } else {
                        HomeFragment.getContactView(fragment)
                                .setText(HomeFragment.getCompanyIndex(fragment).list.list.get(i).number + "个");
                        if (fragment.isAdded()) {
                            HomeFragment.getContactView(fragment).setTextColor(fragment.getResources().getColor(R.color.home_count_text));
                        }
                    }
                }
                if (HomeFragment.getCompanyIndex(fragment).list.list.get(i).title.equals("分店")) {
                    if (HomeFragment.getCompanyIndex(fragment).list.list.get(i).number.equals("0")) {
                        HomeFragment.getBranchView(fragment).setText("请添加门店");
                        if (fragment.isAdded()) {
                            if (SharedPreferenceUtil.isLogin(fragment.context)) {
                                HomeFragment.getBranchView(fragment).setTextColor(fragment.getResources().getColor(R.color.prompt_highlight));
                            } else {
                                HomeFragment.getBranchView(fragment).setTextColor(fragment.getResources().getColor(R.color.prompt_logged_out_text));
                            }
                        }
                        // has_submerchant follows the branch count: false for "0" and true for any
                        // other value.
                        SharedPreferenceUtil.putInfoBoolean(fragment.context, "has_submerchant", false);
                    } else {
                        SharedPreferenceUtil.putInfoBoolean(fragment.context, "has_submerchant", true);
                        HomeFragment.getBranchView(fragment)
                                .setText(HomeFragment.getCompanyIndex(fragment).list.list.get(i).number + "个");
                        if (fragment.isAdded()) {
                            HomeFragment.getBranchView(fragment).setTextColor(fragment.getResources().getColor(R.color.home_count_text));
                        }
                    }
                }
                if (HomeFragment.getCompanyIndex(fragment).list.list.get(i).title.equals("商户信息")) {
                    // Unlike the two entries above, this one shows its prompt for an empty or null
                    // number, not for "0". A non-empty value is shown as-is, without the "个"
                    // suffix.
                    if (TextUtils.isEmpty(HomeFragment.getCompanyIndex(fragment).list.list.get(i).number)) {
                        HomeFragment.getMerchantView(fragment).setText("请填写商户资料");
                        if (SharedPreferenceUtil.isLogin(fragment.context)) {
                            if (fragment.isAdded()) {
                                HomeFragment.getMerchantView(fragment).setTextColor(fragment.getResources().getColor(R.color.prompt_highlight));
                            }
                        } else if (fragment.isAdded()) {
                            HomeFragment.getMerchantView(fragment).setTextColor(fragment.getResources().getColor(R.color.prompt_logged_out_text));
                        }
                    } else {
                        HomeFragment.getMerchantView(fragment).setText(HomeFragment.getCompanyIndex(fragment).list.list.get(i).number);
                        if (fragment.isAdded()) {
                            HomeFragment.getMerchantView(fragment).setTextColor(fragment.getResources().getColor(R.color.home_count_text));
                        }
                    }
                }
            }
        } else if (HomeFragment.getCompanyIndex(fragment).success == 8) {
            // Marks the user as logged out and puts every view back to its logged-out prompt and
            // colour.
            SharedPreferenceUtil.putInfoBoolean(fragment.context, "is_login", false);
            HomeFragment.getCompanyNameView(fragment).setText("");
            HomeFragment.getContactView(fragment).setText("请添加联系人");
            if (fragment.isAdded()) {
                HomeFragment.getContactView(fragment).setTextColor(fragment.getResources().getColor(R.color.prompt_logged_out_text));
            }
            HomeFragment.getBranchView(fragment).setText("请添加门店");
            if (fragment.isAdded()) {
                HomeFragment.getBranchView(fragment).setTextColor(fragment.getResources().getColor(R.color.prompt_logged_out_text));
            }
            HomeFragment.getMerchantView(fragment).setText("请填写商户资料");
            if (fragment.isAdded()) {
                HomeFragment.getMerchantView(fragment).setTextColor(fragment.getResources().getColor(R.color.prompt_logged_out_text));
            }
            HomeFragment.getMessageBadgeView(fragment).setVisibility(View.GONE);
            HomeFragment.getAuthView(fragment).setText("未认证");
            // Keeps the stored message count in step with the hidden badge.
            SharedPreferenceUtil.putInfoString(fragment.context, "bottomMessageCount", "0");
        } else {
            MentionUtil.showToast(fragment.activity, HomeFragment.getCompanyIndex(fragment).error);
        }
    }
    final HomeFragment fragment;
}

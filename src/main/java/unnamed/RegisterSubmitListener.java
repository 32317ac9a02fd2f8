/*
 * Checks the registration form and sends the first network request. Password, name, gender and
 * birthday are checked in that order, and each failure shows a toast and returns early. Once all
 * pass, the submit button is disabled, the registration parameters are put into activity.map, and
 * a device-id request is posted. Numbers starting with "888" skip that request and post the
 * registration directly to the timer handler; the map filled here is also what CheckCodeHandler2
 * posts.
 */
package unnamed;

import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CheckCodeResp;
import dy.bean.GetDidResp;
import dy.controller.CommonController;
import dy.job.RegisterActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class RegisterSubmitListener
    implements android.view.View.OnClickListener
{

    final RegisterActivity activity;

    public RegisterSubmitListener(RegisterActivity registeractivity)
    {
        activity = registeractivity;
    }

    @Override
    public void onClick(View view)
    {
        // The password field's text, trimmed and with every space removed, is stored through
        // setSelectedCategory and later read back as the password, so " ab c " becomes "abc".
        RegisterActivity.setSelectedCategory(activity, RegisterActivity.getPasswordEdit(activity).getText().toString().trim().replaceAll(" ", ""));
        String name = RegisterActivity.getVerifyCodeEdit(activity).getText().toString().trim();
        if (TextUtils.isEmpty(RegisterActivity.getSelectedCategory(activity)))
        {
            MentionUtil.showToast(activity, "\u8BF7\u8F93\u5165\u5BC6\u7801");
            RegisterActivity.getPasswordEdit(activity).requestFocus();
            return;
        }
        // On an empty field, focus moves to the field that failed so the user can type at once.
        if (TextUtils.isEmpty(name))
        {
            MentionUtil.showToast(activity, "\u8BF7\u8F93\u5165\u59D3\u540D");
            RegisterActivity.getVerifyCodeEdit(activity).requestFocus();
            return;
        }
        String gender = RegisterActivity.getGenderView(activity).getText().toString().trim();
        // The gender and birthday fields count as unset when empty or still equal to the
        // placeholder literal.
        if (TextUtils.isEmpty(gender) || gender.equals("\u8BF7\u9009\u62E9"))
        {
            MentionUtil.showToast(activity, "\u8BF7\u9009\u62E9\u6027\u522B");
            return;
        }
        String birthday = RegisterActivity.getBirthdayView(activity).getText().toString().trim();
        if (TextUtils.isEmpty(birthday) || birthday.equals("\u8BF7\u9009\u62E9"))
        {
            MentionUtil.showToast(activity, "\u8BF7\u9009\u62E9\u751F\u65E5");
            return;
        }
        // The button is disabled only after validation passes; both reply handlers re-enable it on
        // failure.
        RegisterActivity.getSubmitButton(activity).setEnabled(false);
        // The tag is the age stored by DateConfirmListener; if it is null or empty, no user_age
        // preference is written.
        String age = (String)RegisterActivity.getBirthdayView(activity).getTag();
        if (!TextUtils.isEmpty(age))
            SharedPreferenceUtil.putInfoString(activity, "user_age", age);
        String code = RegisterActivity.getNicknameEdit(activity).getText().toString().trim();
        // When the cache holds no GetDidResp, the request is sent without a "did" parameter.
        GetDidResp didResp = (GetDidResp)activity.mCache.getAsObject("GetDidResp");
        // The pending text is the code passed in the launching intent; it is sent as mobileCode
        // and later saved by RegisterResultHandler2.
        RegisterActivity.setPendingText(activity, activity.getIntent().getStringExtra("checkcode"));
        activity.map.put("mobile", RegisterActivity.getPhoneNumber(activity));
        activity.map.put("password", RegisterActivity.getSelectedCategory(activity));
        activity.map.put("true_name", name);
        activity.map.put("nick_name", name);
        activity.map.put("code", code);
        activity.map.put("birthday", birthday);
        activity.map.put("gender", gender);
        activity.map.put("age", age);
        activity.map.put("channel", activity.getChanel(activity));
        if (didResp != null)
            activity.map.put("did", didResp.did);
        activity.map.put("mobileCode", RegisterActivity.getPendingText(activity));
        // The device-id request carries the telephony device id, a fixed client type, the phone
        // number and an OS string such as "android.4.4" for release 4.4.
        LinkedHashMap didParams = new LinkedHashMap();
        didParams.put("openudid", ((TelephonyManager)activity.getSystemService("phone")).getDeviceId());
        didParams.put("clientType", "android");
        didParams.put("mobile", RegisterActivity.getPhoneNumber(activity));
        didParams.put("os", (new StringBuilder()).append("android").append(".").append(Build.VERSION.RELEASE).toString());
        // Phone numbers beginning with "888" bypass the device-id step and register at once.
        if (RegisterActivity.getPhoneNumber(activity).startsWith("888"))
            CommonController.getInstance().postNoToken("http://api.recruit.example/FastRecruit/register", activity.map, activity, RegisterActivity.getTimerHandler(activity), CheckCodeResp.class);
        else
            CommonController.getInstance().postNoToken("http://api.recruit.example/System/getUserDID", didParams, activity, RegisterActivity.getRegisterHandler(activity), CheckCodeResp.class);
    }
}

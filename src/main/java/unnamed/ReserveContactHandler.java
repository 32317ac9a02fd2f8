/*
 * Applies the reserved-contact response. It stores the response on the activity, fills the contact
 * name or phone field, and records the contact id through setSavedPositionId. A response whose
 * success is not 1 only shows its error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.ReserveResp;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

public class ReserveContactHandler extends Handler
  {
	  final AddRecruitActivityV2 activity;
	  
	  public ReserveContactHandler(AddRecruitActivityV2 addrecruitactivityv2) {
		  activity=addrecruitactivityv2;
	  }

	@Override
	public void handleMessage(Message message)
    {
		AddRecruitActivityV2.setReserveContact(activity, (ReserveResp)message.obj);
      // On success, list is read directly and so must be non-null.
      if (AddRecruitActivityV2.getReserveContact(activity).success == 1)
      {
        if (!TextUtils.isEmpty(AddRecruitActivityV2.getReserveContact(activity).list.contact_title))
          AddRecruitActivityV2.getContactNameEdit(activity).setText(AddRecruitActivityV2.getReserveContact(activity).list.contact_title);
        else if (!TextUtils.isEmpty(AddRecruitActivityV2.getReserveContact(activity).list.contact_mobile))
          AddRecruitActivityV2.getContactPhoneEdit(activity).setText(AddRecruitActivityV2.getReserveContact(activity).list.contact_mobile);
        // An empty or null id leaves the previously saved value unchanged.
        if (!TextUtils.isEmpty(AddRecruitActivityV2.getReserveContact(activity).list.contact_id))
          AddRecruitActivityV2.setSavedPositionId(activity, AddRecruitActivityV2.getReserveContact(activity).list.contact_id);
        // Returning here skips the error toast below.
        return;
      }
      MentionUtil.showToast(activity, AddRecruitActivityV2.getReserveContact(activity).error);
    }
  }

/*
 * Opens ChangeResumeTitleActivity to edit the real name. It passes a from tag, a title and the
 * current true name, with the code 6. Nothing happens until the user data has loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.AcountActivity;
import dy.job.ChangeResumeTitleActivity;

public class TrueNameClickListener implements View.OnClickListener
{
    final AcountActivity activity;

    public TrueNameClickListener(AcountActivity activity){
        this.activity=activity;
    }

    public void onClick(View view)
    {
        if (AcountActivity.getUserIndexResp(activity) != null){
            Bundle bundle = new Bundle();
            bundle.putString("from", "true_name");
            bundle.putString("title", "姓名");
            bundle.putString("name", AcountActivity.getUserIndexResp(activity).list.company.true_name);
            activity.openActivity(ChangeResumeTitleActivity.class, bundle, 6);
        }
    }
}

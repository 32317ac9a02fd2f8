/*
 * Opens ChangeResumeTitleActivity to edit the nickname. It passes a from tag, a title and the
 * current nickname, with the code 7. Nothing happens until the user data has loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.AcountActivity;
import dy.job.ChangeResumeTitleActivity;

public class NickNameClickListener implements View.OnClickListener
{
    final AcountActivity activity;

    public NickNameClickListener(AcountActivity activity){
        this.activity=activity;
    }

    public void onClick(View view)
    {
        if (AcountActivity.getUserIndexResp(activity) != null){
            Bundle bundle = new Bundle();
            bundle.putString("from", "nick_name");
            bundle.putString("title", "昵称");
            bundle.putString("name", AcountActivity.getUserIndexResp(activity).list.company.nick_name);
            activity.openActivity(ChangeResumeTitleActivity.class, bundle, 7);
        }
    }
}

/*
 * Click listener that opens the photo options dialog through a static helper on the account
 * activity it was built with.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;

public class AccountClickListener3 implements View.OnClickListener
{
    final AcountActivity activity;

    public AccountClickListener3(AcountActivity activity){
        this.activity=activity;
    }

    public void onClick(View view)
    {
        AcountActivity.showPhotoOptionsDialog(activity);
    }
}

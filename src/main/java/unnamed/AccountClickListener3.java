package unnamed;

import android.view.View;

import dy.job.AcountActivity;

public class AccountClickListener3 implements View.OnClickListener
{
    final AcountActivity activity;

    public AccountClickListener3(AcountActivity activity){
        this.activity=activity;
    }

    /**
     * Opens the gender choice dialog owned by AcountActivity.
     */
    public void onClick(View view)
    {
        AcountActivity.showGenderOptionsDialog(activity);
    }
}

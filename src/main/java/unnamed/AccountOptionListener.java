package unnamed;

import android.view.View;

import dy.job.AcountActivity;

public class AccountOptionListener implements View.OnClickListener
{
    final AcountActivity activity;

    public AccountOptionListener(AcountActivity activity){
        this.activity=activity;
    }

    /**
     * Opens the gender choice dialog owned by AcountActivity.
     */
    public void onClick(View paramView)
    {
        AcountActivity.showGenderOptionsDialog(activity);
    }
}

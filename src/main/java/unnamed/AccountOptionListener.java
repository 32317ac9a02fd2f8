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
     * Shows the photo options dialog; this click itself starts no camera.
     */
    public void onClick(View paramView)
    {
        AcountActivity.showPhotoOptionsDialog(activity);
    }
}

/*
 * Opens the privacy policy page in UrlFragmentActivity. It uses the third entry of the stored
 * about-us reply for the title and address, or a built-in title and address when no reply has
 * arrived yet.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.AboutUsActivity;
import dy.job.UrlFragmentActivity;

public class PrivacyPolicyClickListener implements View.OnClickListener
{
    final AboutUsActivity activity;

    public PrivacyPolicyClickListener(AboutUsActivity activity){
        this.activity=activity;
    }

    public void onClick(View view)
    {
        Intent localIntent;
        if (AboutUsActivity.getAboutUsResp() == null){
            localIntent = new Intent(activity, UrlFragmentActivity.class);
            localIntent.putExtra("title", "关于我们");
            localIntent.putExtra("url_string", "http://api.company.example/User/privacyPolicy");
            activity.startActivity(localIntent);
        }else if(AboutUsActivity.getAboutUsResp().list.size()>=3){
            localIntent = new Intent(activity, UrlFragmentActivity.class);
            localIntent.putExtra("title", AboutUsActivity.getAboutUsResp().list.get(2).title);
            localIntent.putExtra("url_string", AboutUsActivity.getAboutUsResp().list.get(2).url);
            activity.startActivity(localIntent);
        }
    }
}

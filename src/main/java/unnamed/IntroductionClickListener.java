/*
 * Opens the introduction web page in UrlFragmentActivity. It uses the first entry of the stored
 * about-us reply for the title and address, or a built-in title and address when no reply has
 * arrived yet.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.AboutUsActivity;
import dy.job.UrlFragmentActivity;

public class IntroductionClickListener implements View.OnClickListener
{
    final AboutUsActivity activity;

    public IntroductionClickListener(AboutUsActivity activity){
        this.activity=activity;
    }

    public void onClick(View view)
    {
        Intent localIntent;
        if (AboutUsActivity.getAboutUsResp() == null){
            localIntent = new Intent(activity, UrlFragmentActivity.class);
            localIntent.putExtra("title", "示例简介");
            localIntent.putExtra("url_string", "http://www.company.example/Index/introduction");
            activity.startActivity(localIntent);
        }else if(AboutUsActivity.getAboutUsResp().list.size()>=1){
            localIntent = new Intent(activity, UrlFragmentActivity.class);
            // This listener reads entry 0, while the privacy policy listener reads entry 2 of the
            // same list.
            localIntent.putExtra("title", AboutUsActivity.getAboutUsResp().list.get(0).title);
            localIntent.putExtra("url_string", AboutUsActivity.getAboutUsResp().list.get(0).url);
            activity.startActivity(localIntent);
        }
    }
}

/*
 * Starts UrlFragmentActivity with title and url_string extras taken from AboutUsActivity's static
 * response. While the response is null it uses fixed values; when the list has at least two
 * entries it uses the second; with a shorter list the click does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.AboutUsActivity;
import dy.job.UrlFragmentActivity;

/**
 * Opens the help page: a fixed URL before any reply arrives, otherwise list entry index 1.
 */
public class AboutUsFunctionListener implements View.OnClickListener
{
    final AboutUsActivity activity;

    public AboutUsFunctionListener(AboutUsActivity activity){
        this.activity=activity;
    }

    public void onClick(View view)
    {
        Intent localIntent;
        // The response is read from a static field on every click, so the choice follows whatever
        // reply has arrived by then.
        if (AboutUsActivity.getAboutUsResp() == null){
            localIntent = new Intent(activity, UrlFragmentActivity.class);
            localIntent.putExtra("title", "使用帮助");
            localIntent.putExtra("url_string", "http://www.company.example/Index/userAgreementV2");
            activity.startActivity(localIntent);
        }else if(AboutUsActivity.getAboutUsResp().list.size()>=2){
            localIntent = new Intent(activity, UrlFragmentActivity.class);
            localIntent.putExtra("title", AboutUsActivity.getAboutUsResp().list.get(1).title);
            localIntent.putExtra("url_string", AboutUsActivity.getAboutUsResp().list.get(1).url);
            activity.startActivity(localIntent);
        }
    }
}

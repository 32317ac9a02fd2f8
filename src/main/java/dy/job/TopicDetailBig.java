/*
 * Shows the image named by the head_portrait extra and closes on any touch.
 */
package dy.job;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

public class TopicDetailBig extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // imgUrl and img come from init, so both must be set before this call.
        imageLoader.displayImage(imgUrl, img);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    private String imgUrl;
    private ImageView img;
    @Override
    public void init() {
        imgUrl=getIntent().getStringExtra("head_portrait");
        img=(ImageView) findViewById(R.id.topic_details_avatar);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.item_topic_detail_details_touxiang);
    }
}

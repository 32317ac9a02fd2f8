/*
 * Shows the company verification status screen. The "is_certificate_done" intent extra, which
 * defaults to false when absent, chooses between the completed image and the in-progress image,
 * and exactly one of the two is visible; the header's back button gets its own close listener.
 */
package dy.dz;

import dy.job.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;

import unnamed.CertificatingCloseClickListener;

/**
 * 正在认证中
 *
 */
public class CertificatingActivity extends BaseActivity {

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.certificating_activity);
    }

    @Override
    public void init() {
        TextView _headTitle = (TextView) findViewById(R.id.header_tittle);// 标题
        _headTitle.setText("企业认证");
        ImageView backButton = (ImageView) findViewById(R.id.old_close_btn);// 返回
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new CertificatingCloseClickListener(this));
        ImageView completeImage = (ImageView) findViewById(R.id.iv_certificated_complete);
        ImageView certificatingImage = (ImageView) findViewById(R.id.iv_certificating);
        // A caller that leaves out the extra always gets the in-progress state, with the completed
        // image set to GONE.
        boolean certificated = getIntent().getBooleanExtra("is_certificate_done",
                false);
        if (certificated) {
            completeImage.setVisibility(View.VISIBLE);
            certificatingImage.setVisibility(View.GONE);
        } else {
            completeImage.setVisibility(View.GONE);
            certificatingImage.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows an interview appointment screen with a back button and a submit button, each wired in init
 * to a listener that holds this activity. The layout is set in loadViewLayout, and onCreate adds
 * nothing beyond BaseActivity.
 */
package dy.job;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AppointmentCloseClickListener;
import unnamed.AppointmentSubmitClickListener;

/**
 * Appointment Activity。
 */
public class InterviewAppointmentDetailActivity extends BaseActivity{
    private TextView titleText;
    private ImageView backButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        backButton = (ImageView)findViewById(R.id.left_action_images);
        backButton.setVisibility(View.VISIBLE);
        titleText = (TextView)findViewById(R.id.title_text);
        // The title is a fixed literal string.
        titleText.setText("XXXXXX");
        backButton.setOnClickListener(new AppointmentCloseClickListener(this));
        findViewById(R.id.interview_detail_appointment_submit).setOnClickListener(new AppointmentSubmitClickListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_interview_appointment_detail);
    }
}

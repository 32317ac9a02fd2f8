/*
 * Collects an ID number and a real name in two input fields and offers a submit button. init wires
 * the back and submit buttons to listeners that hold this activity. The static getters expose both
 * inputs, the submit button and the IdentificationResponseHandler instance to code outside the
 * class.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import unnamed.IdentificationResponseHandler;
import unnamed.IdentificationBackClickListener;
import unnamed.IdentificationSubmitClickListener;

/**
 * IDCard Identification Activity
 */
public class IdentificationIDActivity extends BaseActivity{
    private ImageView backButton;
    private TextView titleText;
    private EditText idNumberEdit;
    private EditText nameEdit;
    private BootstrapButton submitButton;
    /**
     * Created with the activity and handed out through getHandler.
     */
    private Handler handler = new IdentificationResponseHandler(this);

    /**
     * Static getters are the only access from outside the class to these private views and the
     * handler.
     */
    public static BootstrapButton getSubmitButton(IdentificationIDActivity activity) {
        return activity.submitButton;
    }

    public static EditText getNameEdit(IdentificationIDActivity activity) {
        return activity.nameEdit;
    }

    public static EditText getIdNumberEdit(IdentificationIDActivity activity) {
        return activity.idNumberEdit;
    }

    public static Handler getHandler(IdentificationIDActivity activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond BaseActivity's own onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        backButton = (ImageView)findViewById(R.id.left_action_images);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new IdentificationBackClickListener(this));
        titleText = (TextView)findViewById(R.id.title_text);
        titleText.setText("身份验证");
        idNumberEdit = (EditText)findViewById(R.id.identification_id_number);
        nameEdit = (EditText)findViewById(R.id.identification_real_name);
        submitButton = (BootstrapButton)findViewById(R.id.agree_btn);
        // The submit button is the view with id agree_btn in this layout.
        submitButton.setOnClickListener(new IdentificationSubmitClickListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_identification_id);
    }
}

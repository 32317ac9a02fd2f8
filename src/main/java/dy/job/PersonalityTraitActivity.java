/*
 * Lets the user pick personal traits from the PersonalTraitResp passed in the intent. init reads
 * that response, binds the title, back button, list view and save button. onCreate reads the
 * resume id and shows the traits, or a toast when the list is missing. Static accessors give the
 * listener and handler classes the response, adapter, list view, resume id and traitHandler.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.custom.vg.list.CustomListView;

import dy.adapter.MainSexangleAdapter;
import dy.bean.PersonalTraitItem;
import dy.bean.PersonalTraitResp;
import dy.util.MentionUtil;

import java.util.List;

import unnamed.PersonalTraitResultHandler;
import unnamed.PersonalTraitItemClickListener;
import unnamed.NoopLongClickListener;
import unnamed.PersonalTraitFinishListener;
import unnamed.PersonalTraitSubmitListener;

/**
 * 个人特点
 */
public class PersonalityTraitActivity extends BaseActivity {
	private PersonalTraitResp traitResp;

	private CustomListView traitListView;

	private MainSexangleAdapter traitAdapter;

	private TextView titleView;

	private ImageView backButton;

	private String resumeId;

	/**
	 * Returned by getUpdateHandler, so the submit flow can receive the update result.
	 */
	private Handler traitHandler = new PersonalTraitResultHandler(this);

	// Accessors used by the listener and handler classes
	public static PersonalTraitResp getPersonalTraitResp(PersonalityTraitActivity activity) {
		return activity.traitResp;
	}

	public static CustomListView getTraitListView(PersonalityTraitActivity activity) {
		return activity.traitListView;
	}

	public static MainSexangleAdapter getTraitAdapter(PersonalityTraitActivity activity) {
		return activity.traitAdapter;
	}

	public static List<PersonalTraitItem> getTraitItems(PersonalityTraitActivity activity) {
		// Dereferences traitResp.list directly, so callers need the list present, which onCreate
		// checks before showing it.
		return activity.traitResp.list.characterList;
	}

	public static String getResumeId(PersonalityTraitActivity activity) {
		return activity.resumeId;
	}

	public static Handler getUpdateHandler(PersonalityTraitActivity activity) {
		return activity.traitHandler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resumeId = getIntent().getStringExtra("resumeid");
		// traitResp is set in init, so this check relies on init having run during super.onCreate.
		if (traitResp.list == null || traitResp.list.characterList == null) {
			MentionUtil.showToast(this, "暂无信息，请稍后重试");
		} else {
			showTraits(traitResp.list.characterList);
		}
	}

	private void showTraits(List<PersonalTraitItem> list) {
		traitAdapter = new MainSexangleAdapter(this, list);
		// Sets a 10-unit gap between items in both directions.
		traitListView.setDividerHeight(10);
		traitListView.setDividerWidth(10);
		traitListView.setAdapter(traitAdapter);
		traitListView.setOnItemClickListener(new PersonalTraitItemClickListener(this, list));
		traitListView.setOnLongClickListener(new NoopLongClickListener(this));

	}

	@Override
	public void init() {
		traitResp = (PersonalTraitResp) getIntent().getSerializableExtra("personalTraitResp");
		titleView = (TextView) findViewById(R.id.text_title);
		titleView.setText("个人特点");
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new PersonalTraitFinishListener(this));

		traitListView = (CustomListView) findViewById(R.id.personal_trait_list);

		findViewById(R.id.save_btn).setOnClickListener(new PersonalTraitSubmitListener(this));

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.personal_trait_layout);
	}
}

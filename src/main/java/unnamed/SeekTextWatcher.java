/*
 * Keeps the seek screen's stored keyword in step with the search box. Each text change saves the
 * trimmed box text as the keyword and then shows the clear button.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import dy.job.SeekActivity;

/**
 * 搜索内容监听
 */
public class SeekTextWatcher implements TextWatcher {
	private final SeekActivity activity;
	
	public SeekTextWatcher(final SeekActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		SeekActivity.setKeyword(activity, SeekActivity.getSearchEditText(activity).getText().toString().trim());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after every edit, even one that empties the box, so SeekClearClickListener hides
		// the button after clearing.
		SeekActivity.getClearButton(activity).setVisibility(View.VISIBLE);
	}
}

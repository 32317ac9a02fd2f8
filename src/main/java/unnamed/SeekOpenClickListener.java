/*
 * Starts SeekActivity. The intent takes the fragment's activity field as its context, and the
 * launch goes through the fragment's own startActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindJobFragment;
import dy.job.SeekActivity;

/**
 * The search action in the Find-Job title bar: opens the keyword search.
 */
public class SeekOpenClickListener implements View.OnClickListener {
	final FindJobFragment fragment;

	public SeekOpenClickListener(FindJobFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.activity, SeekActivity.class));
	}
}

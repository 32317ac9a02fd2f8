/*
 * Connects a FragmentActivity to the support fragment machinery by answering host requests through
 * that activity. Starting activities, permission requests, layout inflation, view lookup, window
 * animations, menu invalidation and dump output are forwarded to it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class FragmentActivityHostCallback extends FragmentHostCallback {
	final FragmentActivity activity;

	@Override
	public Object onGetHost() {
		return this.getActivity();
	}

	public FragmentActivityHostCallback(final FragmentActivity hostActivity) {
		super(hostActivity);
		this.activity = hostActivity;
	}

	@Override
	public void onDump(String prefix, FileDescriptor fd,
			PrintWriter writer, String[] args) {
		this.activity.dump(prefix, fd, writer, args);
	}

	@Override
	public boolean onShouldSaveFragmentState(Fragment fragment) {
		// Fragment state is saved only while the activity is not finishing.
		return !this.activity.isFinishing();
	}

	@Override
	public LayoutInflater onGetLayoutInflater() {
		// The inflater is cloned with the activity as its context, so changes made to the copy do
		// not touch the activity's own inflater.
		return this.activity.getLayoutInflater().cloneInContext(this.activity);
	}

	public FragmentActivity getActivity() {
		return this.activity;
	}

	@Override
	public void onSupportInvalidateOptionsMenu() {
		this.activity.supportInvalidateOptionsMenu();
	}

	@Override
	public void onStartActivityFromFragment(Fragment fragment, Intent intent,
			int requestCode) {
		this.activity.startActivityFromFragment(fragment, intent, requestCode);
	}

	@Override
	public void onStartActivityFromFragment(Fragment fragment, Intent intent,
			int requestCode, @Nullable Bundle options) {
		this.activity.startActivityFromFragment(fragment, intent, requestCode, options);
	}

	@Override
	public void onRequestPermissionsFromFragment(@NonNull Fragment fragment, @NonNull String[] permissions,
			int requestCode) {
		// The fragment, permissions and request code are passed unchanged to FragmentActivity.a.
		FragmentActivity.a(this.activity, fragment, permissions, requestCode);
	}

	@Override
	public boolean onShouldShowRequestPermissionRationale(@NonNull String permission) {
		return ActivityCompat.shouldShowRequestPermissionRationale(
				this.activity, permission);
	}

	@Override
	public boolean onHasWindowAnimations() {
		// Reports window animations whenever a window exists, without checking the animation style
		// set on it.
		if (this.activity.getWindow() != null) {
			return true;
		}

		return false;
	}

	@Override
	public int onGetWindowAnimations() {
		Window window = this.activity.getWindow();
		if (window == null) {
			// Zero is the fallback when there is no window; otherwise the animation style resource
			// comes from the window attributes.
			return 0;
		}

		return window.getAttributes().windowAnimations;
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		this.activity.onAttachFragment(fragment);
	}

	@Override
	@Nullable
	public View onFindViewById(int id) {
		return this.activity.findViewById(id);
	}

	@Override
	public boolean onHasView() {
		Window window = this.activity.getWindow();
		// peekDecorView returns the decor view only if it has already been created, so this check
		// reports a view without forcing one to be made.
		if (window == null || window.peekDecorView() == null) {
			return false;
		}

		return true;
	}
}

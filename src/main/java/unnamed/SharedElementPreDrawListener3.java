/*
 * One-shot pre-draw hook that finishes setting up fragment transitions just before the next frame.
 * Each non-null enter, exit and shared transition is passed with its view list to
 * FragmentTransitionCompat21.a. Views then get their mapped transition names, and a set of views
 * is taken off one transition's exclusion targets.
 */
package unnamed;

import android.support.v4.app.FragmentTransitionCompat21;
import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SharedElementPreDrawListener3 implements
		ViewTreeObserver.OnPreDrawListener {

	final View sourceView;
	final Transition enterTransition;
	final ArrayList enterViews;
	final Transition exitTransition;
	final ArrayList exitViews;

	final Transition sharedTransition;
	final ArrayList sharedViews;
	final Map sharedNameMap;
	final ArrayList excludedViews;
	final Transition excludeTransition;
	final View excludedView;

	public SharedElementPreDrawListener3(View sourceView,
			Transition enterTransition, ArrayList enterViews,
			Transition exitTransition, ArrayList exitViews,
			Transition sharedViewTransition, ArrayList sharedViews,
			Map sharedNameMap, ArrayList excludedViews,
			Transition excludeTransition, View excludedView) {
		this.sourceView = sourceView;
		this.enterTransition = enterTransition;
		this.enterViews = enterViews;
		this.exitTransition = exitTransition;
		this.exitViews = exitViews;
		this.sharedTransition = sharedViewTransition;
		this.sharedViews = sharedViews;
		this.sharedNameMap = sharedNameMap;
		this.excludedViews = excludedViews;
		this.excludeTransition = excludeTransition;
		this.excludedView = excludedView;
	}

	@Override
	public boolean onPreDraw() {
		// Unregistering first makes this work run once, on the first pre-draw after registration.
		sourceView.getViewTreeObserver().removeOnPreDrawListener(this);
		if (enterTransition != null) {
			FragmentTransitionCompat21.a(enterTransition, enterViews);
		}
		if (exitTransition != null) {
			FragmentTransitionCompat21.a(exitTransition, exitViews);
		}
		if (sharedTransition != null) {
			FragmentTransitionCompat21.a(sharedTransition, sharedViews);
		}

		// Each entry maps a transition name key to a View value; both casts fail on other types.
		for (Iterator iter = sharedNameMap.entrySet().iterator(); iter
				.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			((View) entry.getValue())
					.setTransitionName((String) entry.getKey());
		}

		// excludedViews and excludeTransition are used without null checks, so both must be set;
		// excludeTarget(view, false) removes the view from the exclusion list.
		int size = excludedViews.size();
		for (int i = 0; i < size; i++) {
			excludeTransition.excludeTarget((View) excludedViews.get(i), false);
		}
		excludeTransition.excludeTarget(excludedView, false);
		// Returning true lets the pending frame draw.
		return true;
	}
}

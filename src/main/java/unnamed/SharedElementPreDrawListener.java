/*
 * Defers a BackStackRecord transition step to a view's first pre-draw, which comes after layout,
 * by holding the record, transition state, index and transition data passed to BackStackRecord.a
 * in that single call.
 */
package unnamed;

import android.support.v4.app.BackStackRecord;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A listener notified when the View is about to be drawn. It unregisters itself on its first call
 * and lets the draw pass continue.
 */
public class SharedElementPreDrawListener implements ViewTreeObserver.OnPreDrawListener{
	final BackStackRecord record;
	final View view;
	final BackStackRecord.TransitionState state;
	final int index;
	final Object transitionData;

	public SharedElementPreDrawListener(BackStackRecord record,final View view, final BackStackRecord.TransitionState state,
										final int index, final Object transitionData){
		this.record = record;
		this.view = view;
		this.state = state;
		this.index = index;
		this.transitionData = transitionData;
	}

	@Override
	public boolean onPreDraw() {
		// Unregistering before the call means later frames never repeat it, even if the call
		// itself leads to another draw.
		view.getViewTreeObserver().removeOnPreDrawListener(this);
		BackStackRecord.a(record, state, index, transitionData);
		return true;
	}
}

/*
 * Holds the views, transition and name maps captured when a fragment transition is set up, and is
 * registered on sourceView's tree observer. When it runs, it first takes targetView off the
 * transition. Then, if the view retriever yields a view, it renames shared elements to their
 * override names and hands the remaining views plus targetView to b.
 */
package unnamed;

import android.support.v4.app.FragmentTransitionCompat21;
import android.support.v4.app.FragmentTransitionCompat21.ViewRetriever;
import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Map;

/**
 * Runs once on the next pre-draw pass: maps the shared element names and
 * updates the targets of the transition.
 */
public final class SharedElementPreDrawListener2 implements ViewTreeObserver.OnPreDrawListener {

	final View sourceView;
	final Transition transition;
	final View targetView;
	final ViewRetriever viewRetriever;
	final Map nameOverrides;
	final Map sharedElements;
	final ArrayList sharedViews;
	
	public SharedElementPreDrawListener2(final View sourceView, final Transition transition, final View targetView, final ViewRetriever viewRetriever, 
			final Map nameOverrides, final Map sharedElements, final ArrayList sharedViews) {
		this.sourceView = sourceView;
		this.transition = transition;
		this.targetView = targetView;
		this.viewRetriever = viewRetriever;
		this.nameOverrides = nameOverrides;
		this.sharedElements = sharedElements;
		this.sharedViews = sharedViews;
	}
	
    @Override
    public boolean onPreDraw() {
        // remove the listener.
        sourceView.getViewTreeObserver().removeOnPreDrawListener(this);
        // targetView is taken off here and added to sharedViews again at the end.
        if (transition != null) {
            transition.removeTarget(targetView);
        }
        final View decorView = viewRetriever.getView();
        // A null view from the retriever skips all renaming and target updates, though the
        // listener has already been removed.
        if (decorView != null) {
            if (!nameOverrides.isEmpty()) {
                FragmentTransitionCompat21.a(sharedElements, decorView);
                // Keeps only entries whose name is a value in nameOverrides; for example,
                // overrides {a→x} with map {x, y} leave {x}.
                sharedElements.keySet().retainAll(nameOverrides.values());

                for (Object mapping : nameOverrides.entrySet()) {
                    final Map.Entry entry = (Map.Entry)mapping;
                    String targetName = (String) entry.getValue();
                    final View view = (View) sharedElements.get(targetName);
                    if (view != null) {
                        // The kept view takes the override's key as its transition name, so x's
                        // view becomes a; names not in the map are skipped.
                        view.setTransitionName((String)entry.getKey());
                    }
                }
            }

            if (transition != null) {
                FragmentTransitionCompat21.a(sharedViews, decorView);
                // Views already in sharedElements are dropped, so only the other views plus
                // targetView go to b.
                sharedViews.removeAll(sharedElements.values());
                sharedViews.add(targetView);
                FragmentTransitionCompat21.b(transition, sharedViews);
            }
        }
        // Returning true lets the current frame go ahead and draw.
        return true;
    }
	
}

/*
 * Resets the listener's view to no layer type, releasing any hardware or software layer it had.
 */
package unnamed;

import android.support.v4.view.ViewCompat;

class LayerTypeRunnable2 implements Runnable
{
	final ViewAnimationListener parent;
	
	LayerTypeRunnable2(ViewAnimationListener parent)
	{
		this.parent = parent;
	}
	@Override
	public void run()
	{
		ViewCompat.setLayerType( parent.view, ViewCompat.LAYER_TYPE_NONE, null);
	}
}

/*
 * Keeps a PLA_AdapterView in step with its adapter. On a change it recounts items and restores the
 * state saved at the last invalidation, or else remembers sync state. On invalidation it saves
 * state and sets the count to zero. Both paths mark data changed, check focus and request layout.
 */
package unnamed;

import android.database.DataSetObserver;
import android.os.Parcelable;

import dy.prinst.internal.PLA_AdapterView;

public class AdapterDataObserver extends DataSetObserver {

	final PLA_AdapterView adapterView;
	/**
	 * Set only in onInvalidated when ids are stable, and cleared once it has been restored.
	 */
	private Parcelable instanceState = null;
	
	public AdapterDataObserver(PLA_AdapterView a){
		this.adapterView = a;
	}
	
	@Override
    public void onChanged() {
        adapterView.dataChanged = true;
        // Keep the previous count before reading the new one, because the restore test compares an
        // old count of zero against a new positive count.
        adapterView.oldItemCount = adapterView.itemCount;
        adapterView.itemCount = adapterView.getAdapter().getCount();

        // Restore the saved state when items come back after an invalidation
        if (adapterView.getAdapter().hasStableIds() && instanceState != null && adapterView.oldItemCount == 0 && adapterView.itemCount > 0) {
        	// For example, after onInvalidated sets itemCount to 0, a change that brings back 5
        	// items restores the saved state. The state is then nulled so it is used only once.
        	PLA_AdapterView.restoreInstanceState(adapterView,instanceState);
            
            instanceState = null;
        } else {
        	adapterView.rememberSyncState();
        }
        adapterView.checkFocus();
        adapterView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        adapterView.dataChanged = true;
        
        if (adapterView.getAdapter().hasStableIds()) {
            // Remember the current state so it can be restored on the next change
            instanceState = PLA_AdapterView.saveInstanceState(adapterView);
        }
        
        adapterView.oldItemCount = adapterView.itemCount;
        // This zero is what lets the next onChanged take the restore branch.
        adapterView.itemCount = 0;
        
        adapterView.needSync = false;
        adapterView.checkFocus();
        adapterView.requestLayout();
    }
}

/*
 * Plain mutable holder that groups a tag object, a list of support fragments and string-keyed
 * loader managers; it has no logic of its own.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.util.SimpleArrayMap;

import java.util.List;

public final class RetainedState {
    public Object tag;
    public List<Fragment> fragments;
    public SimpleArrayMap<String, LoaderManager> loaderManagers;
}

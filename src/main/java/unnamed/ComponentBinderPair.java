/*
 * Holder that pairs a ComponentName with an IBinder; both final fields are set once in the
 * constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public class ComponentBinderPair
{
    final ComponentName componentName;
    final IBinder binder;

    public ComponentBinderPair(ComponentName componentName, IBinder binder)
    {
        this.componentName = componentName;
        this.binder = binder;
    }
}

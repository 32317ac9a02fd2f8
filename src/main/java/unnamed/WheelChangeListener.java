/*
 * On any change of a wheel it is attached to, asks WheelMain to update its three wheels together,
 * then calls WheelMain's event listener, which must not be null.
 */
package unnamed;

import dy.view.WheelMain;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class WheelChangeListener implements OnWheelChangedListener{

    final WheelMain wheelMain;
    
    public WheelChangeListener(WheelMain wheelMain){
        this.wheelMain = wheelMain;
    }
    
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        wheelMain.updateWheels(WheelMain.getFirstWheel(wheelMain), WheelMain.getSecondWheel(wheelMain), WheelMain.getThirdWheel(wheelMain));
        WheelMain.getEventListener(wheelMain).eventType();
    }

}

/*
 * Holds a CommonController, but its run() body is empty, so running it performs no work at all.
 */
package unnamed;

import dy.controller.CommonController;
import dy.util.MyThread;

public class EmptyThread extends MyThread {
	final CommonController controller;
    
    public EmptyThread(final CommonController controller) {
        this.controller = controller;
    }
	@Override
	public void run(){
	}
}

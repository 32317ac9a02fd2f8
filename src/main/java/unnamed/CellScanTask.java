/*
 * Timer task that, on each run, passes the stored collector and mode to com.aps.a.c.
 */
package unnamed;

import java.util.TimerTask;

public class CellScanTask extends TimerTask {
    final com.aps.a collector;
    final int mode;

    public CellScanTask(com.aps.a alistener, int i) {
        this.collector = alistener;
        this.mode = i;
    }

    @Override
    public void run() {
        com.aps.a.c(this.collector, this.mode);
    }
}

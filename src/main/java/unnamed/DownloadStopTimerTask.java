/*
 * Timer task that, when it fires, removes the service's download notification and stops the
 * service.
 */
package unnamed;

import dy.event.DownloadNotificationService;

import java.util.TimerTask;

/**
 * 下载服务停止计时器任务
 *
 */
public class DownloadStopTimerTask extends TimerTask {

    /**
     * DownloadService
     */
    private final DownloadNotificationService service;

    /**
     * @param service DownloadService
     */
    public DownloadStopTimerTask(DownloadNotificationService service) {
        super();
        this.service = service;
    }

    @Override
    public void run() {
        // The notification with id 24 is cancelled first, so it does not stay visible after the
        // service stops.
        DownloadNotificationService.getNotificationManager(service).cancel(24);
        service.stopSelf();
    }

}

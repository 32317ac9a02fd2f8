/*
 * Background job that makes sure the APK directory and target file exist, then downloads the
 * update URL into that file. Any exception is caught and ignored.
 */
package unnamed;

import dy.x.service.UpdateService;

public class UpdateDownloadRunnable implements Runnable {
    final UpdateService service;

    public UpdateDownloadRunnable(UpdateService service){
        this.service = service;
    }

    @Override
    public void run() {
        try {
            // The directory is created before the file because createNewFile fails when the parent
            // directory is missing.
            if(!UpdateService.getApkDir(service).exists()){
                UpdateService.getApkDir(service).mkdirs();
            }
            if(!UpdateService.getApkFile(service).exists()){
                UpdateService.getApkFile(service).createNewFile();
            }
            service.downloadUpdateFile(UpdateService.getUpdateUrl(service),UpdateService.getApkFile(service));
        } catch (Exception e) {
        }
    }

}

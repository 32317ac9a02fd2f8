/*
 * Front door for the app's HTTP calls. Most methods first show a loading dialog through
 * LoadingViewManager, then queue a Runnable on the shared executor from MyExecutorService and
 * return at once. The Runnable holds the URL, parameters, result class and the caller's Handler or
 * async callback. Each Runnable is given this controller, whose inherited sendMessageHandler posts
 * results to a Handler. The two job-update methods first hash the parameters and compare the hash
 * with the one stored under "jobinfo", so that identical submissions to one update endpoint are
 * not sent again.
 */
package dy.controller;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.dao.CommonDao$AsyncEvent;
import dy.util.LoadingViewManager;
import dy.util.MD5;
import dy.util.MyExecutorService;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommonPostThread;
import unnamed.EmptyThread;
import unnamed.LiteHttpPostThread;
import unnamed.PostAsyncThread;
import unnamed.PostBackgroundThread;
import unnamed.PostFallbackThread;
import unnamed.PostHandlerThread;
import unnamed.PostNoTokenThread;
import unnamed.PostQueueThread;
import unnamed.PostThread;
import unnamed.PostTopicThread;
import unnamed.PostWithAkThread;

public class CommonController extends BaseController {

    /**
     * Single shared instance, created on the first getInstance call and reused afterwards.
     */
    private static CommonController instance = null;

    private CommonController() {
        super();
    }

    public static CommonController getInstance() {
        if (instance == null) {
            instance = new CommonController();
        }
        return instance;
    }

    /**
     * The dialog is requested before the task is queued, so it is already showing while the
     * background request runs.
     */
    public <T> void post(String url, LinkedHashMap<String, String> params, Context context, Handler defaultHandler,
            Class<T> clazz) {
        LoadingViewManager.getProgressDialog(context);
        MyExecutorService.getExecutorService()
                .execute(new CommonPostThread(this, url, params, context, clazz, defaultHandler));
    }

    public <T> void postNoToken(String url, LinkedHashMap<String, String> params, Context context,
            Handler defaultHandler, Class<T> clazz) {
        LoadingViewManager.getProgressDialog(context);
        MyExecutorService.getExecutorService()
                .execute(new PostNoTokenThread(this, url, params, context, clazz, defaultHandler));
    }

    public <T> void post(String url, Map<String, String> params, Context context, Handler defaultHandler) {

        MyExecutorService.getExecutorService().execute(new EmptyThread(this));

    }

    public <T> void postWithAK(String url, LinkedHashMap<String, String> params, Context context,
            Handler defaultHandler, Class<T> clazz) {
        LoadingViewManager.getProgressDialog(context);
        MyExecutorService.getExecutorService()
                .execute(new PostWithAkThread(this, url, params, context, clazz, defaultHandler));
    }

    /**
     * isShowDialog works as a flag. Only the value 1 shows the dialog; any other value, such as 0,
     * queues the request without one.
     */
    public <T> void post(String url, LinkedHashMap<String, String> params, Context context, int isShowDialog,
            Handler defaultHandler, Class<T> clazz) {
        if (isShowDialog == 1) {
            LoadingViewManager.getProgressDialog(context);
        }
        MyExecutorService.getExecutorService()
                .execute(new PostHandlerThread(this, url, params, context, clazz, defaultHandler));
    }

    /**
     * 请求提交不显示进度条
     */
    public <T> void postNoProgress(String url, LinkedHashMap<String, String> params, Context context, int isShowDialog,
            Handler defaultHandler, Class<T> clazz) {
        MyExecutorService.getExecutorService()
                .execute(new PostQueueThread(this, url, params, context, clazz, defaultHandler));
    }

    /**
     * 请求提交不显示进度条
     */
    public <T> void postNoProgressDialog(String url, LinkedHashMap<String, String> params, Context context,
            Handler defaultHandler, Class<T> clazz) {
        MyExecutorService.getExecutorService()
                .execute(new PostBackgroundThread(this, url, params, context, clazz, defaultHandler));
    }

    /**
     * 职位更新接口
     */
    public <T> void postUpdateJob(String url, LinkedHashMap<String, String> params, Context context,
            Handler defaultHandler, Class<T> clazz) {

        // 改接口判重
        String paramString = null;
        // Joins the pairs as key=value with & in the map's insertion order. For example, {id=5,
        // title=A} gives id=5&title=A. A null or empty map leaves paramString null.
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                // The first pair is written without a leading &; each later pair is appended after
                // one.
                if (TextUtils.isEmpty(paramString)) {
                    paramString = key + "=" + params.get(key);
                } else {
                    paramString += "&" + key + "=" + params.get(key);
                }

            }
        }

        // Hash of the last submitted parameters. postUpdateJobPreview reads and writes the same
        // key, so the two methods share one history.
        String md5Finish = SharedPreferenceUtil.getInfoString(context, "jobinfo");

        // Only this one endpoint is deduplicated. Any other url skips straight to the dialog and
        // the request.
        if ("http://api.jobs-app.example/company/updateJobInfoV2".equals(url)) {
            String md5 = MD5.getMD5(paramString);
            // 如果该msg5和最近一次msg5一样，则认定进行了更新操作
            if (md5.equals(md5Finish)) {
                // Same parameters as the last submission, so the call ends here. No dialog is
                // shown, no task is queued and no message reaches the caller's handler.
                return;

            }

            // The hash is stored before the request runs. An identical later call is therefore
            // dropped even if this request fails, until different parameters are sent.
            SharedPreferenceUtil.putInfoString(context, "jobinfo", md5);

        }

        LoadingViewManager.getProgressDialog(context);
        MyExecutorService.getExecutorService()
                .execute(new PostFallbackThread(this, url, params, context, clazz, defaultHandler));
    }

    /**
     * 图片上传的接口
     */
    public <T> void LiteHttp(String url, Context context, Handler defaultHandler, List<UploadImageInfo> infoList,
            Class<T> clazz) {
        LoadingViewManager.getProgressDialog(context);

        MyExecutorService.getExecutorService()
                .execute(new LiteHttpPostThread(this, url, context, infoList, clazz, defaultHandler));
    }

    /**
     * 发表说说的接口
     */
    public <T> void postTopic(String url, Context context, Handler defaultHandler, List<UploadImageInfo> infoList,
            LinkedHashMap<String, String> params, Class<T> clazz) {

        LoadingViewManager.getProgressDialog(context);
        MyExecutorService.getExecutorService()
                .execute(new PostTopicThread(this, url, context, infoList, params, clazz, defaultHandler));

    }

    /**
     * Shows no dialog and takes a CommonDao$AsyncEvent instead of a Handler; the Runnable receives
     * that event object.
     */
    public <T> void postAsync(String url, LinkedHashMap<String, String> params, Context context, Class<T> clazz,
            CommonDao$AsyncEvent asyncEvent) {
        MyExecutorService.getExecutorService()
                .execute(new PostAsyncThread(this, url, params, context, clazz, asyncEvent));
    }

    /**
     * Same deduplication as postUpdateJob, but a repeated submission is reported to the caller
     * rather than dropped silently.
     */
    public <T> void postUpdateJobPreview(String url, LinkedHashMap<String, String> params, Context context,
            Handler defaultHandler, Class<T> clazz) {

        // 将所有参数拼接后生成md5，用于判重
        String paramString = null;
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                if (TextUtils.isEmpty(paramString)) {
                    paramString = key + "=" + params.get(key);
                } else {
                    paramString += "&" + key + "=" + params.get(key);
                }

            }
        }

        String md5Finish = SharedPreferenceUtil.getInfoString(context, "jobinfo");

        if ("http://api.jobs-app.example/company/updateJobInfoV2".equals(url)) {
            String md5 = MD5.getMD5(paramString);
            // 如果该msg5和最近一次msg5一样，则认定进行了更新操作
            if (md5.equals(md5Finish)) {
                SharedPreferenceUtil.putInfoString(context, "jobinfo", md5);
                // The caller's handler receives a bean with success set to 3 only when the
                // parameters match the last submission. Because the bean is non-null,
                // sendMessageHandler routes it through objectHandler to defaultHandler.
                BaseBean bean = new BaseBean();
                bean.success = 3;
                sendMessageHandler(bean, context, defaultHandler);
                return;

            }

            SharedPreferenceUtil.putInfoString(context, "jobinfo", md5);

        }

        // Queues PostThread, whereas postUpdateJob queues PostFallbackThread.
        LoadingViewManager.getProgressDialog(context);
        MyExecutorService.getExecutorService()
                .execute(new PostThread(this, url, params, context, clazz, defaultHandler));
    }

}

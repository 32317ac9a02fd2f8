package dy.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局共用的请求线程池。
 */
public class MyExecutorService {

	private static ExecutorService executorService;

	public static synchronized ExecutorService getExecutorService() {
		if (executorService == null || executorService.isShutdown()) {
			executorService = Executors.newCachedThreadPool();
		}
		return executorService;
	}
}

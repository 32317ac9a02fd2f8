package dy.util;

/**
 * 请求线程的基类，由 MyExecutorService 的线程池执行。
 */
public class MyThread extends Thread {

	public MyThread() {
		super();
	}
}

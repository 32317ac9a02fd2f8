/*
 * Callback contract: eventType receives a request's result as a plain Object.
 */
package dy.dao;

public interface CommonDao$AsyncEvent {

    /**
     * 定义异步请求回调事件
     */
    void eventType(Object bean);//回调事件可以用object来定义

}

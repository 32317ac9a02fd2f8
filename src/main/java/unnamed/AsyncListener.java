/*
 * Adapts a LiteHttp listener to a CommonDao$AsyncEvent. A successful string response is parsed as
 * JSON into responseType with BaseDao's shared Gson, and the parsed object is handed to the event.
 */
package unnamed;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import dy.dao.BaseDao;
import dy.dao.CommonDao$AsyncEvent;

public final class AsyncListener extends HttpListener {
    final Class responseType;
    final CommonDao$AsyncEvent event;
    
    public AsyncListener(final Class responseType, final CommonDao$AsyncEvent event) {
        this.responseType = responseType;
        this.event = event;
    }
    
    @Override
    public void onSuccess(final Object result, final Response response) {
        // The cast assumes the request was made to return a String; any other result type would
        // throw here.
        this.handleResult((String)result, response);
    }
    
    public void handleResult(final String result, final Response<String> response) {
        // The superclass callback runs before parsing, so if Gson throws, the event is never
        // called.
        super.onSuccess(result, response);
        final String json = response.getResult();
        final Object parsed = BaseDao.gson.fromJson(json, this.responseType);
        // If the response body is null, Gson returns null and the event receives null.
        this.event.eventType(parsed);
    }
}

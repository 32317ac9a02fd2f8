// Stands in for LiteHttp's HttpListener (com.litesuits.http.listener): told of a request's answer.
package com.litesuits.http.listener;

import com.litesuits.http.response.Response;

public class HttpListener<T> {

    /**
     * Only onSuccess is here; LiteHttp's HttpListener also has onStart, onFailure and onEnd.
     */
    public void onSuccess(T data, Response<T> response) {
    }
}

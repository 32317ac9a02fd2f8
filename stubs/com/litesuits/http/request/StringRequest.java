// Stands in for LiteHttp's StringRequest (com.litesuits.http.request): a request whose answer is a String.
package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.param.HttpMethods;

public class StringRequest {

    private final String uri;
    private HttpMethods method;
    private MultipartBody httpBody;
    private HttpListener httpListener;

    public StringRequest(String uri) {
        this.uri = uri;
    }

    public StringRequest setMethod(HttpMethods method) {
        this.method = method;
        return this;
    }

    /**
     * Accepts only a MultipartBody here, whereas LiteHttp's request takes any HttpBody.
     */
    public StringRequest setHttpBody(MultipartBody httpBody) {
        this.httpBody = httpBody;
        return this;
    }

    public StringRequest setHttpListener(HttpListener httpListener) {
        this.httpListener = httpListener;
        return this;
    }

    public String getUri() {
        return uri;
    }

    public HttpMethods getMethod() {
        return method;
    }

    public MultipartBody getHttpBody() {
        return httpBody;
    }

    public HttpListener getHttpListener() {
        return httpListener;
    }
}

// Stands in for LiteHttp's Response (com.litesuits.http.response): holds a request's result.
package com.litesuits.http.response;

public class Response<T> {

    private final T result;

    public Response(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}

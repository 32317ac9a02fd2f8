// Stands in for LiteHttp's HttpMethods (com.litesuits.http.request.param): the request method.
package com.litesuits.http.request.param;

public enum HttpMethods {
    /**
     * Only Post exists here; LiteHttp's HttpMethods also has Get, Put, Delete and others.
     */
    Post
}

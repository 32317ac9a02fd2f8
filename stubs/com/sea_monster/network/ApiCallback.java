// Stand-in for sea_monster's com.sea_monster.network.ApiCallback (shipped inside RongCloud IMLib): told
// of the result or the failure of a request.
package com.sea_monster.network;

import com.sea_monster.exception.BaseException;

public interface ApiCallback<T> {
    void onComplete(AbstractHttpRequest<T> request, T result);

    void onFailure(AbstractHttpRequest<T> request, BaseException e);
}

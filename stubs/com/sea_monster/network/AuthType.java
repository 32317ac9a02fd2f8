// Stand-in for sea_monster's com.sea_monster.network.AuthType (shipped inside RongCloud IMLib): signs a
// request before it is sent (e.g. adds a cookie header).
package com.sea_monster.network;

import org.apache.http.HttpRequest;
import org.apache.http.NameValuePair;

import java.util.List;

public interface AuthType {
    void signRequest(HttpRequest request, List<NameValuePair> params);
}

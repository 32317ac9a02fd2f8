// Stand-in for sea_monster's com.sea_monster.network.AbstractHttpRequest (shipped inside RongCloud
// IMLib): a request whose result (of type T) or failure goes to an ApiCallback. The app only names it.
package com.sea_monster.network;

public abstract class AbstractHttpRequest<T> {
}

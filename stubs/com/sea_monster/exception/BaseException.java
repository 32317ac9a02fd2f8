// Stand-in for sea_monster's com.sea_monster.exception.BaseException (shipped inside RongCloud IMLib):
// the failure an ApiCallback is told of.
package com.sea_monster.exception;

public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}

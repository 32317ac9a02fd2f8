// Stand-in for RongCloud IMKit's io.rong.imkit.model.GroupUserInfo: a user's nickname inside a group.
// This stand-in has no group nicknames, so RongContext never finds one.
package io.rong.imkit.model;

public class GroupUserInfo {
    private final String nickname;

    public GroupUserInfo(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}

// Stand-in for RongCloud IMLib's io.rong.imlib.model.Discussion: a named chat among several users.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a discussion's id, name and its own copy of the member ids given at construction.
 */
public class Discussion {
    private final String id;
    private final String name;
    private final List<String> memberIdList;

    public Discussion(String id, String name, List<String> memberIdList) {
        this.id = id;
        this.name = name;
        this.memberIdList = new ArrayList<String>(memberIdList);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getMemberIdList() {
        return memberIdList;
    }
}

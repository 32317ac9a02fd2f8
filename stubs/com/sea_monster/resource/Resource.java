// Stand-in for sea_monster's com.sea_monster.resource.Resource (shipped inside RongCloud IMLib): an image
// to show, named by its Uri (see io.rong.imkit.widget.AsyncImageView).
package com.sea_monster.resource;

import android.net.Uri;

public class Resource {
    private final Uri uri;

    public Resource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}

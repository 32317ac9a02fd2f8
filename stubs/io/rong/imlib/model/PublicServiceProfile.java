// Stand-in for RongCloud IMLib's io.rong.imlib.model.PublicServiceProfile: a public service account's
// profile. The stand-in has no public service accounts, so the kit's cache never holds one.
package io.rong.imlib.model;

import android.net.Uri;

public class PublicServiceProfile {
    private Uri portraitUri;

    /**
     * Always null here, because nothing sets portraitUri; the real profile carries the account's
     * portrait.
     */
    public Uri getPortraitUri() {
        return portraitUri;
    }
}

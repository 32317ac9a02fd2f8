// Stands in for AndroidBootstrap's BootstrapEditText: the app only uses what every EditText has.
package com.beardedhen.androidbootstrap;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BootstrapEditText extends EditText {

    public BootstrapEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

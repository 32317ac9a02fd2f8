// Stands in for AndroidBootstrap's BootstrapButton (1.x, whose setBootstrapType(String) the app calls): a
// plain Button with a rounded background whose colours tell its Bootstrap type: "default" light with dark
// text, "inverse" dark with white text; any other type looks like "default".
package com.beardedhen.androidbootstrap;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class BootstrapButton extends Button {

    private static final int DEFAULT_FILL = 0xFFFFFFFF;
    private static final int DEFAULT_BORDER = 0xFFCCCCCC;
    private static final int DEFAULT_TEXT = 0xFF333333;
    private static final int INVERSE_FILL = 0xFF474949;
    private static final int INVERSE_BORDER = 0xFF222222;
    private static final int INVERSE_TEXT = 0xFFFFFFFF;

    public BootstrapButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bootstrap attributes set in the layout are ignored, so every button starts as "default";
        // the library's 1.x button takes its type from them.
        setBootstrapType("default");
    }

    public void setBootstrapType(String type) {
        boolean inverse = "inverse".equals(type);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        background.setColor(inverse ? INVERSE_FILL : DEFAULT_FILL);
        background.setStroke(Math.max(1, Math.round(density)), inverse ? INVERSE_BORDER : DEFAULT_BORDER);
        setBackground(background);
        setTextColor(inverse ? INVERSE_TEXT : DEFAULT_TEXT);
    }
}

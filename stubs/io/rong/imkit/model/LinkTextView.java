// Stand-in for RongCloud IMKit's io.rong.imkit.model.LinkTextView: a TextView whose links, when touched
// through LinkTextViewMovementMethod, go first to its OnLinkClickListener, and open as usual when the
// listener does not take them.
package io.rong.imkit.model;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTextView extends TextView {

    public interface OnLinkClickListener {
        boolean onLinkClick(String link);
    }

    private OnLinkClickListener onLinkClickListener;

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        this.onLinkClickListener = listener;
    }

    public static class LinkTextViewMovementMethod extends LinkMovementMethod {
        private static LinkTextViewMovementMethod instance;

        public static LinkTextViewMovementMethod getInstance() {
            if (instance == null) {
                instance = new LinkTextViewMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && widget instanceof LinkTextView
                    && ((LinkTextView) widget).onLinkClickListener != null) {
                int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
                Layout layout = widget.getLayout();
                if (layout != null) {
                    int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
                    URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
                    if (links.length > 0 && ((LinkTextView) widget).onLinkClickListener.onLinkClick(links[0].getURL())) {
                        return true;
                    }
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}

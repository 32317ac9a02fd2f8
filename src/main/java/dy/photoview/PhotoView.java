package dy.photoview;

// SHELL
public class PhotoView extends android.widget.ImageView { public PhotoView(android.content.Context c, android.util.AttributeSet a){super(c,a);} }

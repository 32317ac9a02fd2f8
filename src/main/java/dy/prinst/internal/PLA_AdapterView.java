package dy.prinst.internal;

// SHELL
public abstract class PLA_AdapterView<T extends android.widget.Adapter> extends android.view.ViewGroup { }

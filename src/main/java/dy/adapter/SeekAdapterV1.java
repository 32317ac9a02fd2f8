package dy.adapter;

// SHELL
public class SeekAdapterV1 extends android.widget.BaseAdapter { }

package dy.adapter;

// SHELL
public class SeekAdapter extends android.widget.BaseAdapter { }

package dy.adapter;

// SHELL
public class TreeViewAdapter extends android.widget.BaseAdapter { }

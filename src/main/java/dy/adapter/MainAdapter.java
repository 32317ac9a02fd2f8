package dy.adapter;

// SHELL
public class MainAdapter extends android.widget.BaseAdapter { }

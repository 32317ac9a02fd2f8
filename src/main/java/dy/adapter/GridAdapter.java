package dy.adapter;

// SHELL
public class GridAdapter extends android.widget.BaseAdapter { }

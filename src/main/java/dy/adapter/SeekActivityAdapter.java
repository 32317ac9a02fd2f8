package dy.adapter;

// SHELL
public class SeekActivityAdapter extends android.widget.BaseAdapter { }

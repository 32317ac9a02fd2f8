package dy.adapter;

// SHELL
public class MainSexangleAdapter extends android.widget.BaseAdapter { }

package dy.adapter;

// SHELL
public class PositionCategoryAdapter extends android.widget.BaseAdapter { }

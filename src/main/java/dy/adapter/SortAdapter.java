package dy.adapter;

// SHELL
public class SortAdapter extends android.widget.BaseAdapter implements android.widget.SectionIndexer { }

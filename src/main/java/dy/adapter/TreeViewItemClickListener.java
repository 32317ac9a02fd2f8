package dy.adapter;

// SHELL
public class TreeViewItemClickListener implements android.widget.AdapterView.OnItemClickListener { }

package dy.prinst.internal;

// SHELL
public abstract class PLA_AbsListView extends PLA_AdapterView<android.widget.ListAdapter> { }

// Stands in for the custom-vg library's OnItemClickListener: told which item of a CustomListView was
// tapped (the parent argument is null: a CustomListView is no AdapterView).
package com.custom.vg.list;

import android.view.View;
import android.widget.AdapterView;

public interface OnItemClickListener {

    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}

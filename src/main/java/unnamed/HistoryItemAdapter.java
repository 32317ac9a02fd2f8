/*
 * Binds history entries to list rows. Each row shows the entry's title and an HTML-styled line
 * built around its num count. A tap on a row's content area opens ChanceListActivity for that
 * entry through HistoryItemClickListener, which reads the adapter's activity field. Views are
 * looked up through ViewHolder.get on a recycled or newly inflated row.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.HistoryItem;
import dy.job.HistoryActivity;
import dy.util.ViewHolder;

import java.util.List;

public class HistoryItemAdapter extends ArrayAdapter<HistoryItem> {
    LayoutInflater inflater;
    int layoutResId;
    final HistoryActivity activity;

    /**
     * textViewResourceId is used as the layout of the whole row, and this is why getView can
     * inflate it directly. The inflater comes from the activity, not from context.
     */
    public HistoryItemAdapter(HistoryActivity activity, Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        layoutResId = textViewResourceId;
        inflater = activity.getLayoutInflater();
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        HistoryItem item = (HistoryItem) getItem(pos);
        // A recycled row is reused as is. A new row is inflated against parent without being
        // attached, because the ListView attaches it.
        if (convertView == null)
            convertView = inflater.inflate(layoutResId, parent, false);
        TextView tv_title = ViewHolder.get(convertView, R.id.tvParticulars);
        TextView tv_desc = ViewHolder.get(convertView, R.id.tvInform);
        // num sits between two font tags, so Html.fromHtml shows it in a different colour from the
        // fixed text around it.
        String desc = (new StringBuilder()).append("\u5DF2\u6536\u5230  <font color=\"#ff598f\">").append(item.num).append("  </font><font color=\"#aaaaaa\">").append("\u4E2A\u9762\u8BD5\u901A\u77E5").toString();
        tv_title.setText(item.title);
        tv_desc.setText(Html.fromHtml(desc));
        // A new listener is set on each bind. A recycled row therefore opens the item now at pos,
        // not the item it showed earlier.
        ViewHolder.get(convertView, R.id.llShowContent).setOnClickListener(new HistoryItemClickListener(this, item));
        return convertView;
    }
}

// Stand-in for RongCloud IMKit's conversation-list template (one for every conversation type): a row
// part with the conversation's title, its latest message and the time of that message.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.util.TimeUtils;

@ConversationProviderTag(portraitPosition = 1)
public class ConversationItemProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

    @Override
    public View newView(Context context, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        TextView content = new TextView(context);
        TextView time = new TextView(context);
        content.setSingleLine(true);
        row.addView(title);
        row.addView(content);
        row.addView(time);
        return row;
    }

    @Override
    public void bindView(View view, int position, UIConversation data) {
        LinearLayout row = (LinearLayout) view;
        ((TextView) row.getChildAt(0)).setText(data.getUIConversationTitle());
        ((TextView) row.getChildAt(1)).setText(data.getConversationContent());
        ((TextView) row.getChildAt(2)).setText(data.getUIConversationTime() == 0 ? "" : TimeUtils.formatTime(data.getUIConversationTime()));
    }
}

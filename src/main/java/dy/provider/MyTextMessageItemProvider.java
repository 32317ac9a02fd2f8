/*
 * Renders text chat messages for the IM kit list. newView inflates the item layout, builds a
 * ViewHolder2 around two LinkTextViews and stores it as the view's tag; bindView reads that tag
 * back, so it needs a view made by newView. bindView picks the bubble by message direction, sets
 * the text, deferring it for long messages, and attaches click and link listeners. showDialog
 * builds its EditText and dialog from the context saved by the latest newView, so newView must
 * have run first.
 */
package dy.provider;

import dy.job.R;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import dy.view.MyDialogTextMessage;

import io.rong.imkit.model.LinkTextView;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import unnamed.ExchangeWechatClickListener;
import unnamed.LinkClickListener;
import unnamed.SetLinkTextTask;
import unnamed.ShowDialogClickListener;
import unnamed.ViewHolder2;

/**
 * 文本消息的 Provider
 */
@ProviderTag( messageContent = TextMessage.class,centerInHorizontal = false,showPortrait = true)
public class MyTextMessageItemProvider extends TextMessageItemProvider {
    /**
     * Set in newView and null until then; showDialog depends on it.
     */
    Context context;
    /**
     * Replaced by each showDialog call, so it holds only the most recent dialog.
     */
    public MyDialogTextMessage dialog;

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        // Inflated without a parent, so the layout's root layout parameters are not applied from a
        // parent.
        View result = LayoutInflater.from(context).inflate(R.layout.item_text_message, null);

        ViewHolder2 holder = new ViewHolder2(this);
        holder.firstText = (LinkTextView) result.findViewById(R.id.tvContent);
        holder.thirdText = (LinkTextView) result.findViewById(R.id.tvContentExtra);
        result.setTag(holder);
        return result;

    }

    @Override
    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        // The holder was attached as the tag in newView; a view made elsewhere would fail this
        // cast.
        final ViewHolder2 holder = (ViewHolder2) v.getTag();
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.firstText.setBackgroundResource(R.drawable.message_bubble_sent);
        } else {
            holder.firstText.setBackgroundResource(R.drawable.message_bubble_received);
        }
        final LinkTextView texts = holder.firstText;
        final LinkTextView texts2 = holder.secondText;
        if(message.getTextMessageContent() != null) {
            if(message.getTextMessageContent().toString().startsWith("我们交换下微信"))
                holder.thirdText.setVisibility(View.GONE);
            else
                holder.thirdText.setVisibility(View.GONE);

            int length = message.getTextMessageContent().length();

            // Long texts are set a little later to keep binding fast
            if (v.getHandler() != null && length > 500) {
                v.getHandler().postDelayed(new SetLinkTextTask(this, texts, message), 50);
            } else {
                texts.setText(message.getTextMessageContent());
            }
        }

        // Listeners are attached on every bind because a recycled view may have been bound to a
        // different message before.
        holder.thirdText.setOnClickListener(new ShowDialogClickListener(this, message));
        holder.firstText.setMovementMethod(LinkTextView.LinkTextViewMovementMethod.getInstance());
        holder.firstText.setOnLinkClickListener(new LinkClickListener(this, v));
    }
    public void showDialog(final UIMessage uiMessage) {
        // A fresh prefilled EditText is built on each call and handed to the dialog together with
        // a listener that carries this message.
        EditText editText = new EditText(context);
        editText.setText("微信号");
        editText.setTextColor(context.getResources().getColor(R.color.message_contact_text));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        editText.setPadding(10, 20, 10, 20);
        dialog = new MyDialogTextMessage(context, "提示", "", editText, new ExchangeWechatClickListener(this, uiMessage));
        dialog.show();
    }
}

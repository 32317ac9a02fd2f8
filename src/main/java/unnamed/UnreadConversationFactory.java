/*
 * Implements the support library's UnreadConversation.Factory, which builds a car notification's
 * unread conversation from the authors, reply input, reply and read intents, messages and latest
 * timestamp. build only forwards its arguments unchanged to createUnreadConversation. That method
 * returns the concrete NotificationCompat.CarExtender.UnreadConversation type.
 */
package unnamed;

import android.app.PendingIntent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompatBase;
import android.support.v4.app.RemoteInput;
import android.support.v4.app.RemoteInputCompatBase;

public final class UnreadConversationFactory implements NotificationCompatBase.UnreadConversation.Factory {
    @Override
    public NotificationCompatBase.UnreadConversation build(String authors[],
            RemoteInputCompatBase.RemoteInput remoteInput,
            PendingIntent replyPendingIntent, PendingIntent readPendingIntent,
            String textMessages[], long messageTimestamp) {
        return createUnreadConversation(authors, remoteInput,
                replyPendingIntent, readPendingIntent, textMessages,
                messageTimestamp);
    }

    public NotificationCompat.CarExtender.UnreadConversation
    createUnreadConversation(String[] authors, RemoteInputCompatBase.RemoteInput remoteInput,
            PendingIntent replyPendingIntent, PendingIntent readPendingIntent,
            String[] textMessages, long messageTimestamp) {
        // The cast requires remoteInput to be a RemoteInput instance. Any other
        // RemoteInputCompatBase.RemoteInput subtype throws ClassCastException.
        return new NotificationCompat.CarExtender.UnreadConversation(authors,
                (RemoteInput) remoteInput, replyPendingIntent, readPendingIntent, textMessages,
                messageTimestamp);

    }
}

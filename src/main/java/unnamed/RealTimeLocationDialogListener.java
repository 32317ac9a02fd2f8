/*
 * Answers the dialog that offers real-time location sharing for a message's conversation.
 * Confirming joins a running session or starts a new one. Declining dismisses the dialog fragment
 * given at construction.
 */
package unnamed;

import android.content.Context;

import dy.event.RongCloudEvent;

import io.rong.imkit.widget.AlterDialogFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.RealTimeLocationConstant;
import io.rong.imlib.model.Message;

public class RealTimeLocationDialogListener implements AlterDialogFragment.AlterDialogBtnListener {

    /**
     * 所属Event
     */
    private final RongCloudEvent event;

    /**
     * Message对象
     */
    private final Message message;

    /**
     * 环境上下文
     */
    private final Context context;

    /**
     * AlterDialogFragment
     */
    private final AlterDialogFragment fragment;

    public RealTimeLocationDialogListener(RongCloudEvent event, Message message, Context context, AlterDialogFragment fragment) {
        super();
        this.event = event;
        this.message = message;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onDialogPositiveClick(AlterDialogFragment dialog) {
        // The state is looked up for the message's conversation type and target id, the same pair
        // passed to join or start.
        RealTimeLocationConstant.RealTimeLocationStatus status = RongIMClient.getInstance()
            .getRealTimeLocationCurrentState(message.getConversationType(), message.getTargetId());

        // Any non-null state other than IDLE counts as an active session to join. A null or IDLE
        // state starts a new one.
        if (status != null && status != RealTimeLocationConstant.RealTimeLocationStatus.RC_REAL_TIME_LOCATION_STATUS_IDLE) {
            RongCloudEvent.joinRealTimeLocation(event, context, message.getConversationType(), message.getTargetId());
        } else {
            RongCloudEvent.startRealTimeLocation(event, context, message.getConversationType(), message.getTargetId());
        }
    }

    @Override
    public void onDialogNegativeClick(AlterDialogFragment dialog) {
        fragment.dismiss();
    }

}

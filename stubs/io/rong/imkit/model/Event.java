// Stand-in for RongCloud IMKit's io.rong.imkit.model.Event: the events the kit posts on its event bus
// (RongContext.getEventBus()) and on the app's.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class Event {
    private Event() {
    }

    /** Posted on the kit's event bus for each message that reaches the connected user. */
    public static class OnReceiveMessageEvent {
        private final Message message;

        public OnReceiveMessageEvent(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }
    }

    /** Asks the conversation screen to show or hide its input bar. */
    public static class InputViewEvent {
        private final boolean visibility;

        private InputViewEvent(boolean visibility) {
            this.visibility = visibility;
        }

        public static InputViewEvent obtain(boolean visibility) {
            return new InputViewEvent(visibility);
        }

        public boolean isVisibility() {
            return visibility;
        }
    }
}

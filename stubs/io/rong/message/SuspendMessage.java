// Stand-in for RongCloud IMLib's io.rong.message.SuspendMessage: a status message that tells the chat
// service the user has left the conversation screen. It is delivered to nobody and never stored.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class SuspendMessage extends MessageContent {
}

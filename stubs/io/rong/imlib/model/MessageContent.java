// Stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent: the base of every message body
// (io.rong.message.TextMessage, ImageMessage, SuspendMessage).
package io.rong.imlib.model;

/**
 * Empty here. The real base class is Parcelable and makes each body implement encode() to bytes.
 */
public abstract class MessageContent {
}

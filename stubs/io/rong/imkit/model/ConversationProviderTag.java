// Stand-in for RongCloud IMKit's io.rong.imkit.model.ConversationProviderTag: the annotation on a
// conversation-list template telling where its row shows the portrait (1 left, 2 right, 3 none).
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConversationProviderTag {
    int portraitPosition() default 1;
}

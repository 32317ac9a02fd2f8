/*
 * Kinds of group invitation event; GroupInvitationListener queues Invitate.
 */
package unnamed;

public enum InvitationType {
    Invitate, Apply, ApplicationAccept, ApplicationDeclind;
}

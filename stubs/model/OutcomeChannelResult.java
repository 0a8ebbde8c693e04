package model;

import core.ChannelInfluences;

/** Stand-in for OneSignal's outcome source (its SDK is stood in for here): the in-app message and notification influences. */
public final class OutcomeChannelResult {
    public ChannelInfluences iamInfluences;
    public ChannelInfluences notificationInfluences;

    public OutcomeChannelResult(ChannelInfluences iamInfluences, ChannelInfluences notificationInfluences) {
        this.iamInfluences = iamInfluences;
        this.notificationInfluences = notificationInfluences;
    }
}

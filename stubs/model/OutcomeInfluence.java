package model;

import influence.InfluenceType;

/** Stand-in for OneSignal's cached unique outcome (its SDK is stood in for here): one influence id and its channel. */
public final class OutcomeInfluence {
    public final String influenceId;
    public final InfluenceType channel;

    public OutcomeInfluence(String influenceId, InfluenceType channel) {
        this.influenceId = influenceId;
        this.channel = channel;
    }
}

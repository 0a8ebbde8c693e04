package influence;

/** Stand-in for OneSignal's influence kind, as outcomes/OutcomeRequest names it: from an in-app message or a notification. */
public enum InfluenceType {
    IAM,
    NOTIFICATION
}

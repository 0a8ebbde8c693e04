package influence;

/** Stand-in for OneSignal's influence channel (its SDK is stood in for here): in-app message or notification. */
public enum ChannelType {
    IAM,
    NOTIFICATION
}

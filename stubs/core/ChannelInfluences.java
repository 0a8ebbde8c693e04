package core;

import org.json.JSONArray;

/** Stand-in for OneSignal's outcome source body (its SDK is stood in for here): the influencing in-app message ids (iam) and notification ids. */
public final class ChannelInfluences {
    public JSONArray iam;
    public JSONArray notification;
}

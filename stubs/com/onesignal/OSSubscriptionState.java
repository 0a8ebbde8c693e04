package com.onesignal;

/** Part of the OneSignal stand-in: the push subscription, which has no token here. */
public final class OSSubscriptionState {
    public String pushToken;
}

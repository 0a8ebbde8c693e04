package com.onesignal;

/** Part of the OneSignal stand-in: the device's state, whose push token a is the subscription's. */
public final class OSDeviceState {
    public final String a;

    public OSDeviceState(OSSubscriptionState subscription, n2_2 permission, p0_2 email, q2_2 sms) {
        this.a = subscription.pushToken;
    }
}

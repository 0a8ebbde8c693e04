package com.onesignal;

/** Part of the OneSignal stand-in: the SMS subscription state. */
public final class q2_2 {
}

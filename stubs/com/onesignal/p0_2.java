package com.onesignal;

/** Part of the OneSignal stand-in: the email subscription state. */
public final class p0_2 {
}

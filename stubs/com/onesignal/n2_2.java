package com.onesignal;

/** Part of the OneSignal stand-in: the notification permission state (OSPermissionState). */
public final class n2_2 {
}

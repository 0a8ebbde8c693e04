package com.onesignal;

/** Part of the OneSignal stand-in: the preferences wrapper that outcomes/OutcomeRequest holds; it calls none of its members. */
public class o0_2 {
}

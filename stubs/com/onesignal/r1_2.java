package com.onesignal;

/** Part of the OneSignal stand-in: the logger that outcomes/OutcomeRequest holds; it calls none of its members. */
public class r1_2 {
}

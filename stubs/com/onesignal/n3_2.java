package com.onesignal;

/** Part of the OneSignal stand-in: the outcomes database helper that outcomes/OutcomeRequest holds; it calls none of its members. */
public class n3_2 {
}

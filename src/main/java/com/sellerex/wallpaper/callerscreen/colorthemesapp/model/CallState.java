/*
 * Maps each call phase to a display string, the fragment that shows it and an integer code. Gson
 * reads and writes each constant under its own name.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model;

import com.google.gson.annotations.SerializedName;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public enum CallState {
    @SerializedName("RINGING")
    RINGING(R.string.calling, R.id.ics_ReceivingCallFragment, 2),
    @SerializedName("DIALING")
    DIALING(R.string.dialing, R.id.ics_OngoingCallFragment, 1),
    @SerializedName("REJECTED")
    REJECTED(R.string.rejected, R.id.ics_EndCallFragment, 7),
    /**
     * REJECTED and DISCONNECTED share the end-call fragment and the code 7, and differ only in
     * their text.
     */
    @SerializedName("DISCONNECTED")
    DISCONNECTED(R.string.disconnected, R.id.ics_EndCallFragment, 7),
    @SerializedName("ACTIVE")
    ACTIVE(R.string.answered, R.id.ics_OngoingCallFragment, 4);

    /**
     * Integer code for each state: 2 ringing, 1 dialing, 4 active, 7 for both ended states.
     */
    private final int callState;
    private final int fragmentId;
    private final int textId;

    private CallState(int textId, int fragmentId, int callState) {
        this.textId = textId;
        this.fragmentId = fragmentId;
        this.callState = callState;
    }

    public final int getCallState() {
        return this.callState;
    }

    public final int getFragmentId() {
        return this.fragmentId;
    }

    public final int getTextId() {
        return this.textId;
    }
}

package app.ipcheck;

import com.google.gson.annotations.SerializedName;

/** An IP address as the echo service gives it, and its status as the IP-score service gives it. */
public final class IpStatus {
    public String ip;
    /**
     * When a field is missing from the reply, the score and the three flags keep 0 and false,
     * which counts as not flagged.
     */
    @SerializedName("fraud_score")
    public int fraudScore;
    public boolean proxy;
    public boolean vpn;
    public boolean tor;
}

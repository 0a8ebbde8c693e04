package app.ipcheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the IP status: a proxy, VPN or Tor address, or a fraud score of 75 or more, flags the
 * user. The verdict is stored, so later launches skip the request, and handed to the checker's
 * callback.
 */
public final class FraudFlagAction implements Function1<IpStatus, Unit> {
    public final IpScoreChecker checker;

    public FraudFlagAction(IpScoreChecker checker) {
        this.checker = checker;
    }

    @Override
    public Unit invoke(IpStatus status) {
        // Any one of the three flags is enough; a score of 74 alone does not flag the user, 75
        // does.
        boolean flagged = status.proxy || status.vpn || status.tor || status.fraudScore >= 75;
        // fraud_value_exists lets a stored false verdict be told apart from no verdict stored at
        // all.
        checker.prefs.edit().putBoolean("fraud_value_exists", true).putBoolean("fraud_user", flagged).apply();
        new CallbackForwarder(checker).setFraudValue(flagged);
        return Unit.INSTANCE;
    }
}

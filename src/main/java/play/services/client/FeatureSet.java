/*
 * Pairs an ApiCall built from features, a flag and an integer with the builder that produced it.
 */
package play.services.client;

import com.google.android.gms.common.Feature;

public final class FeatureSet extends ApiCall {
    public final ApiCall.Builder owner;

    public FeatureSet(ApiCall.Builder owner, Feature[] features, boolean b, int i) {
        super(features, b, i);
        this.owner = owner;
    }
}

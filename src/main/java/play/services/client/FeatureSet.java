package play.services.client;

import features.Feature;

/**
 * Keeps a reference to the builder that created it.
 */
public final class FeatureSet extends FeatureApiCall {
    public final FeatureApiCall.Builder owner;

    public FeatureSet(FeatureApiCall.Builder owner, Feature[] features, boolean b, int i) {
        super(features, b, i);
        this.owner = owner;
    }
}

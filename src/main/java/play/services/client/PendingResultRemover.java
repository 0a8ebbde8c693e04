/*
 * Removes one pending result from the registry once that result reports it was released, so a
 * later failAll no longer touches it.
 */
package play.services.client;

import com.google.android.gms.common.api.internal.BasePendingResult;

import apiresults.StatusResult;

public final class PendingResultRemover implements StatusResult.ReleaseListener {

    public final PendingResultRegistry registry;
    public final BasePendingResult result;

    @Override
    public final void onResultReleased() {
        registry.pendingResults.remove(result);
    }

    public PendingResultRemover(PendingResultRegistry registry, BasePendingResult result) {
        this.registry = registry;
        this.result = result;
    }
}

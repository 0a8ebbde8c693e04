/*
 * Adapts a MeasurementController to the AppMeasurementProxy interface by forwarding every call to
 * the one controller held in delegate. Writes are wrapped in task objects and passed to execute,
 * and return nothing: unsetting or setting a user property, clearing a conditional property,
 * logging an event and setting consent. Lookups of conditional properties, user properties,
 * generated ids and property limits return the controller's answer directly. The four string
 * getters hand a fresh BlockingResultHolder to a task and then call awaitString on it with a limit
 * of 50 or 500. Those calls block the caller until that wait returns.
 */
package app.analytics.bridge;

import android.os.Bundle;

import measurement.ClearConditionalPropertyTask;
import measurement.BlockingResultHolder;
import measurement.GetAppInstanceIdTask;
import measurement.GetCurrentScreenClassTask;
import measurement.GetCurrentScreenNameTask;
import measurement.GetGmpAppIdTask;
import measurement.LogEventTask;
import measurement.MeasurementController;
import measurement.SetConsentTask;
import measurement.SetUserPropertyTask;
import measurement.UnsetUserPropertyTask;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import proxy.AppMeasurementProxy;

public final class MeasurementBridge implements AppMeasurementProxy {
    public final MeasurementController delegate;

    public MeasurementBridge(MeasurementController measurementController) {
        this.delegate = measurementController;
    }

    @Override 
    public final void unsetUserProperty(String str) {
        MeasurementController measurementController = this.delegate;
        // requireNonNull makes a null delegate fail with NullPointerException before any task is
        // built. The same guard opens each task-based method below.
        Objects.requireNonNull(measurementController);
        measurementController.execute(new UnsetUserPropertyTask(measurementController, str));
    }

    @Override 
    public final void clearConditionalProperty(String str) {
        MeasurementController measurementController = this.delegate;
        Objects.requireNonNull(measurementController);
        measurementController.execute(new ClearConditionalPropertyTask(measurementController, str));
    }

    @Override 
    public final void logEvent(String str, String str2, Bundle bundle) {
        MeasurementController measurementController = this.delegate;
        Objects.requireNonNull(measurementController);
        measurementController.execute(new LogEventTask(measurementController, str, str2, bundle));
    }

    @Override 
    public final List getConditionalProperties(String str, String str2) {
        // Unlike the write methods, this calls the controller directly and returns its list as is,
        // with no task or holder involved.
        return this.delegate.getConditionalProperties(str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean flag) {
        // The flag is passed through unchanged, and what it selects is decided by the controller.
        return this.delegate.getUserProperties(str, str2, flag);
    }

    @Override 
    public final void setConsent(Bundle bundle) {
        MeasurementController measurementController = this.delegate;
        Objects.requireNonNull(measurementController);
        measurementController.execute(new SetConsentTask(measurementController, bundle));
    }

    @Override 
    public final void setUserProperty(String str, String str2, Bundle bundle) {
        MeasurementController measurementController = this.delegate;
        Objects.requireNonNull(measurementController);
        // The trailing true is fixed for every call through this bridge, so callers of
        // setUserProperty cannot choose that task option.
        measurementController.execute(new SetUserPropertyTask(measurementController, str, str2, bundle, true));
    }

    @Override // proxy.AppMeasurementProxy
    public final long generateId() {
        return this.delegate.generateId();
    }

    @Override // proxy.AppMeasurementProxy
    public final int getPropertyLimit(String str) {
        return this.delegate.getPropertyLimit(str);
    }

    @Override 
    public final String getAppInstanceId() {
        MeasurementController measurementController = this.delegate;
        Objects.requireNonNull(measurementController);
        // A new holder per call keeps concurrent callers from reading each other's results.
        BlockingResultHolder blockingResultHolder = new BlockingResultHolder();
        measurementController.execute(new GetAppInstanceIdTask(measurementController, blockingResultHolder));
        // The app instance id waits with a limit of 50. That is a tenth of the 500 the other three
        // getters use, so this read gives up soonest.
        return blockingResultHolder.awaitString(50L);
    }

    @Override 
    public final String getGmpAppId() {
        MeasurementController measurementController = this.delegate;
        Objects.requireNonNull(measurementController);
        BlockingResultHolder blockingResultHolder = new BlockingResultHolder();
        measurementController.execute(new GetGmpAppIdTask(measurementController, blockingResultHolder));
        return blockingResultHolder.awaitString(500L);
    }

    @Override 
    public final String getCurrentScreenName() {
        MeasurementController measurementController = this.delegate;
        Objects.requireNonNull(measurementController);
        BlockingResultHolder blockingResultHolder = new BlockingResultHolder();
        measurementController.execute(new GetCurrentScreenNameTask(measurementController, blockingResultHolder));
        return blockingResultHolder.awaitString(500L);
    }

    @Override 
    public final String getCurrentScreenClass() {
        MeasurementController measurementController = this.delegate;
        Objects.requireNonNull(measurementController);
        BlockingResultHolder blockingResultHolder = new BlockingResultHolder();
        measurementController.execute(new GetCurrentScreenClassTask(measurementController, blockingResultHolder));
        return blockingResultHolder.awaitString(500L);
    }
}

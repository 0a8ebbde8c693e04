/*
 * Runnable whose kind selects one of three jobs, casting target and argument for that kind. Kind 0
 * runs a pipeline's capture processor on one image. Kind 1 sends an install event request per app
 * id and stores the time once it succeeds. Any other kind matches a queried event name against
 * button text.
 */
package camera.pipeline;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Size;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;


public final class MultiActionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiActionRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CaptureProcessorPipeline processor = (CaptureProcessorPipeline) target;
                FrameImage inputImage = (FrameImage) argument;
                boolean closed;
                // The closed flag is read under the lock, but processing runs outside it, so the
                // lock is not held during process.
                synchronized (processor.lock) {
                    closed = processor.closed;
                }
                if (!closed) {
                    Size imageSize =
                            new Size(inputImage.getWidth(), inputImage.getHeight());

                    // pendingImageInfo must be set before this image arrives; it is consumed and
                    // cleared below, so each info pairs with one image.
                    Objects.requireNonNull(processor.pendingImageInfo);
                    // Only the first tag key is used, and its tag value must be an Integer stage
                    // id.
                    String tagKey = (String) processor.pendingImageInfo.getTagBundle().listKeys().iterator().next();
                    int stageId = (Integer) processor.pendingImageInfo.getTagBundle().getTag(tagKey);
                    SizedImage wrappedImage = new SizedImage(inputImage,
                            imageSize, processor.pendingImageInfo);
                    processor.pendingImageInfo = null;
                    // A bundle expecting that single stage id, filled with this one wrapped image
                    // before processing.
                    SingleImageBundle imageBundle =
                            new SingleImageBundle(Collections.singletonList(stageId), tagKey);
                    imageBundle.add(wrappedImage);
                    try {
                        processor.captureProcessor.process(imageBundle);
                    } catch (Exception e) {
                        ImageLogger.error("CaptureProcessorPipeline",
                                new StringBuilder("Post processing image failed! ").append(e.getMessage()).toString());
                    }
                }

                // The flag is reset on every path after the closed check, including when already
                // closed, before closeIfIdle is called.
                synchronized (processor.lock) {
                    processor.processing = false;
                }
                processor.closeIfIdle();
                return;
            }

            case 1: {
                Context appContext = (Context) target;
                String appId = (String) argument;
                sdk.SdkState appEventsLoggerImpl = sdk.SdkState.INSTANCE;
                Intrinsics.checkNotNullParameter(appId, "$applicationId");
                sdk.SdkState legacyAppEventInterface = sdk.SdkState.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
                // Skips all work while the crash shield has this object disabled.
                if (!shield.CrashShield.isDisabled(legacyAppEventInterface)) {
                    try {
                        attribution.AttributionIds legacyPublisher =
                                attribution.AttributionIds.provider.get(appContext);
                        SharedPreferences sharedPreferences =
                                appContext.getSharedPreferences("com.facebook.sdk.attributionTracking",
                                        0);
                        // Per-app preference key, for example app id "123" gives "123ping"; a
                        // stored 0 means no ping yet.
                        String lastPingKey = appId + "ping";
                        long lastPingTimeInMillis =
                                sharedPreferences.getLong(lastPingKey, 0L);
                        JSONObject mobileAppInstallStatusParams;
                        try {
                            appevents.EventParams appEventUtility = appevents.EventParams.INSTANCE;
                            mobileAppInstallStatusParams =
                                    appevents.EventParams.build(appevents.EventParams.Type.MOBILE_INSTALL_EVENT,
                                            legacyPublisher,
                                            eventlog.DeviceIds.INSTANCE.anonymousId(appContext),
                                            sdk.SdkState.isLimitTracking(appContext),
                                            appContext);
                        } catch (JSONException jsonException) {
                            // A JSON failure while building the parameters is rethrown wrapped
                            // with a message.
                            throw new sdk.SdkException("An error occurred while publishing install.", jsonException);
                        }

                        // Builds the request path, for example "123" gives "123/activities".
                        String mobileInstallGraphRequestUrl = String.format("%s/activities", Arrays.copyOf(new Object[]{appId}, 1));
                        Intrinsics.checkNotNullExpressionValue(mobileInstallGraphRequestUrl,
                                "java.lang.String.format(format, *args)");

                        Objects.requireNonNull(sdk.SdkState.companion);
                        sdk.ApiRequest graphRequest =
                                sdk.ApiRequest.factory.newPost(null,
                                        mobileInstallGraphRequestUrl,
                                        mobileAppInstallStatusParams,
                                        null);

                        // The request runs only when no ping time is stored, and the time is saved
                        // only when the response has no error, so a failed send is tried again on
                        // a later run.
                        if (lastPingTimeInMillis == 0L && graphRequest.execute().error == null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(lastPingKey, System.currentTimeMillis());
                            // apply writes in the background instead of blocking this thread.
                            editor.apply();
                        }

                    } catch (Exception e) {

                    } catch (Throwable th) {
                        // Only throwables that are not Exceptions reach this handler, since the
                        // earlier catch takes those.
                        shield.CrashShield.handle(th, legacyAppEventInterface);
                    }
                }
                return;
            }

            default: {
                String name = (String) target;
                String buttonText = (String) argument;
                Intrinsics.checkNotNullParameter(name, "$queriedEvent");
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                // Passes the event name and button text to the shared matcher with no extra
                // values.
                common.ButtonEvents.shared.match(name, buttonText, new float[0]);
            }
        }
    }
}

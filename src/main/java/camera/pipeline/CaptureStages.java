/*
 * Builds a CaptureBundle that holds just the default capture stage.
 */
package camera.pipeline;

import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.CaptureStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CaptureStages {
    public static CaptureBundle createDefaultStages() {
        return new CaptureStageList(Arrays.asList(new CaptureStage[] { new CaptureStage.DefaultCaptureStage() }));
    }


    public static final class CaptureStageList implements CaptureBundle {
        public final List<CaptureStage> stages;

        public CaptureStageList(List<CaptureStage> stages) {
            // Null or empty lists are refused, so every bundle has at least one stage.
            if (stages == null || stages.isEmpty())
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            // The list is copied and then wrapped, so later changes to the caller's list do not
            // show, and callers cannot modify the stages.
            this.stages = Collections.unmodifiableList(new ArrayList<>(stages));
        }

        @Override
        public final List<CaptureStage> getCaptureStages() {
            return stages;
        }
    }
}

package camera.pipeline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CaptureStages {
    /**
     * Returns a one-element list holding only the default stage.
     */
    public static cameracore.StageBundle createDefaultStages() {
        return new CaptureStageList(Arrays.asList(new cameracore.Stage[] { new cameracore.Stage.Default() }));
    }


    public static final class CaptureStageList implements cameracore.StageBundle {
        public final List<cameracore.Stage> stages;

        public CaptureStageList(List<cameracore.Stage> stages) {
            // A null or empty list is rejected, so getStages always returns at least one stage.
            if (stages == null || stages.isEmpty())
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            // The list is copied and then wrapped. Later changes to the caller's list don't show
            // here, and the result can't be modified.
            this.stages = Collections.unmodifiableList(new ArrayList<>(stages));
        }

        @Override
        public final List<cameracore.Stage> getStages() {
            return stages;
        }
    }
}

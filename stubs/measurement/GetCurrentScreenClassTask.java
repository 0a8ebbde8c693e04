package measurement;

/** Part of the Firebase measurement SDK stand-in (not served): the controller's queued task that reads the current screen class: with no measurement service there is none, so it puts null at once. */
public final class GetCurrentScreenClassTask implements Runnable {
    public final BlockingResultHolder holder;

    public GetCurrentScreenClassTask(MeasurementController controller, BlockingResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.put(null);
    }
}

package measurement;

/** Part of the Firebase measurement SDK stand-in (not served): the controller's queued task that reads the app instance id: with no measurement service there is none, so it puts null at once. */
public final class GetAppInstanceIdTask implements Runnable {
    public final BlockingResultHolder holder;

    public GetAppInstanceIdTask(MeasurementController controller, BlockingResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.put(null);
    }
}

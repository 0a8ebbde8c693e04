package play.services.client;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play services' register-listener call: registers, then completes its task. */
public final class RegistrationCall implements Runnable {
    public final RegistrationPair pair;
    public final TaskCompletionSource<Void> source;

    public RegistrationCall(RegistrationPair pair, TaskCompletionSource<Void> source) {
        this.pair = pair;
        this.source = source;
    }

    @Override
    public void run() {
        pair.register.builder.register.run();
        // Completed here at once; in Play services the register method itself completes it.
        source.trySetResult(null);
    }
}

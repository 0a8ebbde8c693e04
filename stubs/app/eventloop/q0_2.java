package app.eventloop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

/** Stand-in for kotlinx.coroutines' private DisposeOnCancel, which the shrunk AdShowCounter names: a cancellation handler that disposes its handle. */
public final class q0_2 implements Function1<Throwable, Unit> {
    public final DisposableHandle handle;

    public q0_2(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}

package app.flow;

import app.util.AdUtils;

import coroutines.Continuation;

import flowsupport.SlotBase;
import flowsupport.SlotSupport;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateSlot extends SlotBase {
  public static final AtomicReferenceFieldUpdater  _state$FU = AtomicReferenceFieldUpdater.newUpdater(
      StateSlot.class,
      Object.class,
      "_state");
  public volatile Object                           _state;

  public StateSlot() {
    _state = null;
  }

  @Override
  public final boolean allocate(Object allocator) {
    boolean rv;
    // A non-null state means in use. Allocation succeeds only on a free slot and marks it with the
    // none state.
    if (_state != null) rv = false;
    else {
      _state = AdUtils.noneState;
      rv = true;
    }
    return rv;
  }

  @Override
  public final Continuation[] free(Object allocator) {
    // Freeing a state slot never leaves continuations to resume.
    _state = null;
    return SlotSupport.EMPTY_RESUMES;
  }
}

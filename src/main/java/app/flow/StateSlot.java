/*
 * Shared-flow slot whose volatile _state also marks whether it is in use: null means free, and
 * allocation stores AdUtils.NoUpdate.
 */
package app.flow;

import app.util.AdUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateSlot extends AbstractSharedFlowSlot {
  /**
   * Field updater for _state, which allows atomic compare-and-set on the field without wrapping it
   * in an AtomicReference.
   */
  public static final AtomicReferenceFieldUpdater  _state$FU = AtomicReferenceFieldUpdater.newUpdater(
      StateSlot.class,
      Object.class,
      "_state");
  public volatile Object                           _state;

  public StateSlot() {
    _state = null;
  }

  @Override
  public final boolean allocateLocked(Object allocator) {
    boolean rv;
    // An occupied slot refuses a second allocation and returns false; a free slot is marked and
    // returns true.
    if (_state != null) rv = false;
    else {
      _state = AdUtils.NoUpdate;
      rv = true;
    }
    return rv;
  }

  @Override
  public final Continuation[] freeLocked(Object allocator) {
    _state = null;
    // Freeing resumes nothing, so the shared empty array is returned.
    return AbstractSharedFlowKt.EMPTY_RESUMES;
  }
}

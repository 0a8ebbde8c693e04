/*
 * Switches the microphone for an ongoing call as a coroutine body. It puts the fragment's
 * AudioManager into mode 2 and then sets the microphone mute state from the muted flag captured at
 * construction. Both create and invoke build a fresh instance with the same fragment and flag.
 * invoke runs the body at once, so the work completes without ever suspending. The fragment's
 * audioManager must be assigned before this runs.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call;

import kotlin.jvm.internal.Intrinsics;
import android.media.AudioManager;


import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.IcsOngoingCallFragment$UiHandler$toggleMic$1", f = "IcsOngoingCallFragment.kt", l = {}, m = "invokeSuspend")
public final class ToggleMicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IcsOngoingCallFragment fragment;
    public final boolean muted;

    // Arity 2 matches the Function2 shape of (scope, continuation); completion is resumed when the
    // body finishes.
    public ToggleMicCoroutine(IcsOngoingCallFragment icsOngoingCallFragment, boolean z, Continuation<? super ToggleMicCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = icsOngoingCallFragment;
        this.muted = z;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> c) {
        return (Continuation<Unit>) (Continuation) new ToggleMicCoroutine(this.fragment, this.muted, (Continuation) c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument, the coroutine scope, is ignored; only the continuation goes into the
        // new instance.
        Continuation p2 = (Continuation) obj2;
        ToggleMicCoroutine coroutine = new ToggleMicCoroutine(this.fragment, this.muted, p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the value passed in is a failed Result; the usual Unit passes through
        // untouched.
        ResultKt.throwOnFailure(obj);
        AudioManager audioManager = this.fragment.audioManager;
        if (audioManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        audioManager.setMode(2);
        AudioManager audioManager2 = this.fragment.audioManager;
        // The field is read and checked again instead of reusing the first local, so a missing
        // manager throws here too.
        if (audioManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        // The flag is negated before use: muted = true calls setMicrophoneMute(false), and muted =
        // false calls setMicrophoneMute(true).
        audioManager2.setMicrophoneMute(!this.muted);
        return Unit.INSTANCE;
    }
}

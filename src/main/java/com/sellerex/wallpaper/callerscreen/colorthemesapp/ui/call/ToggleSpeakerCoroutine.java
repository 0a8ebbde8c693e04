/*
 * Switches the speakerphone for an ongoing call as a coroutine body. It sets the fragment's
 * AudioManager to mode 2 and then turns the speaker on or off from the flag captured when the
 * instance was built. Both create and invoke copy the fragment and flag into a new instance, and
 * invoke runs the body immediately, so nothing suspends. The fragment's audioManager has to be
 * assigned first, or UninitializedPropertyAccessException is thrown.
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

@DebugMetadata(c = "com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call.IcsOngoingCallFragment$UiHandler$toggleSpeaker$1", f = "IcsOngoingCallFragment.kt", l = {}, m = "invokeSuspend")
public final class ToggleSpeakerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IcsOngoingCallFragment fragment;
    public final boolean speakerOn;

    // Arity 2 mirrors the Function2 signature; completion is the continuation resumed after the
    // body.
    public ToggleSpeakerCoroutine(IcsOngoingCallFragment icsOngoingCallFragment, boolean z, Continuation<? super ToggleSpeakerCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = icsOngoingCallFragment;
        this.speakerOn = z;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> c) {
        return (Continuation<Unit>) (Continuation) new ToggleSpeakerCoroutine(this.fragment, this.speakerOn, (Continuation) c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the continuation is used; the scope argument in obj is dropped.
        Continuation p2 = (Continuation) obj2;
        ToggleSpeakerCoroutine coroutine = new ToggleSpeakerCoroutine(this.fragment, this.speakerOn, p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if a failed Result was delivered, otherwise continues.
        ResultKt.throwOnFailure(obj);
        AudioManager audioManager = this.fragment.audioManager;
        if (audioManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        audioManager.setMode(2);
        AudioManager audioManager2 = this.fragment.audioManager;
        if (audioManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        // The flag is negated: speakerOn = false calls setSpeakerphoneOn(true), and speakerOn =
        // true turns the speaker off.
        audioManager2.setSpeakerphoneOn(!this.speakerOn);
        return Unit.INSTANCE;
    }
}

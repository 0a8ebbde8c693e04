package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import play.services.client.ApiCall;
import play.services.client.ApiManager;

/**
 * Stand-in for Play services' GoogleApi (obfuscated b_2): there are no Play services here, so a
 * call runs in process against the host's services and completes its task.
 */
public abstract class b_2 {
    public final Context context;
    public final ApiManager i = ApiManager.INSTANCE;

    protected b_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** doRead / doWrite: runs the call's action and hands back its task. */
    public final Task b(int kind, ApiCall call) {
        TaskCompletionSource source = new TaskCompletionSource();
        i.prepareTask(source, call.code, this);
        // Runs synchronously here; GoogleApi calls complete asynchronously.
        call.action.run(this, source);
        return source.getTask();
    }
}

/*
 * A TimerTask that hands its Runnable to a Handler on each run, so work timed on the Timer's
 * background thread executes on the Handler's thread.
 */
package com.ixtador.satta_matka.activity;

import android.os.Handler;

import java.util.TimerTask;

public final class RunnablePostTask extends TimerTask {
    public final Handler handler;
    public final Runnable task;

    public RunnablePostTask(Handler handler, SliderStep runnable) {
        this.handler = handler;
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.handler.post(this.task);
    }
}

/*
 * Tracks camera capture sessions in three insertion-ordered sets, all guarded by one lock. It
 * closes them when the camera device closes, disconnects or reports an error. getAllSessions takes
 * a snapshot of the open and active sets. The nested SessionStateCallback uses that snapshot to
 * clear every set under the lock and then closes each session outside it. On disconnect and error,
 * it first hands a copy of the active and open sessions to the executor.
 */
package app.workers;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import app.workers.o2_2;
import app.workers.w1_2;

public final class CameraSessionTracker {
    public final Executor executor;
    public final Object lock;
    public final LinkedHashSet openSessions;
    public final LinkedHashSet closingSessions;
    public final LinkedHashSet activeSessions;
    public final SessionStateCallback stateCallback;

    public final List<o2_2> getAllSessions() {

       ArrayList sessions;
      // Java monitors are reentrant, so the nested blocks on the same lock just re-enter it. Open
      // sessions are listed before active ones, and closingSessions is not part of the snapshot.
      synchronized (this.lock) {
         sessions = new ArrayList();
         Collection openSessions;
            {

               synchronized (this.lock) {
                  openSessions = new ArrayList(this.openSessions);

               }

            }

            sessions.addAll(openSessions);
            synchronized (this.lock) {
                openSessions = new ArrayList(this.activeSessions);

            }

            sessions.addAll(openSessions);

      }

      return sessions;
   }

   // Closes every tracked session that comes before the given one.
   public final void closePriorSessions(o2_2 currentSession) {
      // Order follows getAllSessions: open sessions first, then active ones, each in insertion
      // order. If currentSession is not in the list, every listed session is closed.
      Iterator iterator = this.getAllSessions().iterator();

        while (true) {
            while (iterator.hasNext()) {
                o2_2 session = (o2_2) iterator.next();

                if (session == currentSession) {
                    break;
                }

                session.c();
            }

            return;
        }
   }

    public CameraSessionTracker(Executor executor) {
        this.lock = new Object();
        this.openSessions = new LinkedHashSet();
        this.closingSessions = new LinkedHashSet();
        this.activeSessions = new LinkedHashSet();
        this.stateCallback = new SessionStateCallback();
        this.executor = executor;}

    final class SessionStateCallback extends CameraDevice.StateCallback {
        public void onOpened(CameraDevice camera) {
        }

        public void onClosed(CameraDevice camera) {
            this.onSessionsReleased();
        }

        public void onDisconnected(CameraDevice camera) {
            this.dispatchClose();
            this.onSessionsReleased();
        }

        public void onError(CameraDevice camera, int error) {
            this.dispatchClose();
            this.onSessionsReleased();
        }

        public final void onSessionsReleased() {
            List<o2_2> seen;
            synchronized (lock) {
                seen = getAllSessions();
                // The sets are cleared under the lock, but c() is called after the lock is
                // released, so no session's close work runs while the lock is held.
                activeSessions.clear();
                openSessions.clear();
                closingSessions.clear();
            }

            for (o2_2 session : seen) {
                session.c();
            }
        }

        public final void dispatchClose() {
            // The copy is taken under the lock, so the executor task works on a fixed set even
            // though onSessionsReleased clears the tracked sets right after. A session present in
            // both sets appears only once here.
            Set<o2_2> sessions = new LinkedHashSet<>();
            synchronized (lock) {
                sessions.addAll(activeSessions);
                sessions.addAll(openSessions);
            }
            executor.execute(new w1_2(sessions,0));
        }
    }
}

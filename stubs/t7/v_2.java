// Stand-in for Google Mobile Ads' VideoController (t7.v_2): lock a, remote controller b (none: no video).
package t7;

public class v_2 {
    public final Object a = new Object();
    public Object b;

    /**
     * Ignores the callbacks in this stub, unlike VideoController, which keeps them for later video
     * events.
     */
    public void a(a callbacks) {
    }

    public void b(Object remoteController) {
        synchronized (a) {
            b = remoteController;
        }
    }

    /** Stand-in for VideoLifecycleCallbacks: a is the end of the video. */
    public abstract static class a {
        public void a() {
        }
    }
}

// Stand-in for Google Mobile Ads' settings holder (z7.a3_2): lock e, remote side f (none here), configuration g.
package z7;

import android.os.RemoteException;

import t7.s_2;

public class a3_2 {
    public static final a3_2 instance = new a3_2();
    public final Object e = new Object();
    public Remote f;
    public s_2 g;

    public static a3_2 c() {
        return instance;
    }

    /** The remote settings manager; no remote side exists in the stand-in. */
    public interface Remote {
        void l2(t3 configuration) throws RemoteException;
    }
}

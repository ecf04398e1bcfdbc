// Stand-in for Google Mobile Ads' MediaContent (z7.f3_2): remote side a (no video), video controller b.
package z7;

import android.os.RemoteException;

import t7.v_2;

public class f3_2 {
    public final Remote a = () -> null;
    public final v_2 b = new v_2();

    /** The remote media content: f is its video controller. */
    public interface Remote {
        Object f() throws RemoteException;
    }
}

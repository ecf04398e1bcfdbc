// Stand-in for Google Mobile Ads' native AdLoader builder (z7.m0_2): C3 adds the native listener, a builds the loader.
package z7;

import android.os.RemoteException;

import app.util.c30;

public class m0_2 extends j3_2 {
    public void C3(c30 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void r3(a4_2 listener) throws RemoteException {
    }

    public i3_2 a() throws RemoteException {
        return new i3_2(this);
    }
}

// Stand-in for Google Mobile Ads' remote full-screen ad (z7.q0_2): n1 keeps the callback; O1 shows a blank ad, reporting shown then dismissed on the main thread.
package z7;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import z8.b_2;

public class q0_2 {
    public y_2 callback;

    public void n1(y_2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void O1(b_2<?> activity, y_2 callback) throws RemoteException {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.c.c());
        main.post(() -> callback.c.a());
    }
}

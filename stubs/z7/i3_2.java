// Stand-in for Google Mobile Ads' native loader (z7.i3_2): b4 hands a blank native ad to the listener on the main thread.
package z7;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.util.b30;

public class i3_2 {
    public final j3_2 state;

    public i3_2(j3_2 state) {
        this.state = state;
    }

    public void b4(r2_2 request) throws RemoteException {
        if (state.nativeListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> state.nativeListener.a.a(new b30()));
        }
    }
}

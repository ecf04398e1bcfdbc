// Stand-in for Google Mobile Ads' background native load task (t7.x_2): runs the loader's load.
package t7;

import android.os.RemoteException;

import z7.r2_2;

public class x_2 implements Runnable {
    public final e_2 loader;
    public final r2_2 request;

    public x_2(e_2 loader, r2_2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.b4(loader.a.a(loader.b, request));
        } catch (RemoteException ignored) {
        }
    }
}

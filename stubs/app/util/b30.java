// Stand-in for Google Mobile Ads' native ad (app.util.b30): a blank ad, no assets (remote side a gives none, icon c none).
package app.util;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import h8.b_2;
import z7.f3_2;

public class b30 extends b_2 {
    public final Assets a = new Assets();
    public Icon c;
    public final f3_2 media = new f3_2();

    @Override
    public String a() {
        return null;
    }

    @Override
    public f3_2 b() {
        return media;
    }

    @Override
    public Double c() {
        return null;
    }

    /** The remote native ad: q headline, m call to action, l advertiser. */
    public static class Assets {
        public String q() throws RemoteException {
            return null;
        }

        public String m() throws RemoteException {
            return null;
        }

        public String l() throws RemoteException {
            return null;
        }
    }

    /** The icon image: b is its drawable. */
    public static class Icon {
        public Drawable b;
    }
}

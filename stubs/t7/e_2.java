// Stand-in for Google Mobile Ads' AdLoader (t7.e_2): request maker a, context b, loader c.
package t7;

import android.content.Context;

import z7.i3_2;
import z7.i4;

public class e_2 {
    public final i4 a;
    public final Context b;
    public final i3_2 c;

    public e_2(Context context, i3_2 loader, i4 requestMaker) {
        this.a = requestMaker;
        this.b = context;
        this.c = loader;
    }
}

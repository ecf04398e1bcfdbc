// Stand-in for Google Mobile Ads' loader state (z7.j3_2): the native ad listener, if one was added.
package z7;

import app.util.c30;

public class j3_2 {
    public c30 nativeListener;
}

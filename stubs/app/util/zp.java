// Stand-in for Google Mobile Ads' flag table (app.util.zp): c is the background-load flag.
package app.util;

public class zp {
    public static final do_ c = new do_();
}

// Stand-in for Google Mobile Ads' flag (app.util.do_): e gives its value, off here.
package app.util;

public class do_ {
    public Object e() {
        return Boolean.FALSE;
    }
}

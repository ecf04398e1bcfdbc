// Stand-in for Google Mobile Ads' mediation adapter creator (app.util.xz).
package app.util;

public class xz {
}

// Stand-in for the commit-content listener (q.s_2) that ContentInputConnection casts its d_2 to:
// a() takes the committed content and returns true when it has handled it.
package q;

import android.os.Bundle;

import inputcontent.InputContentInfoCompat;
import t0.d_2;

public interface s_2 extends d_2 {
    boolean a(InputContentInfoCompat info, int flags, Bundle opts);
}

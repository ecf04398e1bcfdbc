// Stand-in for the commit-content listener type (t0.d_2) that ContentInputConnection is handed:
// a marker; the listener that answers is q.s_2.
package t0;

public interface d_2 {
}

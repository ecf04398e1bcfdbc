// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (y7.c_2).
package y7;

public interface c_2 {
    void a(b_2 initializationStatus);
}

// Stand-in for Google Mobile Ads' LoadAdError (t7.m_2): carries nothing.
package t7;

public class m_2 {
}

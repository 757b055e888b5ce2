// Stand-in for the Google Mobile Ads SDK's load error.
package d2;

public class k_2 extends a_2 {
}

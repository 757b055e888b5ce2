// Stand-in for the Google Mobile Ads SDK's ad error.
package d2;

public class a_2 {
}

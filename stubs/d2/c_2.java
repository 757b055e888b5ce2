// Stand-in for the Google Mobile Ads SDK's ad listener.
package d2;

public abstract class c_2 {

    public void e(k_2 loadAdError) {
    }
}

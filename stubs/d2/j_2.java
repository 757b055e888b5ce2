// Stand-in for the Google Mobile Ads SDK's full-screen callback: b() dismissed, c() failed to show.
package d2;

public abstract class j_2 {

    public void b() {
    }

    public void c(a_2 adError) {
    }
}

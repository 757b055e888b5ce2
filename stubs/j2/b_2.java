// Stand-in for the Google Mobile Ads SDK's initialisation status.
package j2;

public class b_2 {
}

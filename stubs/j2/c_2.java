// Stand-in for the Google Mobile Ads SDK's initialisation listener.
package j2;

public interface c_2 {

    void a(b_2 initializationStatus);
}

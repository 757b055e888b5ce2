// Stand-in for the Google Mobile Ads SDK's ad request, built by new f_2.a_2().c().
package d2;

public class f_2 {

    public static class a_2 {

        public f_2 c() {
            return new f_2();
        }
    }
}

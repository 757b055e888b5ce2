// Stand-in for an androidx page transformer: fades a page as it moves off centre.
package androidx.viewpager2.widget;

import android.view.View;

public class c_2 implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1 - Math.abs(position));
    }
}

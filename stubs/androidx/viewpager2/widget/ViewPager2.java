// Stand-in for androidx ViewPager2: shows the current page, one at a time; a horizontal swipe
// moves one page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {

    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder holder;
    private PageTransformer transformer;
    private int current;
    private float downX;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.observer = this::show;
        // Pages are laid out once the view is attached, as a real pager does.
        post(this::show);
    }

    /**
     * Jumps straight to the page, unlike the library, whose one-argument setCurrentItem scrolls
     * smoothly.
     */
    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item != current) {
            current = item;
            for (OnPageChangeCallback callback : callbacks) {
                callback.c(item);
            }
        }
        show();
    }

    public void g(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * Keeps one page view and rebinds it, always passing position 0 to the transformer, whereas
     * the library keeps a RecyclerView of pages and reports offsets while scrolling.
     */
    private void show() {
        int count = adapter.getItemCount();
        if (count == 0) {
            removeAllViews();
            return;
        }
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, 0);
        }
        if (holder.itemView.getParent() == null) {
            addView(holder.itemView);
        }
        adapter.onBindViewHolder(holder, Math.min(current, count - 1));
        if (transformer != null) {
            transformer.transformPage(holder.itemView, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > 50) {
            setCurrentItem(current + (event.getX() < downX ? 1 : -1));
        }
        return true;
    }

    public abstract static class OnPageChangeCallback {

        public void c(int position) {
        }
    }

    public interface PageTransformer {

        void transformPage(View page, float position);
    }
}

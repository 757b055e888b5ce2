// Stand-in for androidx RecyclerView: only the adapter and view holder that ViewPager2 uses.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Not a view here, unlike androidx RecyclerView, which is a ViewGroup.
 */
public class RecyclerView {

    public abstract static class Adapter<VH extends ViewHolder> {

        // Set by the view that shows this adapter's items.
        public Runnable observer;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * Runs a single observer, whereas the library notifies every registered
         * AdapterDataObserver.
         */
        public void notifyDataSetChanged() {
            if (observer != null) {
                observer.run();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}

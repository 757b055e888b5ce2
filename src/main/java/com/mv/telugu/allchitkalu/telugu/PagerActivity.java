/*
 * Shows the tips of one section as swipeable pages. onCreate picks an asset JSON file and a title
 * from HomeScreen.selectedSection, sets up the banner, the pager with its adapter and the buttons,
 * and then parses the file on one background thread into a local list. That list is appended to
 * ApplicationClass.quizItems on the main thread, after which the adapter is notified and the share
 * button is shown. The adapter, the buttons and the page callback all work from that shared list
 * and from currentIndex. Interstitials are requested through showInterstitial when section 1 opens
 * and again on later pages.
 */
package com.mv.telugu.allchitkalu.telugu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.c_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

import adloader.BannerAdLoader;
import model.QuizItem;

public class PagerActivity extends Activity {

    /**
     * Static, so it keeps the file of the last section opened; onCreate sets it before loading,
     * and a selectedSection outside 0 to 3 reuses the previous file.
     */
    static String assetFileName = "a.json";

    Handler mainHandler;
    ExecutorService executor;
    Typeface typeface;

    ProgressDialog loadingDialog;
    TextView titleView;
    Button shareButton, previousButton, nextButton;
    PagerAdapter adapter;
    ViewPager2 pager;

    ApplicationClass app;

    /**
     * The page the buttons and share act on; the page callback and both buttons update it.
     */
    int currentIndex = 0;
    /**
     * This default title stays for section 3 and for any value outside 0 to 3, since only cases 0
     * to 2 replace it.
     */
    String title = " తెలుగు చిట్కాలు";

    /**
     * Reads the whole asset into one buffer and decodes it as UTF-8; on any exception it prints
     * the trace and returns null, which makes the parse in the loader fail and leaves the list
     * empty.
     */
    static String loadAssetJson(Context context) {

        try {
            InputStream is = context.getAssets().open(assetFileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset so a new page count starts from the first page.
        currentIndex = 0;
        setContentView(R.layout.activity_pager);

        app = (ApplicationClass) getApplication();
        titleView = findViewById(R.id.app_title);

        // For example, selectedSection 1 selects v.json and also calls showInterstitial as soon as
        // the section opens.
        switch (HomeScreen.selectedSection) {

            case 0:
                assetFileName = "a.json";
                title = "ఆరోగ్య చిట్కాలు";
                break;
            case 1:
                assetFileName = "v.json";
                title = "వంటింటి చిట్కాలు";
                app.showInterstitial(PagerActivity.this);
                break;
            case 2:
                assetFileName = "b.json";
                title = "సౌందర్య చిట్కాలు";
                break;

            case 3:
                assetFileName = "m.json";
                break;
        }

        titleView.setText(title);

        new BannerAdLoader(this, this).load(findViewById(R.id.adContainer));
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading");

        pager = findViewById(R.id.viewpager);
        pager.g(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void c(int position) {

                super.c(position);

                currentIndex = position;

                // Show an interstitial every 22 pages.
                if (position % 22 == 0 && position != 0) {
                    app.showInterstitial(PagerActivity.this);
                }
            }
        });

        pager.setPageTransformer(new c_2());

        adapter = new PagerAdapter();
        pager.setAdapter(adapter);

        shareButton = findViewById(R.id.share);
        shareButton.setVisibility(View.INVISIBLE);
        previousButton = findViewById(R.id.previous);
        nextButton = findViewById(R.id.next);

        previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Wraps backwards: with 10 items, pressing this at index 0 gives -1, which becomes
                // 9.
                currentIndex = currentIndex - 1;
                if (currentIndex < 0)
                    currentIndex = app.quizItems.size() - 1;
                pager.setCurrentItem(currentIndex);

            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Wraps forwards: with 10 items, index 9 becomes 10, which is above 9, so it
                // returns to 0.
                currentIndex = currentIndex + 1;
                if (currentIndex > app.quizItems.size() - 1)
                    currentIndex = 0;
                pager.setCurrentItem(currentIndex);

            }
        });

        // The button stays invisible until the loader's main-thread post runs, so taps cannot
        // reach this code before loading has finished.
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String body = app.quizItems.get(currentIndex).getTitle() + "\n" + app.quizItems.get(currentIndex).getTip();
                intent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(intent, "Share with"));
            }
        });

        typeface = Typeface.createFromAsset(getAssets(), "Ramabhadra.ttf");
        titleView.setTypeface(typeface);

        // The task runs on one thread; shutdown after execute still lets the queued task finish,
        // and the thread then ends.
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
        // Cleared first, on the main thread, so items from a previously opened section do not
        // remain.
        app.quizItems.clear();
        // Filled only by the background thread and handed over through the posted Runnable, so the
        // shared list is changed only on the main thread.
        final ArrayList<QuizItem> items = new ArrayList<>();
        executor.execute(new Runnable() {

            @Override
            public void run() {

                try {
                    // A missing key or bad JSON ends the loop at that element; items already added
                    // stay, and the post below still runs.
                    JSONArray jArray = new JSONArray(loadAssetJson(getApplicationContext()));

                    for (int i = 0; i < jArray.length(); i++) {

                        QuizItem item = new QuizItem();
                        item.setTitle(jArray.getJSONObject(i).getString("title"));
                        item.setTip(jArray.getJSONObject(i).getString("tip"));
                        items.add(item);
                    }
                } catch (Exception ex) {
                }

                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {

                        // Posted to the main looper because adapter notifications and view changes
                        // must run on the UI thread, where the adapter reads the shared list.
                        app.quizItems.addAll(items);
                        adapter.notifyDataSetChanged();
                        shareButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        executor.shutdown();
    }

    /**
     * Reads ApplicationClass.quizItems directly, so the count is 0 until the loaded items are
     * added and notifyDataSetChanged runs.
     */
    public class PagerAdapter extends RecyclerView.Adapter<PagerAdapter.PageViewHolder> {

        public class PageViewHolder extends RecyclerView.ViewHolder {

            public TextView questionView, answerView;

            /**
             * Uses the activity's typeface field; holders are created only once the list is
             * non-empty, which happens in a main-thread post after onCreate has set that field.
             */
            public PageViewHolder(View view) {
                super(view);

                questionView = view.findViewById(R.id.question);
                answerView = view.findViewById(R.id.ans);

                questionView.setTypeface(typeface);
                answerView.setTypeface(typeface);
            }
        }

        @Override
        public int getItemCount() {
            return app.quizItems.size();
        }

        @Override
        public void onBindViewHolder(PageViewHolder holder, int position) {
            bindQuizItem(holder, position);
        }

        /**
         * The position indexes quizItems directly, so it must be below the size that getItemCount
         * reported.
         */
        public void bindQuizItem(PageViewHolder holder, int position) {

            holder.questionView.setText(app.quizItems.get(position).getTitle());
            holder.answerView.setText(app.quizItems.get(position).getTip());
        }

        @Override
        public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The parent is passed only to supply layout params; false leaves attaching the view
            // to RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_layout, parent, false);
            return new PageViewHolder(view);
        }
    }
}

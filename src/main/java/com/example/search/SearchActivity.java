package com.example.search;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.SiteAdapter;

/**
 * The launcher's search screen (its launch parameters: SearchLaunchParams): the hot words and top
 * sites read from HotWord.txt and TopSites.txt (TaggedRunnable kinds 20 and 21), each section hidden
 * while its file is missing or empty.
 */
public class SearchActivity extends AppCompatActivity {
    /** The hot words section. */
    public static final class HotWordBinding {
        public LinearLayout hotWordLayout;
    }

    /** The top sites section. */
    public static final class TopSitesBinding {
        public RecyclerView topSitesLayout;
    }

    public final HotWordBinding hotWordBinding = new HotWordBinding();
    public final TopSitesBinding topSitesBinding = new TopSitesBinding();
    public List<String> hotWords = new ArrayList<>();
    public List<SiteAdapter.Site> topSites = new ArrayList<>();
    public final SiteAdapter siteAdapter = new SiteAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        hotWordBinding.hotWordLayout = new LinearLayout(this);
        hotWordBinding.hotWordLayout.setOrientation(LinearLayout.VERTICAL);
        hotWordBinding.hotWordLayout.setVisibility(View.GONE);
        topSitesBinding.topSitesLayout = new RecyclerView(this);
        topSitesBinding.topSitesLayout.setLayoutManager(new LinearLayoutManager(this));
        topSitesBinding.topSitesLayout.setAdapter(siteAdapter);
        topSitesBinding.topSitesLayout.setVisibility(View.GONE);
        root.addView(hotWordBinding.hotWordLayout);
        root.addView(topSitesBinding.topSitesLayout);
        setContentView(root);
    }

    /** One row per hot word. */
    public void showHotWords() {
        hotWordBinding.hotWordLayout.removeAllViews();
        for (String word : hotWords) {
            TextView view = new TextView(this);
            view.setText(word);
            hotWordBinding.hotWordLayout.addView(view);
        }
    }

    /** HotWord.txt: one word or phrase a line; blank lines are skipped. */
    public static List<String> parseHotWords(String text) {
        List<String> words = new ArrayList<>();
        for (String line : text.split("\n")) {
            if (!line.trim().isEmpty()) {
                words.add(line.trim());
            }
        }
        return words;
    }

    /** TopSites.txt: one site a line, "title,address"; a line without an address is skipped. */
    public static List<SiteAdapter.Site> parseTopSites(String text) {
        List<SiteAdapter.Site> sites = new ArrayList<>();
        for (String line : text.split("\n")) {
            int comma = line.indexOf(',');
            if (comma > 0 && comma < line.trim().length() - 1) {
                sites.add(new SiteAdapter.Site(line.substring(0, comma).trim(), line.substring(comma + 1).trim()));
            }
        }
        return sites;
    }
}

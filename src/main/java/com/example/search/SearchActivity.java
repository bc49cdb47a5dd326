/*
 * Builds the search screen in code: a row with the input and a clear button, then a history
 * container, then a suggestion container. The suggestion container holds the hot-word and top-site
 * sections, both hidden at first. A text watcher swaps what shows under the box as it empties or
 * fills. A background thread fetches both files, hands the hot words to a callback, saves the
 * sites, and then posts the top-site display to the UI thread.
 */
package com.example.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHolder;
import unnamed.ClickDispatcher;
import unnamed.FileUtils;
import unnamed.ServerText;
import unnamed.SiteAdapter;
import unnamed.TaggedRunnable;
import unnamed.TypedHolder;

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

    /**
     * The search box and what shows under it: the history and the suggestions (hot words, top
     * sites) while the box is empty; typing shows the clear button, which empties the box and
     * brings them back (ClickDispatcher kind 8).
     */
    public static final class Binding {
        public EditText searchInput;
        public View clearButton;
        public LinearLayout historyContainer;
        public LinearLayout suggestContainer;
    }

    public final Binding binding = new Binding();
    public final HotWordBinding hotWordBinding = new HotWordBinding();
    public final TopSitesBinding topSitesBinding = new TopSitesBinding();
    /**
     * Start empty, so showHotWords draws no rows before any words are loaded.
     */
    public List<String> hotWords = new ArrayList<>();
    public List<SiteAdapter.Site> topSites = new ArrayList<>();
    /**
     * One adapter for the life of the activity, attached to the top-sites list in onCreate.
     */
    public final SiteAdapter siteAdapter = new SiteAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        hotWordBinding.hotWordLayout = new LinearLayout(this);
        hotWordBinding.hotWordLayout.setOrientation(LinearLayout.VERTICAL);
        // Nothing in onCreate makes this section visible, so it stays hidden until the loaded
        // words are shown.
        hotWordBinding.hotWordLayout.setVisibility(View.GONE);
        topSitesBinding.topSitesLayout = new RecyclerView(this);
        topSitesBinding.topSitesLayout.setLayoutManager(new LinearLayoutManager(this));
        topSitesBinding.topSitesLayout.setAdapter(siteAdapter);
        topSitesBinding.topSitesLayout.setVisibility(View.GONE);
        LinearLayout searchRow = new LinearLayout(this);
        binding.searchInput = new EditText(this);
        // Single line, so the Enter key doesn't add a line break to the query.
        binding.searchInput.setSingleLine(true);
        Button clearButton = new Button(this);
        clearButton.setText("Clear");
        // Hidden at first to match the empty box; the text watcher shows it once text is typed.
        clearButton.setVisibility(View.GONE);
        binding.clearButton = clearButton;
        clearButton.setOnClickListener(new ClickDispatcher(this, 8));
        // Width 0 with weight 1 gives the input all the row width the button leaves.
        searchRow.addView(binding.searchInput, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        searchRow.addView(clearButton);
        binding.historyContainer = new LinearLayout(this);
        binding.historyContainer.setOrientation(LinearLayout.VERTICAL);
        binding.suggestContainer = new LinearLayout(this);
        binding.suggestContainer.setOrientation(LinearLayout.VERTICAL);
        // Added in this order, so the hot words appear above the top sites.
        binding.suggestContainer.addView(hotWordBinding.hotWordLayout);
        binding.suggestContainer.addView(topSitesBinding.topSitesLayout);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including one made in code such as clearing the box, so
                // emptying the box by any means brings history and suggestions back.
                boolean empty = s.length() == 0;
                binding.clearButton.setVisibility(empty ? View.GONE : View.VISIBLE);
                binding.historyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.suggestContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
        root.addView(searchRow);
        root.addView(binding.historyContainer);
        root.addView(binding.suggestContainer);
        setContentView(root);
        // The hot words and top sites come from the search server (setting oreo.server, folder
        // search/), off the main thread: TypedHolder.back keeps the words in HotWord.txt and shows
        // them (TaggedRunnable kind 20); the sites go to TopSites.txt, shown by kind 21. Unreachable,
        // the copies kept before are shown.
        String server = ThemeConfigService.serverUrl("search/");
        TypedHolder hotWordCallback = new TypedHolder(this, 0, getApplicationContext(), false);
        // Both fetches run one after the other on this single thread; the top sites are fetched
        // only after the hot-word callback returns.
        new Thread(() -> {
            // fetchText turns a failed fetch into an empty string, so back always gets a string,
            // never null.
            hotWordCallback.back(fetchText(server + "HotWord.txt"));
            String sites = fetchText(server + "TopSites.txt");
            // An empty answer leaves the saved TopSites.txt as it was.
            if (!sites.isEmpty()) {
                FileUtils.writeToFile(this, sites, "TopSites.txt");
            }
            // Views may be touched only on the main thread; this is posted whether or not the
            // fetches succeeded.
            runOnUiThread(new TaggedRunnable(new ActivityHolder(this), 21));
        }).start();
    }

    /** The text at url, or "" when it can't be had. */
    static String fetchText(String url) {
        String text = ServerText.fetch(url);
        // A null from the fetch becomes an empty string, which both parsers turn into an empty
        // list.
        return text == null ? "" : text;
    }

    /** One row per hot word. */
    public void showHotWords() {
        // Clears the earlier rows first, so calling this again replaces the rows instead of adding
        // to them.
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
        // Splits on line feeds only, so a carriage return stays on each line until trim removes
        // it: a\r\n\r\n b \n gives a and b.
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
            // The first comma splits the line and needs a title before it and an address after it:
            // News,x passes, ,x fails, News, fails because the trimmed line ends at the comma, and
            // A,b,c gives title A and address b,c.
            if (comma > 0 && comma < line.trim().length() - 1) {
                sites.add(new SiteAdapter.Site(line.substring(0, comma).trim(), line.substring(comma + 1).trim()));
            }
        }
        return sites;
    }
}

/*
 * Wraps every screen's layout inside a shared toolbar layout. setContentView inflates
 * toolbarLayout, puts the screen's layout into its toolbar_content container and finds the
 * toolbar. After onCreate, onPostCreate colours and titles the toolbar and attaches an insets
 * listener to toolbar_root. j applies the system-bar insets: the top inset becomes the toolbar's
 * top padding and, when asked, the bottom inset becomes the bottom margin of the registered views.
 * setContentView(int) must run before onPostCreate, or mToolbar stays null.
 */
package com.liblauncher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickDispatcher;
import unnamed.ToolbarInsetsListener;

/**
 * An activity whose content sits below a toolbar (back arrow, title); the system bars' insets pad
 * the toolbar and lift the views of getBottomMarginViews.
 */
public class ToolbarActivity extends AppCompatActivity {
    /**
     * This is static, so changing it affects every later setContentView in the process, not one
     * screen.
     */
    public static int toolbarLayout = R.layout.toolbar_activity;
    private Toolbar mToolbar;
    /**
     * Every view added here must have MarginLayoutParams, since j casts each one's layout params.
     */
    private final ArrayList<View> bottomMarginViews = new ArrayList<>();

    public final Toolbar getMToolbar() {
        return mToolbar;
    }

    public final List<View> getBottomMarginViews() {
        return bottomMarginViews;
    }

    public int getToolbarBackgroundColor() {
        return getResources().getColor(R.color.theme_color_primary);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The toolbar layout becomes the window content, and the screen's own layout is attached
        // inside it.
        super.setContentView(toolbarLayout);
        ViewGroup content = findViewById(R.id.toolbar_content);
        LayoutInflater.from(this).inflate(layoutResID, content, true);
        // The toolbar can only be found after the wrapper has been inflated.
        mToolbar = findViewById(R.id.toolbar);
    }

    /**
     * The toolbar and insets are set up once onCreate is done, so a screen's own initToolbar$3 and
     * setupWindowInsets see what it read and looked up (the category screen's title).
     */
    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initToolbar$3();
        setupWindowInsets(findViewById(R.id.toolbar_root), false);
    }

    public void initToolbar$3() {
        mToolbar.setBackgroundColor(getToolbarBackgroundColor());
        // Uses the title as it stands at post-create, so a subclass can set it during onCreate.
        mToolbar.setTitle(getTitle());
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setNavigationOnClickListener(new ClickDispatcher(this, 13));
    }

    public void setupWindowInsets(View view, boolean adjustMargins) {
        // onPostCreate passes false for adjustMargins.
        ViewCompat.setOnApplyWindowInsetsListener(view, new ToolbarInsetsListener(adjustMargins, this));
    }

    /** The status bar pads the toolbar; with takeType the navigation bar lifts the bottom views. */
    public static void j(boolean takeType, ToolbarActivity activity, View view, WindowInsetsCompat insets) {
        // systemBars combines the status and navigation bars, so top and bottom each hold the
        // larger of the bars on that side.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Toolbar toolbar = activity.mToolbar;
        // j can run before setContentView has found a toolbar; the padding is then skipped.
        if (toolbar != null) {
            // Only the top padding is replaced, so repeated insets overwrite it instead of adding
            // up. For example, a 24 px status bar gives a top padding of 24.
            toolbar.setPadding(toolbar.getPaddingLeft(), bars.top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
        if (takeType) {
            for (View bottom : activity.bottomMarginViews) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) bottom.getLayoutParams();
                // Sets rather than adds, e.g. a 48 px navigation bar gives every registered view a
                // 48 px bottom margin.
                lp.bottomMargin = bars.bottom;
                bottom.setLayoutParams(lp);
            }
        }
    }
}

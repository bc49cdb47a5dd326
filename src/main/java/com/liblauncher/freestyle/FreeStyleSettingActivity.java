/*
 * Settings screen for one widget id. Every choice goes through choose: a row tap, the select
 * screen's result, and the start with position 0 and an empty FreeStyleItemBean. choose builds a
 * new read-only StyleOptionsController, stores it in both controller and adapter, and binds it to
 * the preview. The static currentStyle is shared by all instances and outlives the activity.
 */
package com.liblauncher.freestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.welrovan.oreo.R;

import java.util.ArrayList;

import unnamed.ClickListener;
import unnamed.FreeStyleItemListener;
import unnamed.Point2F;
import unnamed.StyleOptionsController;

/**
 * A free-style widget's settings (StyleController opens it with the widget's id): the styles to
 * choose from, a preview of the chosen one, and OK, which saves the style with the widget
 * (ClickListener kind 4). The style list is handed over by its loader (DispatchTask kind 10); "Choose
 * style" picks one on FreeStyleSelectStyleActivity.
 */
public class FreeStyleSettingActivity extends Activity {
    /** The position of the style chosen last. */
    public static int currentStyle;

    public final ArrayList<FreeStyleItemBean> styleItems = new ArrayList<>();
    /** The styles shown (the same list). */
    public final ArrayList<FreeStyleItemBean> items = styleItems;
    /**
     * Defaults to 0 when the intent carries no appWidgetId extra.
     */
    public int appWidgetId;
    public int styleSetting;
    public Object config;
    /** The chosen style, saved by OK. */
    public StyleOptionsController adapter;
    public StyleOptionsController controller;
    /** Redraws the preview when an item of the chosen style changes. */
    public final FreeStyleItemListener listener = (position, bean) -> this.previewView.invalidate();
    public StylePreview previewView;
    public RecyclerView recyclerView;
    public View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_style_setting_activity);
        appWidgetId = getIntent().getIntExtra("appWidgetId", 0);
        // Must be found before the start-up call to choose, because choose binds the preview
        // straight away.
        previewView = findViewById(R.id.free_style_preview);
        progressView = findViewById(R.id.free_style_setting_loading);
        progressView.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.free_style_setting_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new StyleRowsAdapter(styleItems, this::choose));
        // The chosen style comes back in onActivityResult under REQUEST_CODE.
        findViewById(R.id.free_style_choose).setOnClickListener(v -> startActivityForResult(
                new Intent(this, FreeStyleSelectStyleActivity.class), FreeStyleSelectStyleActivity.REQUEST_CODE));
        // A widget starts with the plain style, so OK always has one to save.
        choose(0, new FreeStyleItemBean());
        // A single listener instance serves both OK and cancel.
        ClickListener saveOrClose = new ClickListener(this, 4);
        findViewById(R.id.ok).setOnClickListener(saveOrClose);
        findViewById(R.id.free_style_cancel).setOnClickListener(saveOrClose);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A different request code, a cancelled pick or missing data all leave the current choice
        // as it is.
        if (requestCode == FreeStyleSelectStyleActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // When the position extra is missing, the choice falls back to position 0.
            choose(data.getIntExtra("extra_select_position", 0), (FreeStyleItemBean) data.getSerializableExtra("item_name"));
        }
    }

    /** The style at position becomes the chosen one, shown read-only in the preview. */
    public void choose(int position, FreeStyleItemBean item) {
        // Set before the controller is built, so it changes even if building the controller
        // throws.
        currentStyle = position;
        // A new controller is made on every choice; the previous one is no longer bound to the
        // preview.
        controller = new StyleOptionsController(this, item);
        controller.setEditable(false);
        controller.setConfig(config);
        controller.setListener(listener);
        // After any call to choose, adapter and controller always refer to the same object.
        adapter = controller;
        previewView.bind(controller);
    }

    /** The style list has been handed over: nothing is loading any more. */
    public void onItemsLoaded() {
        progressView.setVisibility(View.GONE);
    }

    /** Draws a style: a dot where each of its app icons sits, over its background. */
    public static class StylePreview extends View {
        /**
         * Anti-aliased, with the colour set once in the constructor, so every dot is dark grey.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private StyleOptionsController style;

        public StylePreview(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.DKGRAY);
        }

        public void bind(StyleOptionsController style) {
            this.style = style;
            // The background is replaced on each bind, so switching styles also switches the
            // backdrop.
            setBackgroundResource(style.getBackgroundRes());
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn until bind has run, for example while the layout is still
            // inflating.
            if (style == null) {
                return;
            }
            // The radius is one twelfth of the shorter side, e.g. 240×120 gives 10.
            float radius = Math.min(getWidth(), getHeight()) / 12f;
            for (Point2F point : style.getPoints()) {
                // Points are fractions of the view's size, e.g. (0.5, 0.25) on 240×120 is drawn at
                // (120, 30).
                canvas.drawCircle(point.x * getWidth(), point.y * getHeight(), radius, paint);
            }
        }
    }
}

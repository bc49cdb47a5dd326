/*
 * Shows a title above a horizontally paging strip of wallpaper thumbnails, sized so that three
 * rounded tiles of a fixed portrait ratio fit the widget. onFinishInflate wires the views, sizes
 * the title like launcher icon labels, and attaches the adapter, a PagerSnapHelper, a spacing
 * decoration and a scroll listener that recolours page-indicator dots once scrolling stops.
 * onMeasure computes the tile size into fields that onBindViewHolder then applies to each item,
 * and Glide loads each item's thumbnail from wallpaperItems. A static flag records whether a touch
 * gesture is under way inside the widget.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.util.RoundRectImageView;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.torrovex.launcher.DeviceProfile;
import com.torrovex.launcher.InvariantDeviceProfile;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.Utilities;

import java.util.ArrayList;

import unnamed.ResourceReadyTask;
import unnamed.WidgetClickListener;
import com.bumptech.glide.Glide;

public class ParallaxWallpaperDisplayWidgetView extends ConstraintLayout {

    /**
     * Static, so it is shared by every instance and readable without a reference to the view;
     * other actions such as ACTION_MOVE leave it unchanged.
     */
    public static boolean sParallaxWidgetTouch;
    /**
     * Backs the adapter and is also read by the item decoration to recognise the last position.
     */
    private final ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>();
    /**
     * Built in onFinishInflate from a Material Components light theme wrapper, so item layouts
     * inflate under that theme whatever theme the host context has.
     */
    private LayoutInflater compatInflater;
    private TextView titleTv;
    private RecyclerView rv;
    private LinearLayout indicator;
    /**
     * Tile size in pixels, written by onMeasure and applied to item layout params at bind time;
     * both stay 0 until the first measure pass.
     */
    private int childWidth = 0;
    private int childHeight = 0;
    /**
     * 8dp in pixels, set in onFinishInflate before any measure or layout, because the decoration
     * and onMeasure both read it.
     */
    private int childPadding;

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxWallpaperDisplayWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The flag is set before super dispatches the event, so it reflects the gesture even when
        // a child consumes the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            sParallaxWidgetTouch = true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            sParallaxWidgetTouch = false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        titleTv = findViewById(R.id.title);
        rv = findViewById(R.id.parallax_display_rv);
        indicator = findViewById(R.id.page_indicator);

        // Title size in pixels is the icon label size times its scale; if either profile is null,
        // the layout's text size is kept.
        final InvariantDeviceProfile profile = LauncherAppState.getInstance(getContext()).getInvariantDeviceProfile();
        if (profile != null) {
            final DeviceProfile dp = profile.getDeviceProfile(getContext());
            if (dp != null) {
                titleTv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, dp.iconTextSizePx * dp.iconTextSizeScale);
            }
        }

        final Adapter adapter = new Adapter();
        rv.setAdapter(adapter);
        childPadding = Utilities.pxFromDp(8, getResources().getDisplayMetrics());
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv);
        // Each tile gets childPadding on top; outer edges get a full childPadding and inner edges
        // half, so two neighbours add up to one full gap, e.g. 16px padding gives first 16/8,
        // middle 8/8, last 8/16 and a 16px gap between any two tiles.
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int pos = parent.getChildAdapterPosition(view);
                outRect.top = childPadding;
                if (pos == 0) {
                    outRect.left = childPadding;
                    outRect.right = childPadding / 2;
                } else if (pos == wallpaperItems.size() - 1) {
                    outRect.left = childPadding / 2;
                    outRect.right = childPadding;
                } else {
                    outRect.left = childPadding / 2;
                    outRect.right = childPadding / 2;
                }
            }
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snap view is the item the PagerSnapHelper settled on; its adapter
                    // position picks the highlighted indicator dot, with the other dots grey.
                    // Indicator children are cast to ShapeableImageView and matched to adapter
                    // positions by index.
                    final int cur = recyclerView.getChildAdapterPosition(snapHelper.findSnapView(recyclerView.getLayoutManager()));
                    for (int i = 0; i < indicator.getChildCount(); i++) {
                        final ShapeableImageView item = (ShapeableImageView) indicator.getChildAt(i);
                        if (i != cur) {
                            item.setColorFilter(0xFFA1A1A1);
                        } else {
                            item.setColorFilter(0xFF4135DF);
                        }
                    }
                }
            }
        });
        final Context themeContext = new ContextThemeWrapper(getContext(), R.style.Theme_MaterialComponents_Light);
        compatInflater = (LayoutInflater) themeContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        setOnClickListener(new WidgetClickListener(this, 11));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Runs only while all four margins are zero; once it writes non-zero margins, later passes
        // keep super's size and the tile size already computed.
        if (lp.topMargin == 0 && lp.bottomMargin == 0 && lp.leftMargin == 0 && lp.rightMargin == 0) {
            int measureWidth = getMeasuredWidth();
            int measureHeight = getMeasuredHeight();
            // Height left for the list after subtracting the title's container.
            final int recyclerViewContainerHeight = measureHeight - ((ViewGroup) titleTv.getParent()).getMeasuredHeight();
            childHeight = recyclerViewContainerHeight - childPadding;
            // Three tiles across with four padding units of gaps: two full outer edges plus two
            // inner gaps made of two halves each.
            childWidth = (measureWidth - (childPadding * 4)) / 3;
            final float childRatio = 1.77f;
            // Tiles keep height = 1.77 × width, limited by whichever side is tighter. With width
            // 1000, padding 16 and list height 600: childHeight 584 and childWidth 312; since
            // 312×1.77 = 552 < 584, the height drops to 552 and the spare height becomes equal top
            // and bottom margins.
            if (childWidth * childRatio < childHeight) {
                childHeight = (int) (childWidth * childRatio);
                final int totalHeight = childHeight + ((ViewGroup) titleTv.getParent()).getMeasuredHeight() + childPadding;
                final int vMargin = (measureHeight - totalHeight) / 2;
                lp.topMargin = vMargin;
                lp.bottomMargin = vMargin;
                measureHeight = totalHeight;
            } else {
                childWidth = (int) (childHeight / childRatio);
                final int totalWidth = childWidth * 3 + (childPadding * 4);
                final int hMargin = (measureWidth - totalWidth) / 2;
                lp.leftMargin = hMargin;
                lp.rightMargin = hMargin;
                measureWidth = totalWidth;
            }
            // Reports the shrunk size, with the leftover space moved into the margins written
            // above.
            setMeasuredDimension(measureWidth, measureHeight);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            getContext();
        }
    }

    /**
     * Raw-typed adapter over wallpaperItems that inflates one rounded image item per position.
     */
    final class Adapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View itemView = compatInflater.inflate(R.layout.simple_round_imageview, parent, false);
            return new Holder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Holder h = (Holder) holder;
            // The shared layout params are changed in place, so every tile takes the size from the
            // most recent onMeasure.
            final ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
            lp.width = childWidth;
            lp.height = childHeight;

            // The extra overlay view is hidden on every tile.
            h.more.setVisibility(View.GONE);

            Glide.with(getContext())
                    .asBitmap()
                    .load(wallpaperItems.get(position).thumbnail)
                    .listener(new RequestListener<Bitmap>() {

                        @Override
                        public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, Target<Bitmap> target,
                                                       @NonNull DataSource dataSource, boolean isFirstResource) {
                            final Bitmap bitmap = resource;
                            // Posts ResourceReadyTask with the holder and bound position onto this
                            // view's message queue. Returning false lets Glide still put the
                            // bitmap into h.iv.
                            post(new ResourceReadyTask(this, h, position));
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException error, Object model, @NonNull Target<Bitmap> target,
                                                    boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide's default for the
                            // target.
                            return false;
                        }
                    })
                    .into(h.iv);

            final WallpaperItem item = wallpaperItems.get(position);
            h.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (h.getAbsoluteAdapterPosition() == 2) {
                        getContext();
                    } else {
                        getContext();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return wallpaperItems.size();
        }
    }

    final class Holder extends RecyclerView.ViewHolder {

        private final RoundRectImageView iv;
        private final View more;

        public Holder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            // Corner radius comes from a dimension resource and is set once when each holder is
            // created.
            iv.cornerRadius = getResources().getDimensionPixelSize(R.dimen.round_corner_20);
            more = itemView.findViewById(R.id.more_view);
        }
    }
}

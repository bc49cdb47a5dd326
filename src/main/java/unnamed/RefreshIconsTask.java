/*
 * Builds two parallel lists, the apps and their drawn icons at matching indices, then posts one UI
 * step that installs a grid adapter over them. The optional save runs right after the post,
 * without waiting for the grid to update. The same activity supplies the design, the app list, the
 * selection flow and the pack folder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.MainActivity;
import com.galnerel.edit.studio.bean.IconConfig;
import com.galnerel.edit.studio.util.ConfigUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Draws every loaded app's icon with the design (on the IO dispatcher), then shows them in the
 * editor's icon grid in place of the loader; a tap on an icon selects that app for the preview.
 * With save set, the pack is then written to its folder again; a failure is toasted.
 */
public final class RefreshIconsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final boolean save;

    public RefreshIconsTask(MainActivity activity, boolean save, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.save = save;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh copy with the same activity and save flag; invoke builds one and
        // runs it at once.
        return new RefreshIconsTask(activity, save, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RefreshIconsTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        IconConfig config = (IconConfig) activity.activeConfigFlow.getValue();
        List<IconInfo> apps = new ArrayList<>();
        List<Bitmap> icons = new ArrayList<>();
        for (Object item : (Collection) activity.configFlow.getValue()) {
            IconInfo app = (IconInfo) item;
            // An app without an icon is left out of both lists, which keeps their indices aligned.
            // With no active design both lists stay empty and the grid shows nothing.
            if (config != null && app.icon != null) {
                apps.add(app);
                icons.add(RefreshTask.render(activity, config, app.icon));
            }
        }
        // Both lists are fully built before this post and never changed after it, so the UI step
        // reads them as they are.
        activity.runOnUiThread(() -> {
            RecyclerView grid = activity.getBinding().iconContainer;
            // The four-column layout manager is made only the first time; later runs only swap the
            // adapter.
            if (grid.getLayoutManager() == null) {
                grid.setLayoutManager(new GridLayoutManager(activity, 4));
            }
            grid.setAdapter(new IconGridAdapter(activity, apps, icons));
            // 0 is View.VISIBLE and 8 is View.GONE, so the grid replaces the loader.
            grid.setVisibility(0);
            activity.getBinding().loadingView.setVisibility(8);
        });
        if (save) {
            try {
                File dir = new File(ConfigUtil.getConfigDir(activity), activity.configName);
                // The result of mkdirs is ignored, and a folder that already exists is fine; an
                // exception from the save lands in the catch below.
                dir.mkdirs();
                MainActivity.saveIconPack(activity, activity, dir, activity.configName, null);
            } catch (Exception e) {
                // The exception goes to ActionRunnable kind 17 on the UI thread, and the task
                // still completes normally.
                activity.runOnUiThread(new ActionRunnable(17, activity, e));
            }
        }
        return Unit.INSTANCE;
    }

    /** The drawn icons, one cell each; a tap selects the cell's app. */
    static final class IconGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final MainActivity activity;
        final List<IconInfo> apps;
        final List<Bitmap> icons;

        IconGridAdapter(MainActivity activity, List<IconInfo> apps, List<Bitmap> icons) {
            this.activity = activity;
            this.apps = apps;
            this.icons = icons;
        }

        @Override
        public int getItemCount() {
            // icons and apps always have equal sizes, so either one gives the count.
            return icons.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            int size = parent.getResources().getDimensionPixelSize(com.welrovan.oreo.R.dimen.icon_editor_grid_icon);
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            // ViewHolder is abstract, hence the empty anonymous subclass; each cell is a square
            // ImageView sized from the dimension resource.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(icons.get(position));
            IconInfo app = apps.get(position);
            // The click stores this cell's app in selectedLayerFlow, the value RefreshTask reads
            // to draw the preview.
            holder.itemView.setOnClickListener(v -> activity.selectedLayerFlow.setValue(app));
        }
    }
}

/*
 * Builds the decoration editor from the binding's two horizontal lists and five sliders. The
 * decoration list and its selector both get c. Tapping an image in the lower list names the picked
 * decoration d after that file and refreshes the icons. A shared SliderChangeListener sends slider
 * moves to applyAdjustment, which writes them into d. A() goes the other way and loads d's values
 * onto the sliders, so it must run only after d is set.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.bean.Decoration;
import com.galnerel.edit.studio.views.SeekbarContainerView;
import com.welrovan.oreo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The icon editor's decoration page: the design's decorations (c) in a list (PositionAction) whose
 * last tile adds one, the one picked (d, DecorationSelector), the user's images under
 * icon_studio/decoration (a tap gives d its image), and d's angle, scale, opacity and offset
 * sliders; each edit redraws the icons.
 */
public class ColorPickerFragment extends BaseConfigFragment implements AdjustmentListener {
    /** The design's decorations. */
    public ArrayList c;
    /** The decoration the sliders edit; none until one is picked. */
    public Decoration d;
    /**
     * Set only in onCreateView, so the slider and image handlers must not run before the view
     * exists.
     */
    public DecorationEditBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.lib_decoration_edit_panel, container, false);
        binding.decorationRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // c is passed in as it stands when the view is built, so it must be set before
        // onCreateView runs.
        binding.decorationRv.setAdapter(new PositionAction(c, new DecorationSelector(this, binding.decorationRv, c)));
        // The image names are read once from the "decoration" view model's current value. The list
        // is not observed, so names that arrive later show only when the view is rebuilt, and a
        // null value would fail in getItemCount.
        List<String> images = new ViewModelProvider(this, new AppViewModelFactory(requireActivity().getApplication(), "decoration"))
                .get(AppViewModel.class).backgroundLiveData.getValue();
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return images.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lib_texture_config_bottom_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String name = images.get(position);
                // Each name is resolved under the app's external files directory, for example
                // "a.png" becomes icon_studio/decoration/a.png there. If decodeFile cannot read
                // the file it returns null and the tile shows no image.
                File file = new File(requireContext().getExternalFilesDir(null), "icon_studio/decoration/" + name);
                ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                holder.itemView.setOnClickListener(v -> {
                    // Before any decoration is picked, a tap on an image does nothing.
                    if (d != null) {
                        d.setName(name);
                        // The whole decoration list is redrawn, so the renamed decoration's tile
                        // shows its new image.
                        binding.decorationRv.getAdapter().notifyDataSetChanged();
                        updateIcons();
                    }
                });
            }
        });
        // One listener serves all five sliders, and the key each slider reports decides which
        // field applyAdjustment changes.
        SliderChangeListener listener = new SliderChangeListener(this, this);
        for (SeekbarContainerView slider : new SeekbarContainerView[] {binding.angle, binding.scale, binding.opacity,
                binding.offsetX, binding.offsetY}) {
            slider.listener = listener;
        }
        return binding.getRoot();
    }

    /** The decoration picked (DecorationSelector adds a new one with it). */
    public Decoration y() {
        return d;
    }

    /** Shows the picked decoration on the sliders. */
    public void A() {
        // Maps d's values into slider ranges that start at 0. An angle of -30 becomes 150, a scale
        // of 1.2 becomes 120, and an offset dx of -0.1 becomes 40. d must not be null here.
        binding.angle.setProgress(d.getAngle() + 180);
        binding.scale.setProgress(d.getScale() * 100);
        binding.opacity.setProgress(d.getOpacity());
        binding.offsetX.setProgress(d.getOffset().getDx() * 100 + 50);
        binding.offsetY.setProgress(d.getOffset().getDy() * 100 + 50);
    }

    @Override
    public void applyAdjustment(String key, float value) {
        // Slider moves before a decoration is picked are dropped.
        if (d == null) {
            return;
        }
        // Undoes the mapping in A(). An angle slider value of 150 gives -30, a scale of 120 gives
        // 1.2, and a horizon_dist of 70 gives dx 0.2.
        switch (key) {
            case "angle":
                d.setAngle(value - 180);
                break;
            case "scale":
                d.setScale(value / 100);
                break;
            case "opacity":
                d.setOpacity(value);
                break;
            case "horizon_dist":
                d.getOffset().setDx((value - 50) / 100);
                break;
            // Every key not matched above ends up here, so any such key sets dy, for example 30
            // gives -0.2.
            default:
                d.getOffset().setDy((value - 50) / 100);
        }
    }
}

/*
 * Fragment that edits one Texture. onCreateView inflates the layout and gets an AppViewModel keyed
 * "texture". It copies the texture's values into switches, sliders and a color preview, attaches
 * the texture list, then wires listeners and observes backgroundLiveData. texture must be assigned
 * before onCreateView runs, because getTexture throws UninitializedPropertyAccessException while
 * it is null. getBinding behaves the same way until inflation stores the binding.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.edit.studio.bean.Texture;
import com.welrovan.oreo.R;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextureConfigFragment extends BaseConfigFragment {
   /**
    * Twenty ClickPayload items, one for each name from texture01 to texture20, each built with 0.
    */
   public final ArrayList textures;
   public TextureConfigBinding binding;
   public final TextureAdapter adapter;
   public Texture texture;
   public AppViewModel viewModel;

   public TextureConfigFragment() {
      ArrayList names = CollectionsKt.arrayListOf(new String[]{"texture01", "texture02", "texture03", "texture04", "texture05",
            "texture06", "texture07", "texture08", "texture09", "texture10", "texture11", "texture12", "texture13",
            "texture14", "texture15", "texture16", "texture17", "texture18", "texture19", "texture20"});
      // The capacity is the size of names, 20, because names is a collection; the 10 applies only
      // to input that is not a collection.
      ArrayList payloads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
      for (String name : (ArrayList<String>) names) {
         payloads.add(new ClickPayload(name, 0));
      }

      this.textures = payloads;
      this.adapter = new TextureAdapter(this, new TextureSelectionListener(this, 5));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      inflater.getClass();
      int layoutVersion = TextureConfigBinding.LAYOUT_VERSION;
      TextureConfigBinding inflated = (TextureConfigBinding) DataBindingUtil.inflate(inflater, R.layout.lib_texture_config_bottom_container, container, false);
      inflated.getClass();
      this.binding = inflated;
      Application application = this.requireActivity().getApplication();
      application.getClass();
      AppViewModelFactory factory = new AppViewModelFactory(application, "texture");
      // The provider is scoped to this fragment, so the same model comes back for as long as the
      // fragment's ViewModelStore lives.
      AppViewModel model = new ViewModelProvider(this, factory).get(AppViewModel.class);
      model.getClass();
      this.viewModel = model;
      // setChecked runs before the listener is attached, so the initial value does not reach
      // TextureToggleListener. Every switch below follows the same order.
      this.getBinding().enabledSwitch.setChecked(this.getTexture().getEnabled());
      this.getBinding().enabledSwitch.setOnCheckedChangeListener(new TextureToggleListener(this, 0));
      SliderChangeListener sliderListener = new SliderChangeListener(this, 21);
      this.getBinding().rotationSlider.sliderBinding.seekBar.setProgress((int) this.getTexture().getRotation());
      // Scale maps to progress as (scale + 0.5) * 100, truncated to int: scale 0 gives 50 and
      // scale 0.25 gives 75.
      this.getBinding().scaleSlider.sliderBinding.seekBar.setProgress((int) ((this.getTexture().getScale() + 0.5F) * 100.0F));
      this.getBinding().opacitySlider.sliderBinding.seekBar.setProgress((int) this.getTexture().getFill().getOpacity());
      // The random-rotation toggle is looked up inside the rotation slider, and this step is
      // skipped if that layout lacks it.
      CompoundButton randomRotation = (CompoundButton) this.getBinding().rotationSlider.findViewById(R.id.random_rotation);
      if (randomRotation != null) {
         randomRotation.setChecked(this.getTexture().getRandomRotation());
         randomRotation.setOnCheckedChangeListener(new TextureToggleListener(this, 4));
      }

      // target is a bit field in which 0x1 drives the primary switch and 0x100 the secondary one.
      // Target 0x101 checks both switches, and 0x100 checks only the secondary.
      this.getBinding().primaryTargetSwitch.setChecked((this.getTexture().getTarget() & 1) > 0);
      this.getBinding().primaryTargetSwitch.setOnCheckedChangeListener(new TextureToggleListener(this, 2));
      this.getBinding().secondaryTargetSwitch.setChecked((this.getTexture().getTarget() & 0x100) > 0);
      this.getBinding().secondaryTargetSwitch.setOnCheckedChangeListener(new TextureToggleListener(this, 3));
      // A single SliderChangeListener instance serves all three sliders.
      this.getBinding().rotationSlider.listener = sliderListener;
      this.getBinding().scaleSlider.listener = sliderListener;
      this.getBinding().opacitySlider.listener = sliderListener;
      RecyclerView textureList = this.getBinding().textureList;
      // Orientation 0 lays the texture list out horizontally.
      textureList.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
      this.getBinding().textureList.setAdapter(this.adapter);
      View colorPreview = this.getBinding().fillColorPreview;
      // Only the first hex code is shown. An empty list throws from get(0), and a string
      // Color.parseColor cannot read throws IllegalArgumentException.
      Object hexCode = this.getTexture().getFill().getHexCode().get(0);
      hexCode.getClass();
      colorPreview.setBackgroundColor(Color.parseColor((String) hexCode));
      this.getBinding().fillColorPreview.setOnClickListener(new PreviewClickListener(this, 17));
      this.getBinding().pickColorButton.setOnClickListener(new ClickActionListener(this, 16));
      this.getBinding().fillColorSwitch.setChecked(this.getTexture().getFillColor());
      this.getBinding().fillColorSwitch.setOnCheckedChangeListener(new TextureToggleListener(this, 1));
      AppViewModel currentModel = this.viewModel;
      if (currentModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      LiveData backgroundLiveData = currentModel.backgroundLiveData;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      TextureListObserver listObserver = new TextureListObserver(this, 5);
      // Observing with the view's lifecycle owner stops updates once the view is destroyed, even
      // if the fragment itself lives on.
      backgroundLiveData.observe(viewLifecycleOwner, new FunctionObserver(listObserver, 1));
      return this.getBinding().getRoot();
   }

   public final TextureConfigBinding getBinding() {
      TextureConfigBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return binding;
   }

   public final Texture getTexture() {
      Texture texture = this.texture;
      if (texture == null) {
         Intrinsics.throwUninitializedPropertyAccessException("texture");
         throw null;
      }
      return texture;
   }
}

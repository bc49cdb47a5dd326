/*
 * Handles a tap on a picker option; the constructor's mode selects which picker. In mode 0 the
 * host is a color section: a custom entry of type "color_custom" opens a hue picker sheet. Any
 * other option is toggled in the controller's selected list under exclusive, limit and
 * single-select rules, then recorded as the last selection, the active list is swapped, and a
 * refresh is posted 100 ms later. In any other mode the host holds icon packs: the tapped pack is
 * saved to preferences, pushed to the view model, marked applied, and shown as the list's only
 * item.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.tracing.Trace;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorSectionController;
import com.android.customization.model.color.CustomColorListener;
import com.android.customization.model.color.ExclusiveColorOption;
import com.welrovan.oreo.R;

import java.util.ArrayList;

public final class OptionClickAction implements OptionClickHandler {
    public final int mode;

    public final OptionHost host;
    public final OptionList adapter;

    public OptionClickAction(OptionHost host, OptionList adapter, int mode) {
        this.mode = mode;
        this.host = host;
        this.adapter = adapter;
    }

    @Override
    public final void onOptionClick(OptionItem option) {
        int currentMode = this.mode;
        OptionList list = this.adapter;
        switch (currentMode) {
            case 0:
                // In mode 0 the host must be a ColorSectionController, and at 428 its context must
                // be an AppCompatActivity; otherwise the casts throw ClassCastException.
                ColorSectionController controller = (ColorSectionController) this.host;
                Context context = controller.context;
                ArrayList selected = controller.selectedOptions;
                if (option instanceof ColorCustomOption) {
                    ColorCustomOption.ColorCustomInfo info = (ColorCustomOption.ColorCustomInfo)
                            ((ColorCustomOption) option).getForegroundColors().get(0);
                    // Only the first foreground color's type is checked. A custom option of any
                    // other type falls through to ordinary selection.
                    if (TextUtils.equals(info.getType(), "color_custom")) {
                        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                        CustomColorListener listener = new CustomColorListener(controller, info,
                                option, list);
                        ColorPickerSheet picker = new ColorPickerSheet(R.layout.color_picker_hue_bottom_layout);
                        // The listener is attached before show() so the sheet already has it when
                        // the user picks a hue.
                        picker.listener = listener;
                        fragmentManager.getClass();
                        picker.show(fragmentManager, "ColorPickerBottomSheetFragment");
                        return;
                    }
                }
                // lastSelected is static and shared by every controller. Tapping the option that
                // is already last selected changes nothing and reaches the break.
                if (ColorSectionController.lastSelected != option) {
                    ColorOption colorOption = (ColorOption) option;
                    // Deselect path: a selected, non-exclusive option is removed, together with a
                    // custom option's children. If the list becomes empty, the default option is
                    // added back, so the selection is never left empty.
                    if (selected.contains(colorOption) && !(colorOption instanceof ExclusiveColorOption)) {
                        selected.remove(colorOption);
                        if (colorOption instanceof ColorCustomOption) {
                            selected.removeAll(((ColorCustomOption) colorOption).getColorOptionsChilds());
                        }

                        if (selected.isEmpty()) {
                            selected.add(controller.defaultOption);
                        }
                    } else {
                        // A lone exclusive selection is dropped before anything new is added, so
                        // exclusive and regular options never end up selected together.
                        if (selected.size() == 1 && selected.get(0) instanceof ExclusiveColorOption) {
                            selected.remove(0);
                        }

                        if (colorOption instanceof ExclusiveColorOption) {
                            selected.clear();
                            selected.add(colorOption);
                        } else {
                            // Multi-select adds options until the limit. At the limit, limit 1
                            // with one selection swaps the old for the new. Any other full case,
                            // such as limit 3 with 3 selected, shows a toast naming the limit and
                            // returns without touching lastSelected or refreshing.
                            int limit = IconColorConfig.getMaxColorCount(context);
                            if (!controller.singleSelect) {
                                if (selected.size() < limit) {
                                    selected.add(colorOption);
                                } else {
                                    if (selected.size() != 1 || limit != 1) {
                                        ToastUtils.makeToast(context, 0,
                                                context.getResources()
                                                        .getString(R.string.icon_section_select_color_limit, new Object[]{
                                                                limit
                                                        }))
                                                .show();
                                        return;
                                    }

                                    selected.remove(0);
                                    selected.add(colorOption);
                                }
                            } else {
                                // Single-select replaces the whole selection; a custom option
                                // brings its child options along.
                                selected.clear();
                                selected.add(colorOption);
                                if (colorOption instanceof ColorCustomOption) {
                                    selected.addAll(((ColorCustomOption) colorOption).getColorOptionsChilds());
                                }
                            }
                        }
                    }

                    ColorSectionController.lastSelected = colorOption;
                    OptionList previous = controller.activeList;
                    controller.activeList = list;
                    (new Handler())
                            .postDelayed(new DispatchTask2(controller, 0, list, previous), 100L);
                    return;
                }
                break;
            default:
                IconPackPagesHolder holder = (IconPackPagesHolder) this.host;
                IconPackInfo pack = (IconPackInfo) option;
                Trace.beginSection("IconPackForeground");
                Trace.endSection();
                String packName = pack.name;
                FragmentActivity activity = holder.activity;
                activity.getClass();
                // The preference is written before the LiveData and applied flag change, so
                // observers reacting to them can read the saved name.
                PreferenceUtils.get(activity).putString("icon_pack_prefs", "icon_pack_name",
                        packName);
                ((MutableLiveData) holder.viewModel.packName.getValue()).setValue(packName);
                holder.selectionState.appliedFlag().setValue(Boolean.TRUE);
                holder.currentPack = pack;
                ArrayList packs = new ArrayList();
                packs.add(pack);
                // The list is reduced to the tapped pack alone, then its adapter is told that all
                // of its data changed.
                list.submit(packs);
                list.items = packs;
                list.listAdapter.notifyDataSetChanged();
                Trace.beginSection("IconPackForeground");
                Trace.endSection();
        }
    }
}

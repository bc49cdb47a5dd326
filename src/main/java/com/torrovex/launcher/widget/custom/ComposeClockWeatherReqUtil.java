/*
 * Supplies the six built-in compose clock identifiers, turns request nodes into compose widget
 * beans, and defines a RecyclerView holder that keeps one item's view binding. Each bean comes
 * from its own node, so no separate lookup is involved.
 */
package com.torrovex.launcher.widget.custom;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.NodeBean;
import com.torrovex.launcher.databinding.WidgetThemesItemLayoutBinding;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public abstract class ComposeClockWeatherReqUtil {
    public static final int DEFAULT_VALUE = 0;
    /**
     * One static list shared by every caller; the getter returns this same instance, so a change
     * made through it is seen everywhere.
     */
    private static final ArrayList<String> INTERNAL_COMPOSE = CollectionsKt.arrayListOf(new String[]{"compose_clock_1",
            "compose_clock_2", "compose_clock_3", "compose_clock_4", "compose_clock_5", "compose_clock_6"});

    public static ArrayList<String> getINTERNAL_COMPOSE() {
        return INTERNAL_COMPOSE;
    }

    // Copies each node's name and preview into its widget bean and collects the beans.
    public static ArrayList<ComposeWidgetBean> parseNode(ArrayList<NodeBean> list) {
        ArrayList<ComposeWidgetBean> result = new ArrayList<>();
        Iterator<NodeBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            NodeBean bean = iterator.next();
            // Each node's resources must already be a ComposeWidgetBean or the cast throws; the
            // bean is updated in place rather than copied, and an empty input list gives an empty
            // result.
            ComposeWidgetBean resources = (ComposeWidgetBean) bean.getResources();
            resources.setName(bean.getName());
            resources.setPreviewUrl(bean.getPreview());
            result.add(resources);
        }
        return result;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        private final WidgetThemesItemLayoutBinding itemBinding;

        public Holder(WidgetThemesItemLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public final WidgetThemesItemLayoutBinding getItemBinding() {
            return this.itemBinding;
        }
    }
}

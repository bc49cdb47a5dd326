package com.torrovex.launcher.widget.custom;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.databinding.WidgetThemesItemLayoutBinding;

/**
 * Holds one item binding so a recycled row can reach its views without looking them up again.
 */
public final class ComposeClockWeatherReqUtil$Holder extends RecyclerView.ViewHolder {
    private final WidgetThemesItemLayoutBinding itemBinding;

    public ComposeClockWeatherReqUtil$Holder(WidgetThemesItemLayoutBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }

    /**
     * The binding's root is the view this holder was built around.
     */
    public final WidgetThemesItemLayoutBinding getItemBinding() {
        return this.itemBinding;
    }
}

package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

// Detaches the shared section view from its previous parent before showing it again.
public final class WallpaperBottomSheetFragment extends BottomSheetDialogFragment {
    public WallpaperRecommendSectionView sectionView;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // Light dim of 0.1 keeps content behind the sheet visible.
            window.setDimAmount(0.1f);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = this.sectionView;
        if (view == null) {
            // Recreated by the system: the section view is not restored with the sheet, which closes.
            dismissAllowingStateLoss();
            return null;
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }
}

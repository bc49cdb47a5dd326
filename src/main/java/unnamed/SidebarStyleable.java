package unnamed;

import com.welrovan.oreo.R;

/** The sidebar views' attribute sets. */
public final class SidebarStyleable {
    /** SwitchView's attributes: switchMode (index 0) and switchTitle, the title (index 1). */
    public static final int[] SWITCH_VIEW = R.styleable.SwitchView;
}

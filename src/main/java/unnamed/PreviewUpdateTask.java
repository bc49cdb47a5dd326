/*
 * Carries one preview item and its index; run casts the owner's target to IconShapeSettingActivity
 * and passes both to showPreview.
 */
package unnamed;

import com.extra.iconshape.activity.IconShapeSettingActivity;

/** Shows one shaped preview that SwitchTask 18 built, on the main thread. */
public final class PreviewUpdateTask implements Runnable {
    public final SwitchTask owner;
    public final ShapePreviewItem item;
    public final int index;

    public PreviewUpdateTask(SwitchTask owner, ShapePreviewItem item, int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }

    @Override
    public void run() {
        ((IconShapeSettingActivity) owner.target).showPreview(item, index);
    }
}

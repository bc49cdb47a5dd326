package unnamed;

/**
 * 数据变化回调的抽象类。
 * 子类需实现 onChanged() 方法，以便在数据变化时更新 UI。
 */
public abstract class RecyclerAdapterDataObserver {

    /**
     * Item 改变记录回调方法
     * @param positionStart 改变的起始位置
     * @param itemCount 改变的项目数量
     */
    public void onItemRangeChanged(int positionStart, int itemCount) {
    }

    /**
     * Item 改变记录回调方法，默认转发给两参数的 onItemRangeChanged
     * @param positionStart 改变的起始位置
     * @param itemCount 改变的项目数量
     * @param payload 负载对象，可以为 null
     */
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // Discards the payload, so subclasses that override only the two-argument form still hear
        // about payload changes. The other callbacks default to no-ops, and only onChanged must be
        // implemented.
        onItemRangeChanged(positionStart, itemCount);
    }

    /**
     * Item 插入记录回调方法
     * @param positionStart 插入的起始位置
     * @param itemCount 插入的项目数量
     */
    public void onItemRangeInserted(int positionStart, int itemCount) {
    }

    /**
     * Item 移动记录回调方法
     * @param fromPosition 被移动 Item 的起始位置
     * @param toPosition 被移动 Item 的新位置
     * @param itemCount 被移动的 Item 数量
     */
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    }

    /**
     * Item 删除记录回调方法
     * @param positionStart 删除的起始位置
     * @param itemCount 删除的项目数量
     */
    public void onItemRangeRemoved(int positionStart, int itemCount) {
    }

    /**
     * 数据刷新回调方法
     */
    public abstract void onChanged();

    /**
     * 数据刷新状态恢复策略改变回调方法
     */
    public void onStateRestorationPolicyChanged() {
    }
}

/*
 * A state node that always reports itself active and never empty, and returns itself from self.
 */
package unnamed;

public final class AlwaysActiveState extends StateNode implements ActiveState {

	@Override
	public final AlwaysActiveState self() {
		return this;
	}

	@Override
	public final boolean isActive() {
		return true;
	}

	@Override
	public final boolean isEmpty() {
		return false;
	}

}

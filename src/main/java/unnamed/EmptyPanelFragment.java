/*
 * Adds nothing to BasePanelFragment; all behaviour is inherited.
 */
package unnamed;

public final class EmptyPanelFragment extends BasePanelFragment {
}

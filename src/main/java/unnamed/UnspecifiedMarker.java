package unnamed;

/** Stands for "no value given" (ComposeValue.Unspecified). */
public final class UnspecifiedMarker {
}

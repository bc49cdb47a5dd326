package unnamed;

/** An entry of a picker option list (a colour option, an icon pack). */
public interface OptionItem {
}

package unnamed;

/** What owns a picker option list and answers its clicks (the colour section, the icon pack pages). */
public interface OptionHost {
}

package unnamed;

/** What a section tells its host (the picker's view model) about. */
public interface SectionCallbacks {
}

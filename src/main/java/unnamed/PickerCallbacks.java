package unnamed;

/** The host activity of the customisation sections (DrawerHost's navigator). */
public interface PickerCallbacks {
}

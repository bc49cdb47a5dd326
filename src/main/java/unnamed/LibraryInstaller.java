/*
 * Holds one int, fixed at construction; it has no methods.
 */
package unnamed;

/**
 * The native-library installer that WorkRequestBuilder's native-library kind keeps beside its
 * SystemLibraryLoader (no method reads it yet); kind is the installer's flags.
 */
public final class LibraryInstaller {
    public final int kind;

    public LibraryInstaller(int kind) {
        this.kind = kind;
    }
}

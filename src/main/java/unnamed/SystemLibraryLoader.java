/*
 * Holds one int, kind, set once at construction; the class has no other behaviour.
 */
package unnamed;

/** Loads the app's native libraries (libmmkv.so) from its private lib folder; kind is the loader's flags. */
public final class SystemLibraryLoader {
    public final int kind;

    public SystemLibraryLoader(int kind) {
        this.kind = kind;
    }
}

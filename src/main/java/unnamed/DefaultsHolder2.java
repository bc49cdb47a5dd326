package unnamed;

/**
 * Exposes DefaultValues.DEFAULT_VALUE under this interface's name.
 */
public interface DefaultsHolder2 {
    DefaultValues DEFAULT_VALUE = DefaultValues.DEFAULT_VALUE;
}

package unnamed;

/** Base of the value holders (BaseValueHolder); it holds nothing itself. */
public abstract class AbstractHolder {
}

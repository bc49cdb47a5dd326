/*
 * Base for named shader variables; subclasses fill location for a given program in bindLocation.
 */
package unnamed;

/** A named variable of a GL shader program, and its location once bound (-1 when absent). */
public abstract class ShaderVariable {
    public final String name;
    public int location = -1;

    protected ShaderVariable(String name) {
        this.name = name;
    }

    public abstract void bindLocation(int program);
}

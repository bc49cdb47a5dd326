/*
 * Maps one input to one output by a fixed id chosen at construction. Id 0 takes the value of a
 * Map.Entry as a String, and every other id passes a DynamicScheme to one static
 * MaterialDynamicColors method and returns its result. Instances hold nothing but the id, so one
 * instance per id can be shared.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.Map;
import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Chooses the branch in apply. Ids 1 to 28 each select a different MaterialDynamicColors
     * method, and any other value, negatives included, falls through to the method called after
     * the switch.
     */
    public final int id;

    public DynamicColorMapper(int n) {
        this.id = n;
    }

    /**
     * The raw Function type means callers receive an Object and must cast the result to what their
     * id produces.
     */
    @Override
    public final Object apply(Object object) {
        switch (id) {
            case 0 : {
                // The input must be a Map.Entry whose value is a String or null. A null value is
                // returned as null, and any other value type throws ClassCastException.
                return (String)((Map.Entry)object).getValue();
            }
            case 1 : {
                // Every branch from here on casts the input to DynamicScheme, so passing a map
                // entry or any other type with a nonzero id throws ClassCastException.
                return MaterialDynamicColors.n1((DynamicScheme)object);
            }
            case 2 : {
                return MaterialDynamicColors.e((DynamicScheme)object);
            }
            case 3 : {
                return MaterialDynamicColors.e0((DynamicScheme)object);
            }
            case 4 : {
                return MaterialDynamicColors.E0((DynamicScheme)object);
            }
            case 5 : {
                return MaterialDynamicColors.e2((DynamicScheme)object);
            }
            case 6 : {
                return MaterialDynamicColors.V((DynamicScheme)object);
            }
            case 7 : {
                return MaterialDynamicColors.g0((DynamicScheme)object);
            }
            case 8 : {
                return MaterialDynamicColors.Y((DynamicScheme)object);
            }
            case 9 : {
                return MaterialDynamicColors.H((DynamicScheme)object);
            }
            case 10 : {
                return MaterialDynamicColors.y1((DynamicScheme)object);
            }
            case 11 : {
                return MaterialDynamicColors.i1((DynamicScheme)object);
            }
            case 12 : {
                return MaterialDynamicColors.z((DynamicScheme)object);
            }
            case 13 : {
                return MaterialDynamicColors.l1((DynamicScheme)object);
            }
            case 14 : {
                return MaterialDynamicColors.j1((DynamicScheme)object);
            }
            case 15 : {
                return MaterialDynamicColors.A((DynamicScheme)object);
            }
            case 16 : {
                return MaterialDynamicColors.N0((DynamicScheme)object);
            }
            case 17 : {
                return MaterialDynamicColors.U1((DynamicScheme)object);
            }
            case 18 : {
                return MaterialDynamicColors.W((DynamicScheme)object);
            }
            case 19 : {
                return MaterialDynamicColors.u0((DynamicScheme)object);
            }
            case 20 : {
                return MaterialDynamicColors.q0((DynamicScheme)object);
            }
            case 21 : {
                return MaterialDynamicColors.x1((DynamicScheme)object);
            }
            case 22 : {
                return MaterialDynamicColors.k((DynamicScheme)object);
            }
            case 23 : {
                return MaterialDynamicColors.G0((DynamicScheme)object);
            }
            case 24 : {
                return MaterialDynamicColors.v((DynamicScheme)object);
            }
            case 25 : {
                return MaterialDynamicColors.G1((DynamicScheme)object);
            }
            case 26 : {
                return MaterialDynamicColors.B1((DynamicScheme)object);
            }
            case 27 : {
                return MaterialDynamicColors.d1((DynamicScheme)object);
            }
            case 28 : {
                return MaterialDynamicColors.F1((DynamicScheme)object);
            }
        }
        // Reached for every id outside 0 to 28.
        return MaterialDynamicColors.M((DynamicScheme)object);
    }
}

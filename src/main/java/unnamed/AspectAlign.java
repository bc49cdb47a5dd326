/*
 * Ten alignment choices: none, or x min/mid/max with y min/mid/max.
 */
package unnamed;

public enum AspectAlign {
    none,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax;

    AspectAlign() {
    }
}

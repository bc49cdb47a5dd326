/*
 * Two-valued enum telling whether a match is exact or inexact.
 */
package unnamed;

public enum MatchType {
    EXACT,
    INEXACT
}

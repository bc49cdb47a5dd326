/*
 * Enumerates two error-handling choices, discard or recover.
 */
package unnamed;

public enum ErrorPolicy {
   OnErrorDiscard,
   OnErrorRecover;
}

/*
 * Declares an empty final class with no members or behavior.
 */
package app.adslot;

public final class AdPlaceholder {

}

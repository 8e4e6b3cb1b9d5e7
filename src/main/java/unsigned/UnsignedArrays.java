/*
 * Final class that cannot be instantiated and has no members beyond its private constructor.
 */
package unsigned;

import meta.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u116c/\u06c6", "kotlin/collections/unsigned/UArraysKt___UArraysKt"}, d2 = {}, k = 4, mv = {1, 4, 0}, pn = "kotlin.collections")
public final class UnsignedArrays {
    private UnsignedArrays() {
    }
}

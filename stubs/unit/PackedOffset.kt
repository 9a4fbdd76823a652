// Stand-in for Compose's IntOffset in its packed form (x in the high 32 bits, y in the low), as decompiled callers
// read it (value) and hand it to layout.Placer.placeAt.
package unit

@JvmInline
value class PackedOffset(val value: Long)

/*
 * Reads the ZIP64 extended-information extra field while the extra fields of a zip entry are
 * walked. The lambda is called once for each field, with its header id and data size. For header
 * id 1 it rejects a second occurrence or too small a size. It then reads an 8-byte little-endian
 * value for each 32-bit size or offset that held 0xffffffff. Other header ids read nothing.
 */
package app.zip

import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okio.BufferedSource as BufferedByteReader
import okio.BufferedSource as ByteReader

/**
 * The Ref holders are shared with the caller, so sizes and offsets updated here are visible to it
 * after the walk; seenFlag must start false for each entry.
 */
class Zip64ExtraParser(
    @JvmField val seenFlag: Ref.BooleanRef,
    @JvmField val minLength: Long,
    @JvmField val uncompressedSize: Ref.LongRef,
    reader: BufferedByteReader,
    @JvmField val compressedSize: Ref.LongRef,
    @JvmField val localHeaderOffset: Ref.LongRef
) : Lambda<Unit>(2), (Int, Long) -> Unit {

    @JvmField
    val reader: ByteReader = reader

    override fun invoke(headerId: Int, dataSize: Long) {
        if (headerId == 1) { // ZIP64
            if (seenFlag.element) {
                throw IOException("bad zip: zip64 extra repeated")
            }
            seenFlag.element = true
            // The size check comes after seenFlag is set, so a short field still counts as the one
            // allowed occurrence.
            if (dataSize < minLength) {
                throw IOException("bad zip: zip64 extra too short")
            }
            // 0xffffffff marks a value that is stored in this extra field
            if (uncompressedSize.element == 0xffffffffL) {
                // The reads must follow this order, uncompressed size, then compressed size, then
                // offset, and only for the fields that are marked, so each value lines up with its
                // bytes in the record.
                uncompressedSize.element = reader.readLongLe()
            }
            if (compressedSize.element == 0xffffffffL) {
                compressedSize.element = reader.readLongLe()
            }
            if (localHeaderOffset.element == 0xffffffffL) {
                localHeaderOffset.element = reader.readLongLe()
            }
        }
    }
}

package buffer.util

import buffer.BufferSegment
import buffer.BufferedSourceIo
import buffer.ByteStringOptions

@Suppress("NOTHING_TO_INLINE")
internal inline fun BufferedSourceIo.readUtf8LineStrict(byteCount: Long): String {
    // byteCount is the offset of the '\n'. For "ab\r\n" with byteCount 3, this reads "ab" and
    // skips 2 bytes.
    if (byteCount > 0 && getByte(byteCount - 1) == '\r'.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result: String = readUtf8(byteCount - 1)
        skip(2)
        return result
    } else {
        // Read everything until '\n', which might be the last character in the source.
        val result: String = readUtf8(byteCount)
        skip(1)
        return result
    }
}

internal val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * segmentPos must point at the byte after the one matched to bytes[0]. Callers must ensure
 * bytesLimit - 1 more bytes are readable, because next is followed without an end check.
 */
internal fun rangeEquals(
    segment: BufferSegment,
    segmentPos: Int,
    bytes: ByteArray,
    bytesLimit: Int
): Boolean {
    var s = segment
    var pos = segmentPos
    var limit: Int = s.limit
    var data: ByteArray = s.data

    // The first byte has already been matched by the caller.
    var i = 1
    while (i < bytesLimit) {
        // Hop to the next segment before reading when a match spans segment boundaries.
        if (pos == limit) {
            s = s.next!!
            pos = s.pos
            limit = s.limit
            data = s.data
        }
        if (data[pos] != bytes[i]) return false
        pos++
        i++
    }
    return true
}

/**
 * Returns the matched option index, or the longest complete prefix's index, or -1 if there is
 * none. Returns -2 when selectTruncated is set and the bytes ran out first.
 */
internal fun BufferedSourceIo.selectPrefix(options: ByteStringOptions, selectTruncated: Boolean): Int {
    val head = head ?: return when {
        selectTruncated -> -2
        else -> -1
    }

    // Clone all the fields so they can be mutated as we walk the buffer. This potentially involves walking forward into
    // future segments that we will ultimately discard.
    var s: BufferSegment? = head
    var data: ByteArray = head.data
    var pos: Int = head.pos
    var limit: Int = head.limit

    var prefixIndex = -1
    var node = 0
    scan@ while (true) {
        // Each trie node starts with its choice count (negative means a scan of that many bytes),
        // then the option index completed here (-1 if none).
        val nodeChoices: Int = options.trie[node++]

        // Remember the longest complete match found so far.
        val prefixMatch: Int = options.trie[node++]
        if (prefixMatch != -1) {
            prefixIndex = prefixMatch
        }
        if (s == null) break

        val nextStep: Int
        if (nodeChoices < 0) {
            // A scan node: every one of the following bytes must match in order.
            val scanEnd: Int = node + -nodeChoices
            while (true) {
                val scanByte: Int = data[pos++].toInt() and 0xff
                if (scanByte != options.trie[node++]) return prefixIndex
                val scanComplete = node == scanEnd
                if (pos == limit) {
                    s = s!!.next!!
                    pos = s.pos
                    limit = s.limit
                    data = s.data
                    // Segments link in a ring, so arriving back at head means every byte was
                    // consumed.
                    if (s === head) {
                        // The buffer ended in the middle of the scan.
                        if (!scanComplete) break@scan
                        // A null segment lets the next node's prefix match be recorded before the
                        // loop exits.
                        s = null
                    }
                }
                if (scanComplete) {
                    nextStep = options.trie[node]
                    break
                }
            }
        } else {
            // A selection node: try to select one of the buffer's upcoming bytes.
            val selectChoiceCount: Int = nodeChoices
            val selectByte: Int = data[pos++].toInt() and 0xff
            val selectLimit: Int = node + selectChoiceCount
            while (true) {
                // Not a match after selecting.
                if (node == selectLimit) return prefixIndex
                if (selectByte == options.trie[node]) {
                    // Steps sit selectChoiceCount slots after their choice bytes. With 3 choices
                    // at node..node+2, their steps are at node+3..node+5.
                    nextStep = options.trie[node + selectChoiceCount]
                    if (pos == limit) {
                        s = s!!.next!!
                        pos = s.pos
                        limit = s.limit
                        data = s.data
                        if (s === head) {
                            s = null
                        }
                    }
                    break
                }
                node++
            }
        }

        // A non-negative step is a result; a negative one is the position of the next node.
        if (nextStep >= 0) return nextStep
        // Negative steps hold the next node's position negated.
        node = -nextStep
    }

    // We ran out of bytes.
    return if (selectTruncated) {
        -2
    } else {
        // Without truncation reporting, the longest complete prefix wins, or -1.
        prefixIndex
    }
}

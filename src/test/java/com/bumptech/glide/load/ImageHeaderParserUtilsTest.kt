/*
 * Tests that ImageHeaderParserUtils asks a list of header parsers in turn, each reading from the
 * first byte of the data, until one gives a known answer. The stub Parser recognises one leading
 * byte and records every first byte it is handed. The test can then see that the PNG parser was
 * reached for the stream, buffer and orientation calls, and that the GIF parser, asked first each
 * time, saw the same byte and not one already consumed.
 */
package com.bumptech.glide.load

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import java.io.ByteArrayInputStream
import java.io.FilterInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageHeaderParserUtilsTest {

    /** Reads the first byte it is given; answers only for the byte it knows. */
    class Parser(private val known: Int, private val type: ImageHeaderParser.ImageType) : ImageHeaderParser {
        /**
         * First bytes this parser was given, one entry per call, in call order.
         */
        val seen = mutableListOf<Int>()
        override fun getType(stream: InputStream) = answer(stream.read())
        override fun getType(buffer: ByteBuffer) = answer(buffer.get().toInt() and 0xFF)
        /**
         * Returns 6 when the first byte matches and -1 otherwise, so the utility's result shows
         * which parser answered.
         */
        override fun getOrientation(stream: InputStream, pool: ArrayPool) = if (answer(stream.read()) == type) 6 else -1
        override fun getOrientation(buffer: ByteBuffer, pool: ArrayPool) = if (answer(buffer.get().toInt() and 0xFF) == type) 6 else -1
        private fun answer(first: Int) = (if (first == known) type else ImageHeaderParser.ImageType.UNKNOWN).also { seen += first }
    }

    @Test
    fun parsersAreAskedInTurnFromTheStartOfTheData() {
        val gif = Parser(0x47, ImageHeaderParser.ImageType.GIF)
        val png = Parser(0x89, ImageHeaderParser.ImageType.PNG)
        val parsers = listOf<ImageHeaderParser>(gif, png)
        val pool = LruArrayPool()
        // Starts with 0x89, the byte the png stub knows; gif knows 0x47, answers UNKNOWN, and the
        // search moves on to png.
        val bytes = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)
        // A stream without mark support is wrapped so that each parser reads from the start.
        val unmarkable = object : FilterInputStream(ByteArrayInputStream(bytes)) {
            override fun markSupported() = false
        }

        assertEquals(ImageHeaderParser.ImageType.PNG, ImageHeaderParserUtils.getType(parsers, unmarkable, pool))
        assertEquals(ImageHeaderParser.ImageType.PNG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(bytes)))
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, ByteBuffer.wrap(bytes), pool))
        // Three calls (stream type, buffer type, buffer orientation), each seeing 0x89, so every
        // parser read from the start of the data.
        assertEquals(listOf(0x89, 0x89, 0x89), png.seen)
        assertEquals(List(3) { 0x89 }, gif.seen)
        // A null stream gives -1.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, null as InputStream?, pool))
    }
}

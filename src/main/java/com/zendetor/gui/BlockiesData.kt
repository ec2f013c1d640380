/*
 * Turns an address string into identicon data. It folds the characters into four Int seed words,
 * then takes, in a fixed order, three HSL colours and the cell values from one xorshift stream.
 * Each draw advances the shared seed, so the order of calls in init is part of the output.
 */
package com.zendetor.gui

import android.graphics.Color
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The identicon ("blockies") of an address: three colours and an 8 x 8 grid (mirrored left to
 * right) of 0 = background, 1 = fill, 2 = accent, all drawn from a xorshift generator seeded by
 * the lower-case address. The same address always gives the same picture.
 */
class BlockiesData(address: String?) {
    /**
     * The generator's state, four 32-bit words, all starting at 0 before seeding.
     */
    private val randSeed = IntArray(4)

    val fillColor: Int
    val backgroundColor: Int
    val accentColor: Int
    val imageData: IntArray

    init {
        // Null is read as empty. Lower-casing makes addresses that differ only in letter case give
        // the same picture, and Locale.ROOT keeps this the same whatever the device language.
        val seed = (address ?: "").lowercase(Locale.ROOT)
        for (i in seed.indices) {
            val j = i % 4
            // Each character goes round-robin into one of the four words as word*31 + char code
            // (shl 5 minus itself), and overflow wraps. For example, with "ab", word 0 becomes
            // 0*31+97 = 97 and word 1 becomes 98.
            randSeed[j] = (randSeed[j] shl 5) - randSeed[j] + seed[i].code
        }
        // Each colour takes six draws (one for hue, one for saturation, four for lightness), so
        // the grid starts at draw 19.
        fillColor = createColor()
        backgroundColor = createColor()
        accentColor = createColor()
        imageData = createImageData(SIZE)
    }

    /**
     * One xorshift step shifts the words down one place and builds a new last word from the old
     * first and last. shr is the sign-extending shift. The new word is read as unsigned and
     * divided by 2^31, so the result lies in [0, 2).
     */
    private fun rand(): Double {
        val t = randSeed[0] xor (randSeed[0] shl 11)
        randSeed[0] = randSeed[1]
        randSeed[1] = randSeed[2]
        randSeed[2] = randSeed[3]
        randSeed[3] = randSeed[3] xor (randSeed[3] shr 19) xor t xor (t shr 8)
        return (randSeed[3].toLong() and 0xffffffffL).toDouble() / (1L shl 31).toDouble()
    }

    private fun createColor(): Int {
        // Because rand reaches up to 2, the product runs up to 720, and % 360 folds it back into
        // [0, 360). For example, 1.5 gives 540, which becomes 180.
        val h = (floor(rand() * 360) % 360).toFloat()
        // s = (rand*60 + 40)/100, so a draw of 0.5 gives 0.7. A draw above 1 gives s above 1, and
        // the clamp in hslToColor keeps the channels in range.
        val s = (rand() * 60 + 40).toFloat() / 100f
        // Four draws summed, times 25, over 100. For example, draws of 0.2, 0.4, 0.6 and 0.8 sum
        // to 2.0, which gives l = 0.5.
        val l = ((rand() + rand() + rand() + rand()) * 25).toFloat() / 100f
        return hslToColor(h, s, l)
    }

    private fun createImageData(size: Int): IntArray {
        // With size 8, both widths are 4. An odd size such as 7 gives 4 and 3, so the middle
        // column is not copied.
        val dataWidth = ceil(size / 2.0).toInt()
        val mirrorWidth = size - dataWidth
        val data = IntArray(size * size)
        for (y in 0 until size) {
            // Each row takes dataWidth draws, one per left-half cell.
            val row = IntArray(dataWidth) { floor(rand() * 2.3).toInt() }
            for (x in 0 until dataWidth) {
                data[y * size + x] = row[x]
            }
            for (x in 0 until mirrorWidth) {
                // The right half is the left half reversed. With width 4, column 4 gets row[3] and
                // column 7 gets row[0].
                data[y * size + dataWidth + x] = row[mirrorWidth - 1 - x]
            }
        }
        return data
    }

    /**
     * The usual HSL-to-RGB steps: c is the chroma, x the middle component, and m raises all three
     * to the lightness. For h=0, s=1, l=0.5 this gives c=1, x=0, m=0, which is pure red (255, 0,
     * 0).
     */
    private fun hslToColor(h: Float, s: Float, l: Float): Int {
        val c = (1 - Math.abs(2 * l - 1)) * s
        val x = c * (1 - Math.abs((h / 60f) % 2 - 1))
        val m = l - c / 2
        val (r, g, b) = when {
            h < 60 -> Triple(c, x, 0f)
            h < 120 -> Triple(x, c, 0f)
            h < 180 -> Triple(0f, c, x)
            h < 240 -> Triple(0f, x, c)
            h < 300 -> Triple(x, 0f, c)
            else -> Triple(c, 0f, x)
        }
        // Each channel is truncated rather than rounded, then clamped to 0..255.
        return Color.rgb(
            ((r + m) * 255).toInt().coerceIn(0, 255),
            ((g + m) * 255).toInt().coerceIn(0, 255),
            ((b + m) * 255).toInt().coerceIn(0, 255)
        )
    }

    companion object {
        /**
         * createImageData returns SIZE*SIZE values, stored row by row.
         */
        private const val SIZE = 8
    }
}

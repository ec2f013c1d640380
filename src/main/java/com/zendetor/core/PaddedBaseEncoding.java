/*
 * Base64-style text encoding that requires a 64-character alphabet and uses '=' padding when built
 * from a name and character string. Encoding packs each three input bytes into 24 bits and writes
 * four alphabet characters, leaving one or two trailing bytes to encodeChunk. Decoding first
 * strips trailing padding, then checks the remaining length against the alphabet's valid-padding
 * table, then rebuilds the bytes group by group.
 */
package com.zendetor.core;

import com.google.common.io.BaseEncoding;

import java.io.IOException;

public final class PaddedBaseEncoding extends StandardEncoding {
    public PaddedBaseEncoding(String name, String alphabetChars) {
        this(new EncodingAlphabet(name, alphabetChars.toCharArray()), Character.valueOf('='));
    }

    public PaddedBaseEncoding(EncodingAlphabet alphabet, Character paddingChar) {
        super(alphabet, paddingChar);
        // Alphabets of any other size are rejected by this argument check.
        HexEncoding.checkArgument(alphabet.chars.length == 64);
    }

    @Override
    public int decodeTo(byte[] target, CharSequence chars) throws BaseEncoding.DecodingException {
        CharSequence trimmed = trimTrailingPadding(chars);
        int length = trimmed.length();
        EncodingAlphabet alphabet = this.alphabet;
        // The remainder of the trimmed length modulo charsPerChunk indexes validPadding; a false
        // entry ends in DecodingException instead of a decode.
        if (alphabet.validPadding[length % alphabet.charsPerChunk]) {
            int i = 0;
            int written = 0;
            // Every group of up to four characters yields up to three bytes
            while (i < trimmed.length()) {
                // Each character adds 6 bits; the first two fill bits 23 to 12, which is enough
                // for one complete byte in bits 23 to 16.
                int chunk = (alphabet.decode(trimmed.charAt(i)) << 18) | (alphabet.decode(trimmed.charAt(i + 1)) << 12);
                target[written++] = (byte) (chunk >>> 16);
                // A third character completes a second byte and a fourth a third, so a trailing
                // group of two characters writes one byte and one of three writes two.
                if (i + 2 < trimmed.length()) {
                    chunk |= alphabet.decode(trimmed.charAt(i + 2)) << 6;
                    target[written++] = (byte) ((chunk >>> 8) & 255);
                    if (i + 3 < trimmed.length()) {
                        chunk |= alphabet.decode(trimmed.charAt(i + 3));
                        target[written++] = (byte) (chunk & 255);
                        i += 4;
                    } else {
                        i += 3;
                    }
                } else {
                    i += 2;
                }
            }
            // Returns the number of bytes written; target has to be large enough to hold them.
            return written;
        }
        throw new BaseEncoding.DecodingException("Invalid input length " + trimmed.length());
    }

    @Override
    public void encodeTo(StringBuilder target, byte[] bytes, int length) throws IOException {
        int arrayLength = bytes.length;
        int offset = 0;
        // Checks that length lies within 0 to bytes.length before any byte is read.
        HexEncoding.checkPositionIndexes(0, length, arrayLength);
        while (true) {
            int remaining = length - offset;
            if (remaining < 3) {
                // length now becomes the count of leftover bytes, 0 to 2; a nonzero count goes to
                // encodeChunk.
                length -= offset;
                if (length > 0) {
                    encodeChunk(offset, length, target, bytes);
                    return;
                }
                return;
            }
            int second = offset + 1;
            int third = second + 1;
            // Three bytes form a 24-bit value, e.g. bytes 1, 2, 3 give 0x010203, which splits into
            // the 6-bit indices 0, 16, 8 and 3.
            int chunk = ((bytes[offset] & 255) << 16) | ((bytes[second] & 255) << 8);
            offset = third + 1;
            chunk = chunk | (bytes[third] & 255);
            EncodingAlphabet alphabet = this.alphabet;
            target.append(alphabet.chars[chunk >>> 18]);
            target.append(alphabet.chars[(chunk >>> 12) & 63]);
            target.append(alphabet.chars[(chunk >>> 6) & 63]);
            target.append(alphabet.chars[chunk & 63]);
        }
    }

    @Override
    public TextEncoding withAlphabet(EncodingAlphabet alphabet, Character paddingChar) {
        // A request for another alphabet or padding character returns a new instance of this same
        // class.
        return new PaddedBaseEncoding(alphabet, paddingChar);
    }
}

/*
 * Converts between bytes and hexadecimal text using the tables of one shared HexTranslator. decode
 * hands the whole string to the translator's strict decoder. decodeIgnoringWhitespace pairs digits
 * itself, skipping whitespace, and encodePrefix writes two table characters per input byte. Output
 * is buffered in 36-byte chunks, and any failure is rethrown as a DecoderException or
 * EncoderException carrying the cause.
 */
package com.zendetor.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bouncycastle.util.encoders.DecoderException;
import org.bouncycastle.util.encoders.EncoderException;

public abstract class HexCodec
{
	public static final HexTranslator encoder = new HexTranslator(1);


	public static byte[] decode(
		String data)
	{
		try
		{
			return encoder.decodeStrict(0, data.length(), data);
		}
		catch (Exception e)
		{
			throw new DecoderException("exception decoding Hex string: " + e.getMessage(), e);
		}
	}

	/**
	 * Decode the Hex string, skipping whitespace around and between the digits.
	 */
	public static byte[] decodeIgnoringWhitespace(String data)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		try
		{
			byte[] buf = new byte[36];
			int end;
			// trailing whitespace is cut off first
			for (end = data.length(); end > 0 && HexTranslator.isWhitespace(data.charAt(end - 1)); end--)
			{
			}
			int pos = 0;
			int bufOff = 0;
			while (pos < end)
			{
				for (; pos < end && HexTranslator.isWhitespace(data.charAt(pos)); pos++)
				{
				}
				int next = pos + 1;
				char first = data.charAt(pos);
				byte[] table = encoder.decodingTable;
				byte high = table[first];
				// The low digit is the next non-whitespace character after the high one, so "3 F"
				// decodes like "3F".
				for (; next < end && HexTranslator.isWhitespace(data.charAt(next)); next++)
				{
				}
				pos = next + 1;
				byte low = table[data.charAt(next)];
				// A negative table entry marks a non-hex character, and OR-ing keeps the sign bit
				// if either digit is negative.
				if ((high | low) < 0)
				{
					throw new IOException("invalid characters encountered in Hex string");
				}
				int count = bufOff + 1;
				// The high value is shifted four bits left and ORed with the low one, so 3 and 15
				// give 0x3F.
				buf[bufOff] = (byte)(high << 4 | low);
				// A full 36-byte buffer is written out and reused, and any remainder is written
				// after the loop.
				if (count == 36)
				{
					out.write(buf);
					bufOff = 0;
				}
				else
				{
					bufOff = count;
				}
			}
			if (bufOff > 0)
			{
				out.write(buf, 0, bufOff);
			}
		}
		catch (Exception e)
		{
			throw new DecoderException("exception decoding Hex string: " + e.getMessage(), e);
		}

		return out.toByteArray();
	}

	/**
	 * Encode the first length bytes of the input data producing a Hex encoded byte array.
	 *
	 * @return a byte array containing the Hex encoded data.
	 */
	public static byte[] encodePrefix(byte[] data, int length)
	{
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();

		try
		{
			// A negative length encodes nothing and returns an empty array.
			if (length >= 0)
			{
				byte[] buf = new byte[72];
				int inOff = 0;
				while (length > 0)
				{
					// Each pass encodes at most 36 input bytes into at most 72 characters, so 40
					// bytes run as 36 then 4, giving 72 then 8 characters.
					int chunk = Math.min(36, length);
					int chunkEnd = inOff + chunk;
					int outOff = 0;
					for (; inOff < chunkEnd; inOff++)
					{
						byte value = data[inOff];
						int lowOff = outOff + 1;
						byte[] table = encoder.encodingTable;
						buf[outOff] = table[(value & 0xff) >>> 4];
						outOff += 2;
						buf[lowOff] = table[value & 0xf];
					}
					bOut.write(buf, 0, outOff);
					length -= chunk;
					inOff = chunkEnd;
				}
			}
		}
		catch (Exception e)
		{
			throw new EncoderException("exception encoding Hex string: " + e.getMessage(), e);
		}

		return bOut.toByteArray();
	}
}

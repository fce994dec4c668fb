/*
 * Reads a stream fully into one byte array: toByteArray fills a queue of growing buffers, and join
 * copies them into an array holding exactly the bytes read.
 */
package io.bytes;

import T1.B_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams
{
	public static byte[] join(final ArrayDeque arrayDeque, final int n)
	{
		if (arrayDeque.isEmpty())
		{
			return new byte[0];
		}
		final byte[] array = (byte[]) arrayDeque.remove();
		if (array.length == n)
		{
			return array;
		}
		// copyOf trims or zero-pads the first chunk to n; each later chunk then gives only the
		// bytes still owed.
		final byte[] result = Arrays.copyOf(array, n);
		int length;
		for (int i = n - array.length; i > 0; i -= length)
		{
			final byte[] array2 = (byte[]) arrayDeque.remove();
			length = Math.min(i, array2.length);
			System.arraycopy(array2, 0, result, n - i, length);
		}
		return result;
	}
	public static byte[] toByteArray(final InputStream inputStream) throws IOException {
		inputStream.getClass();
		final ArrayDeque<byte[]> arrayDeque = new ArrayDeque<byte[]>(20);
		// highestOneBit(0) is 0, so the first buffer is 128 bytes.
		int n = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
		int n2 = 0;
		// 2147483639 is the largest byte array size the stream is read into
		while (n2 < 2147483639) {
			final int min = Math.min(n, 2147483639 - n2);
			final byte[] array = new byte[min];
			arrayDeque.add(array);
			int n3 = 0;
			while (n3 < min) {
				final int read = inputStream.read(array, n3, min - n3);
				if (read == -1) {
					return join(arrayDeque, n2);
				}
				n3 += read;
				n2 += read;
			}
			// The next size is four times the last below 4096, else twice, passed through B_2.g0.
			n = B_2.g0((long)n * ((n < 4096) ? 4 : 2));
		}
		// At the cap, one more byte means the data cannot fit in an array.
		if (inputStream.read() != -1) {
			throw new OutOfMemoryError("input is too large to fit in a byte array");
		}
		return join(arrayDeque, 2147483639);
	}
	static {
		new NullOutputStream();
	}
}

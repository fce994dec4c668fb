/*
 * An OutputStream that discards all bytes; array writes only check their argument, and the ranged
 * one also hands off, off+len and the array length to e_2.k.
 */
package io.bytes;

import cast.remote.e_2;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream
{
	@Override
	public final void write(final int b)
	{
	}
	@Override
	public final void write(final byte[] b)
	{
		b.getClass();
	}
	@Override
	public final void write(final byte[] b, final int off, final int len)
	{
		b.getClass();
		e_2.k(off, len + off, b.length);
	}
	@Override
	public final String toString()
	{
		return "ByteStreams.nullOutputStream()";
	}
}

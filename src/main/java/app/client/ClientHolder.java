/*
 * Lazily creates one shared CastSessionAdapter, preferring the application context, and returns it
 * from getClient; the lock on the singleton means concurrent first calls still build only one
 * adapter.
 */
package app.client;

import android.content.Context;

import app.cast.CastSessionAdapter;

public final class ClientHolder
{
	public static final ClientHolder instance;
	public CastSessionAdapter client;
	public static CastSessionAdapter getClient(final Context context)
	{
		synchronized (instance)
		{
			if (instance.client == null)
			{
				final Context ct = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
				instance.client = new CastSessionAdapter(12, ct);
			}
			return instance.client;
		}
	}
	static
	{
		instance = new ClientHolder();
		instance.client = null;
	}
}

/*
 * Translates Lifecycle.Event ordinals into case numbers (ON_RESUME 1, ON_PAUSE 2, ON_DESTROY 3,
 * every other event 0) so a switch on an event can index this table.
 */
package app.ui.listeners;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap
{
	public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
	static
	{
		final int[] map = new int[Lifecycle.Event.values().length];
		// entries whose constant is missing at runtime are left out
		try
		{
			map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
		}
		catch (final NoSuchFieldError e)
		{
		}
		try
		{
			map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
		}
		catch (final NoSuchFieldError e)
		{
		}
		try
		{
			map[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
		}
		catch (final NoSuchFieldError e)
		{
		}
		$SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
	}
}

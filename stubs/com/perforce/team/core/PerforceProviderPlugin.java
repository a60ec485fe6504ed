// Perforce plug-in stand-in: activator.
package com.perforce.team.core;

import org.eclipse.core.runtime.Plugin;

public class PerforceProviderPlugin extends Plugin
{
    private static PerforceProviderPlugin plugin;

    public PerforceProviderPlugin()
    {
        plugin = this;
    }

    public static PerforceProviderPlugin getPlugin()
    {
        return plugin;
    }
}

/*
 * Chooses this Perforce remote-run provider only when the Perforce plugin bundle is newer than
 * 2012.3.0, and lazily builds a subscriber and change set manager that it caches. The no-argument
 * constructor decides whether the provider is active from the bundle version. Both factory methods
 * create their object only while the provider is active, and the manager is built around the
 * subscriber.
 */
package jetbrains.teamcity.vcs.p4.v2012_3;

import com.perforce.team.core.PerforceProviderPlugin;

import jetbrains.teamcity.core.Debug;
import jetbrains.teamcity.core.Util;
import jetbrains.teamcity.vcs.p4.v2009_2.P4RemoterunProvider;
import jetbrains.teamcity.vcs.p4.v2009_2.PerforceChangeSetManager;
import jetbrains.teamcity.vcs.p4.v2009_2.PerforceWorkspaceSubscriber;

import org.eclipse.team.internal.core.subscribers.ActiveChangeSet;
import org.eclipse.team.internal.core.subscribers.ActiveChangeSetManager;
import org.jetbrains.annotations.NotNull;
import org.osgi.framework.Bundle;
import org.osgi.framework.Version;

public class RemoterunProvider extends P4RemoterunProvider
{
    public RemoterunProvider(boolean activeCheck)
    {
        super(activeCheck);
    }

    public RemoterunProvider()
    {
        super(true);
        try
        {
            Bundle bundle = PerforceProviderPlugin.getPlugin().getBundle();
            Version version = Util.getBundleVersion(bundle);
            Version lowest = new Version(2012, 3, 0);
            // The comparison is strict: bundle version 2012.3.0 itself leaves active unchanged,
            // while 2012.3.1 or 2013.1.0 sets it to true.
            if (version.compareTo(lowest) > 0)
            {
                active = true;
                Debug.getInstance().log(Debug.DEBUG_VCS_DETAIL, String.format("Use %s for Perforce serving", getClass().getCanonicalName()));
            } else {
                Debug.getInstance().log(Debug.DEBUG_VCS_DETAIL, String.format("Perforce %s cannot be served by %s", bundle.toString(), getClass().getSimpleName()));
            }
        }
        catch (Throwable t) {
            // Any failure here, such as a missing plugin or an unreadable version, is only logged,
            // and active keeps the value it already had.
            Debug.getInstance().log(Debug.DEBUG_VCS_DETAIL, t.getMessage());
        }
    }

    @Override
    public ActiveChangeSetManager createChangeSetManager(ActiveChangeSet defaultChangeset)
    {
        // defaultChangeset matters only on the call that creates the manager; later calls return
        // the cached manager and ignore the argument. getSubscriber() below also creates the
        // subscriber if it does not exist yet.
        if ((myChangesetManager == null) && isActive())
        {
            // create the change set manager on first use
            myChangesetManager = new PerforceChangeSetManager(getSubscriber(), defaultChangeset);
        }
        return myChangesetManager;
    }

    @Override
    @NotNull
    public PerforceWorkspaceSubscriber getSubscriber()
    {
        // While the provider is inactive, nothing is created and the field is returned as it is,
        // which is null until a subscriber has been made.
        if ((mySubscriber == null) && isActive())
        {
            // create the subscriber on first use
            mySubscriber = new WorkspaceSubscriber();
        }
        return mySubscriber;
    }
}

// Host plug-in stand-in: base remote-run provider.
package jetbrains.teamcity.vcs.p4.v2009_2;

import org.eclipse.team.internal.core.subscribers.ActiveChangeSet;
import org.eclipse.team.internal.core.subscribers.ActiveChangeSetManager;

public abstract class P4RemoterunProvider
{
    protected boolean active;
    protected ActiveChangeSetManager myChangesetManager;
    protected PerforceWorkspaceSubscriber mySubscriber;

    public P4RemoterunProvider(boolean activeCheck)
    {
        active = !activeCheck;
    }

    public boolean isActive()
    {
        return active;
    }

    public abstract ActiveChangeSetManager createChangeSetManager(ActiveChangeSet defaultChangeset);

    public abstract PerforceWorkspaceSubscriber getSubscriber();
}

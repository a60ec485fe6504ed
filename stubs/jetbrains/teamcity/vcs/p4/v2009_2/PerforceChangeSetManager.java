// Host plug-in stand-in: change set manager.
package jetbrains.teamcity.vcs.p4.v2009_2;

import org.eclipse.core.resources.IResource;
import org.eclipse.team.core.diff.IDiff;
import org.eclipse.team.internal.core.subscribers.ActiveChangeSet;
import org.eclipse.team.internal.core.subscribers.ActiveChangeSetManager;

public class PerforceChangeSetManager extends ActiveChangeSetManager
{
    public PerforceChangeSetManager(PerforceWorkspaceSubscriber subscriber, ActiveChangeSet defaultChangeset)
    {
    }

    public IDiff getDiff(IResource resource)
    {
        return null;
    }

    protected String getName()
    {
        return null;
    }

    protected void initializeSets()
    {
    }
}

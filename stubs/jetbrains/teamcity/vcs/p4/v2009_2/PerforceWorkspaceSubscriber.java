// Host plug-in stand-in: base workspace subscriber.
package jetbrains.teamcity.vcs.p4.v2009_2;

import com.perforce.team.core.p4java.IP4File;
import com.perforce.team.core.p4java.IP4PendingChangelist;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import jetbrains.teamcity.core.remote.IRemoteRunSessionData;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public abstract class PerforceWorkspaceSubscriber
{
    protected abstract void doSubmit(IRemoteRunSessionData sessionData, IP4File[] p4files, IProgressMonitor monitor)
        throws CoreException;

    protected Map<IP4PendingChangelist, Collection<IP4File>> getChangeListMap(IP4File[] p4files)
    {
        Map<IP4PendingChangelist, Collection<IP4File>> map = new LinkedHashMap<>();
        for (IP4File file : p4files) {
            map.computeIfAbsent(file.getChangelist(), changelist -> new ArrayList<>()).add(file);
        }
        return map;
    }
}

/*
 * Submits remote-run files to Perforce one pending changelist at a time, replacing the parent
 * subscriber's submit step. The files are first grouped by the changelist they belong to, and each
 * group is then submitted with the session's comment.
 */
package jetbrains.teamcity.vcs.p4.v2012_3;

import com.perforce.team.core.p4java.IP4File;
import com.perforce.team.core.p4java.IP4PendingChangelist;

import java.util.Collection;
import java.util.Map;

import jetbrains.teamcity.core.remote.IRemoteRunSessionData;
import jetbrains.teamcity.vcs.p4.v2009_2.PerforceWorkspaceSubscriber;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class WorkspaceSubscriber extends PerforceWorkspaceSubscriber
{
    /*
     * (non-Javadoc)
     * 
     * @see jetbrains.teamcity.vcs.p4.v2009_2.PerforceWorkspaceSubscriber#doSubmit(jetbrains.teamcity.core.remote.IRemoteRunSessionData, com.perforce.team.core.p4java.IP4File[], org.eclipse.core.runtime.IProgressMonitor)
     */
    @Override
    protected void doSubmit(IRemoteRunSessionData sessionData, IP4File[] p4files, IProgressMonitor monitor)
        throws CoreException
    {
        Map<IP4PendingChangelist, Collection<IP4File>> map = getChangeListMap(p4files);
        
        // Each changelist is submitted on its own, with only its own files and the same comment.
        // If one submit throws a CoreException, the loop stops and the remaining changelists are
        // not submitted.
        for (Map.Entry<IP4PendingChangelist, Collection<IP4File>> entry : map.entrySet()) {
            IP4PendingChangelist changeList = entry.getKey();
            Collection<IP4File> files = entry.getValue();
            IP4File[] changeFiles = files.toArray(new IP4File[files.size()]);
            changeList.submit(sessionData.getComment(), changeFiles, monitor);
        }
    }
}

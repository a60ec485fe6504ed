// Perforce plug-in stand-in: pending changelist.
package com.perforce.team.core.p4java;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IP4PendingChangelist
{
    void submit(String comment, IP4File[] files, IProgressMonitor monitor) throws CoreException;
}

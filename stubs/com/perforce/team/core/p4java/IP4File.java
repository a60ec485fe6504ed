// Perforce plug-in stand-in: file.
package com.perforce.team.core.p4java;

public interface IP4File
{
    IP4PendingChangelist getChangelist();
}

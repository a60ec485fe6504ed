/*
 * Checks that RemoterunProvider gives no subscriber under a Perforce bundle at 2012.3.0 but one
 * under 2013.1.0, reuses one change set manager and one subscriber, and makes doSubmit send one
 * submit per changelist, in first-seen order, with the session comment.
 */
package jetbrains.teamcity.vcs.p4.v2012_3;

import static org.junit.Assert.*;

import com.perforce.team.core.p4java.IP4File;
import com.perforce.team.core.p4java.IP4PendingChangelist;

import java.util.ArrayList;
import java.util.List;

import jetbrains.teamcity.vcs.p4.v2009_2.RemoteRunExample;

import org.junit.Test;

public class RemoterunProviderTest
{
    @Test
    public void servesPerforceAbove2012_3() throws Exception
    {
        RemoteRunExample.startPerforce("2012.3.0").stop();
        assertNull(new RemoterunProvider().getSubscriber());
        RemoteRunExample.startPerforce("2013.1.0").stop();
        RemoterunProvider provider = new RemoterunProvider();
        assertNotNull(provider.createChangeSetManager(null));
        assertSame(provider.createChangeSetManager(null), provider.createChangeSetManager(null));
        assertSame(provider.getSubscriber(), provider.getSubscriber());
        List<Object> submitted = new ArrayList<>();
        IP4PendingChangelist first = (comment, files, monitor) -> submitted.add(List.of(comment, List.of(files)));
        // The method reference is a distinct changelist object, so files[1] gets its own submit
        // even though it records into the same list.
        IP4PendingChangelist second = first::submit;
        IP4File[] files = {() -> first, () -> second, () -> first};
        ((WorkspaceSubscriber) provider.getSubscriber()).doSubmit(() -> "Fix", files, null);
        assertEquals(List.of(List.of("Fix", List.of(files[0], files[2])), List.of("Fix", List.of(files[1]))), submitted);
    }
}

// Example: the host's part, for a given Perforce plug-in version.
package jetbrains.teamcity.vcs.p4.v2009_2;

import com.perforce.team.core.PerforceProviderPlugin;
import com.perforce.team.core.p4java.IP4File;
import com.perforce.team.core.p4java.IP4PendingChangelist;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import jetbrains.teamcity.vcs.p4.v2012_3.RemoterunProvider;

import org.eclipse.osgi.launch.Equinox;
import org.osgi.framework.Bundle;

public class RemoteRunExample
{
    public static Equinox startPerforce(String version) throws Exception
    {
        Equinox framework = new Equinox(Map.of("org.osgi.framework.storage", Files.createTempDirectory("osgi").toString()));
        framework.start();
        Path folder = Files.createTempDirectory("p4");
        Files.writeString(Files.createDirectory(folder.resolve("META-INF")).resolve("MANIFEST.MF"), "Bundle-SymbolicName: com.perforce.team.core\nBundle-Version: " + version + "\n");
        Bundle bundle = framework.getBundleContext().installBundle("reference:" + folder.toUri());
        bundle.start();
        new PerforceProviderPlugin().start(bundle.getBundleContext());
        return framework;
    }

    public static void main(String[] args) throws Exception
    {
        Equinox framework = startPerforce(args[0]);
        RemoterunProvider provider = new RemoterunProvider();
        if (provider.isActive())
        {
            Map<String, IP4PendingChangelist> changelists = new HashMap<>();
            IP4File[] files = new IP4File[args.length - 2];
            for (int i = 2; i < args.length; i++) {
                IP4PendingChangelist changelist = changelists.computeIfAbsent(args[i], id -> (comment, changeFiles, monitor) -> System.out.printf("Submitted change %s with %d file(s): %s%n", id, changeFiles.length, comment));
                files[i - 2] = () -> changelist;
            }
            provider.getSubscriber().doSubmit(() -> args[1], files, null);
        }
        framework.stop();
    }
}

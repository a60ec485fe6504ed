// Host plug-in stand-in: utilities.
package jetbrains.teamcity.core;

import org.osgi.framework.Bundle;
import org.osgi.framework.Version;

public class Util
{
    public static Version getBundleVersion(Bundle bundle)
    {
        return bundle.getVersion();
    }
}

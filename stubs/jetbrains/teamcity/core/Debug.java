// Host plug-in stand-in: debug log, prints each message.
package jetbrains.teamcity.core;

public class Debug
{
    public static final int DEBUG_VCS_DETAIL = 1;

    public static Debug getInstance()
    {
        return new Debug();
    }

    public void log(int level, String message)
    {
        System.out.println(message);
    }
}

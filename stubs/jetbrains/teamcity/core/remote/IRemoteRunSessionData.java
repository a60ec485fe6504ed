// Host plug-in stand-in: remote run session data.
package jetbrains.teamcity.core.remote;

public interface IRemoteRunSessionData
{
    String getComment();
}

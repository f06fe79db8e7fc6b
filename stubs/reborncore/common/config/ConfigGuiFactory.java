// A stand-in for RebornCore's ConfigGuiFactory.
package reborncore.common.config;

public abstract class ConfigGuiFactory
{
    public abstract String getModID();
    public abstract String getModName();
}

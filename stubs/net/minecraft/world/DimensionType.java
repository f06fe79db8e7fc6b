// A stand-in for Minecraft's DimensionType.
package net.minecraft.world;

public class DimensionType
{
    public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProviderSurface.class, true);
    public String name, suffix;
    public int id;
    public Class<? extends WorldProvider> provider;

    /**
     * keepLoaded is ignored here; Forge stores it on the new type.
     */
    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
    {
        DimensionType type = new DimensionType();
        type.name = name; type.suffix = suffix; type.id = id; type.provider = provider;
        return type;
    }
    public WorldProvider createDimension() throws ReflectiveOperationException { return provider.newInstance(); }
}

// A stand-in for Minecraft's WorldProvider.
package net.minecraft.world;

public abstract class WorldProvider
{
    public World field_76579_a;
    public WorldType field_76577_b;

    /**
     * Empty here; Minecraft sets up the biome provider.
     */
    protected void func_76572_b() {}
    public abstract DimensionType func_186058_p();
    public int getDimension() { return func_186058_p().id; }
}

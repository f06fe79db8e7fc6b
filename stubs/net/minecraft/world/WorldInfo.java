// A stand-in for Minecraft's WorldInfo.
package net.minecraft.world;

public class WorldInfo
{
    public WorldType terrainType;

    public void func_76085_a(WorldType type) { terrainType = type; }
}

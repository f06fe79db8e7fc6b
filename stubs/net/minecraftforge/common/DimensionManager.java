// A stand-in for Forge's DimensionManager.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.DimensionType;
import net.minecraft.world.World;

public class DimensionManager
{
    public static final Map<Integer, DimensionType> dimensions = new HashMap<>();
    /** The host puts the overworld (0) here first; the others start from its terrain type. */
    public static final Map<Integer, World> worlds = new LinkedHashMap<>();

    public static void init()
    {
        dimensions.clear();
        worlds.clear();
        registerDimension(0, DimensionType.OVERWORLD);
    }

    public static void registerDimension(int id, DimensionType type) { dimensions.put(id, type); }

    /**
     * Creates and stores a missing world; Forge's getWorld returns null for a dimension that is
     * not loaded.
     */
    public static World getWorld(int id)
    {
        try
        {
            if (!worlds.containsKey(id)) worlds.put(id, new World(dimensions.get(id).createDimension(), worlds.get(0).func_72912_H().terrainType));
            return worlds.get(id);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}

// A stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.ITeleporter;

public class Entity
{
    public World world;
    public int dimension;
    public double posX, posY, posZ, field_70159_w, field_70181_x, field_70179_y;
    public float rotationYaw, rotationPitch;

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        posX = x; posY = y; posZ = z; rotationYaw = yaw; rotationPitch = pitch;
    }

    /**
     * Moves and returns this same entity; Minecraft's base Entity returns a new copy placed in the
     * target world.
     */
    public Entity changeDimension(int dimension, ITeleporter teleporter)
    {
        World target = DimensionManager.getWorld(dimension);
        teleporter.placeEntity(target, this, rotationYaw);
        world = target;
        this.dimension = dimension;
        return this;
    }
}

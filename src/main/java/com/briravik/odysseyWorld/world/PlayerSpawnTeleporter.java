/*
 * Moves an entity to the world spawn point, or a player to the bed location stored for this
 * world's dimension if there is one. It then puts the entity on the surface of that column with
 * its motion cleared.
 */
package com.briravik.odysseyWorld.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ITeleporter;

public class PlayerSpawnTeleporter implements ITeleporter {
    @Override
    public void placeEntity(World world, Entity entity, float yaw) {
        BlockPos spawnPos = world.func_175694_M();
        if (entity instanceof EntityPlayer) {
            BlockPos bedPos = ((EntityPlayer) entity).getBedLocation(world.field_73011_w.getDimension());
            if (bedPos != null) {
                spawnPos = bedPos;
            }
        }
        // The top of the column is looked up and one block added; the entity is placed one higher
        // again, two above the position found.
        spawnPos = world.func_175672_r(spawnPos).func_177984_a();
        entity.func_70012_b(spawnPos.func_177958_n(), spawnPos.func_177956_o() + 1, spawnPos.func_177952_p(), 0.0F, 0.0F);
        entity.field_70159_w = 0;
        entity.field_70181_x = 0;
        entity.field_70179_y = 0;
    }
}

/*
 * A surface world provider that forces one fixed WorldType on its world before setting up and
 * reports FTBOdyssey's dimension type.
 */
package com.briravik.odysseyWorld.world;

import com.briravik.odysseyWorld.FTBOdyssey;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldType;

public class OdysseyWorldProvider extends WorldProviderSurface {
    @Override
    protected void func_76572_b() {
        // The world info gets the same type, so it matches the provider's own field.
        this.field_76579_a.func_72912_H().func_76085_a(WorldType.field_77137_b);
        this.field_76577_b = WorldType.field_77137_b; // override the world type before initialising
        super.func_76572_b();
    }

    @Override
    public DimensionType func_186058_p() {
        return FTBOdyssey.ftbWorldType;
    }
}

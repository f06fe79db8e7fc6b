// A stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class EntityPlayer extends Entity implements ICommandSender
{
    public final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
    public final List<ItemStack> inventory = new ArrayList<>();
    public final Map<Integer, BlockPos> beds = new HashMap<>();
    public final List<String> chat = new ArrayList<>();

    public ItemStack func_184586_b(EnumHand hand) { return hands[hand.ordinal()]; }
    public BlockPos getBedLocation(int dimension) { return beds.get(dimension); }
    /**
     * Records the message text in chat instead of sending it on to the player's client.
     */
    @Override public void func_145747_a(TextComponentString text) { chat.add(text.toString()); }
}

// A stand-in for Minecraft's Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item
{
    public static final Map<String, Item> REGISTRY = new HashMap<>();
    public final String name;

    public Item(String name) { this.name = name; }
    public static Item func_150898_a(Block block) { return block.item; }
}

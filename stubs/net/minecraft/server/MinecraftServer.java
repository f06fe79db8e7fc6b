// A stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

public class MinecraftServer implements ICommandSender
{
    public final Map<String, CommandBase> commands = new HashMap<>();
    public final List<String> chat = new ArrayList<>();

    /**
     * Keeps the text in chat; Minecraft logs it to the console.
     */
    @Override public void func_145747_a(TextComponentString text) { chat.add(text.toString()); }
}

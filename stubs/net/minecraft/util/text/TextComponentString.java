// A stand-in for Minecraft's TextComponentString.
package net.minecraft.util.text;

public class TextComponentString
{
    private final String text;

    public TextComponentString(String text) { this.text = text; }
    @Override public String toString() { return text; }
}

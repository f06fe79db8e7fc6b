// A stand-in for Minecraft's GuiScreen.
package net.minecraft.client.gui;

public class GuiScreen
{
    public final String text;

    public GuiScreen(String text) { this.text = text; }
    @Override public String toString() { return text; }
}

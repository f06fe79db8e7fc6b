// A stand-in for RebornCore's ConfigGuiFactory.
package reborncore.common.config;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.minecraft.client.gui.GuiScreen;

import reborncore.common.registration.RegistrationManager;
import reborncore.common.registration.impl.ConfigRegistry;

public abstract class ConfigGuiFactory
{
    public abstract String getModID();
    public abstract String getModName();

    /**
     * Gives a plain-text screen listing the fields, where RebornCore builds an editable config
     * screen.
     */
    public GuiScreen createConfigGui(GuiScreen parent) throws IllegalAccessException
    {
        StringBuilder text = new StringBuilder(getModName());
        for (Field field : RegistrationManager.ENTRIES.getOrDefault(getModID(), new ArrayList<>()))
        {
            ConfigRegistry config = field.getAnnotation(ConfigRegistry.class);
            text.append("\n# ").append(config.comment()).append('\n').append(config.key()).append(" = ").append(field.get(null));
        }
        return new GuiScreen(text.toString());
    }
}

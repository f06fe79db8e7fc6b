/*
 * Config GUI factory named by the @Mod guiFactory attribute, tying RebornCore's config screen to
 * ftb_odyssey.
 */
package com.briravik.odysseyWorld;

import reborncore.common.config.ConfigGuiFactory;

public class FTBOdysseyConfigFactory extends ConfigGuiFactory
{
    @Override
    public String getModID()
    {
        return "ftb_odyssey";
    }

    @Override
    public String getModName()
    {
        return "FTB Odyssey World";
    }
}

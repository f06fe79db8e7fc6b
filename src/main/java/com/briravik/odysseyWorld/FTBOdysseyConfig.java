/*
 * Static config fields that RebornCore registers for ftb_odyssey; other classes read them
 * directly.
 */
package com.briravik.odysseyWorld;

import java.util.ArrayList;
import java.util.List;

import reborncore.common.registration.RebornRegistry;
import reborncore.common.registration.impl.ConfigRegistry;

@RebornRegistry(modID = "ftb_odyssey")
public class FTBOdysseyConfig
{
    @ConfigRegistry(key = "worldID", comment = "The world id for the odyssey world")
    public static int odysseyWorldID = 5;
    /**
     * Entries are matched against a normalised stack's full serialized NBT string, as ftb_hand
     * prints it, not a bare registry name.
     */
    @ConfigRegistry(key = "portalFrameItems", comment = "This is a list of registry names for items that can be put into a frame. If this list is empty any item will be allowed in")
    public static List<String> portalFrameItems = new ArrayList<>();
}
